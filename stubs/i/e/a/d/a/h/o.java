// Stand-in for the app-update service (not available here, obfuscated name): a task already complete with its result.
package i.e.a.d.a.h;

import java.util.concurrent.Executor;

public final class o<T> {

    private final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> b(Executor executor, b onSuccess) {
        executor.execute(() -> onSuccess.onSuccess(result));
        return this;
    }

    // This task never fails, so the failure listener is never called.
    public o<T> a(Executor executor, a onFailure) {
        return this;
    }
}
