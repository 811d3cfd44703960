// Stand-in for the app-update service (not available here, obfuscated name): the update info, by availability.
package i.e.a.d.a.a;

import android.content.Intent;

public final class a {

    static final String UPDATE_ACTION = "i.e.a.d.a.UPDATE";

    public final int a;

    a(int availability) {
        this.a = availability;
    }

    // The update flow's intent when an update is available, else null.
    public Object a(Object options) {
        return a == 2 ? new Intent(UPDATE_ACTION) : null;
    }
}
