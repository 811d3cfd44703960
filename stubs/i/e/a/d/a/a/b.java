// Stand-in for the app-update service (not available here, obfuscated name): the update manager, "no update available" unless a test sets one.
package i.e.a.d.a.a;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import i.e.a.d.a.h.o;

public final class b {

    // 1 = no update available, 2 = update available; tests may set 2.
    public static int updateAvailability = 1;

    b() {
    }

    public o<a> a() {
        return new o<>(new a(updateAvailability));
    }

    public void b(a info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(a.UPDATE_ACTION), requestCode);
    }
}
