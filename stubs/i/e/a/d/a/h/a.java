// Stand-in for the app-update service (not available here, obfuscated name): a task's failure listener.
package i.e.a.d.a.h;

public interface a {

    void onFailure(Exception e);
}
