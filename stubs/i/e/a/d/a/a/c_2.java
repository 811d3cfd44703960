// Stand-in for the app-update service (not available here, obfuscated name): update options holding the update type.
package i.e.a.d.a.a;

public final class c_2 {

    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 a(int updateType) {
        return new c_2(updateType);
    }
}
