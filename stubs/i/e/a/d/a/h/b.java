// Stand-in for the app-update service (not available here, obfuscated name): a task's success listener.
package i.e.a.d.a.h;

public interface b {

    void onSuccess(Object result);
}
