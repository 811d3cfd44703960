// Stand-in for the app-update service (not available here, obfuscated name): the component giving the module's one update manager.
package i.e.a.d.a.a;

public final class d_2 {

    public final Provider f;

    public d_2(i_2 module) {
        f = new Provider(new b());
    }

    public static final class Provider {

        private final b manager;

        Provider(b manager) {
            this.manager = manager;
        }

        public b zza() {
            return manager;
        }
    }
}
