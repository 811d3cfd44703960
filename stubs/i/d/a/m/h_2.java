// Stand-in for the app-update service (not available here, obfuscated name): holds the shared update component.
package i.d.a.m;

import i.e.a.d.a.a.d_2;

public final class h_2 {

    public static d_2 a_5;

    private h_2() {
    }

    public static void d1(Object module, Class<?> cls) {
        if (module == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }
}
