/*
 * Creates one T on the first get, passing that call's argument to creator. Later calls return the
 * stored instance and ignore their argument. Double-checked locking on the volatile field lets
 * only one thread run creator.
 */
package lazy;

import java.util.function.Function;

// Builds one instance from the first argument it is given and hands the same one back after.
public class SingletonHolder<T, A> {
    public final Function<A, T> creator;
    public volatile T instance;

    public SingletonHolder(Function<A, T> creator) {
        this.creator = creator;
    }

    public T get(A arg) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = creator.apply(arg);
                }
            }
        }
        return instance;
    }
}
