// Stand-in for the app-update service (not available here, obfuscated name): the module, holding the context.
package i.e.a.d.a.a;

import android.content.Context;

public final class i_2 {

    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
