// Stand-in for the app-update service (not available here, obfuscated name): the executor that runs listeners on the main thread.
package i.e.a.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class c_2 {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private c_2() {
    }
}
