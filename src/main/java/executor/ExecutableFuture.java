/*
 * Declares a Future that also takes a Runnable paired with an Executor through execute.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {
    void execute(Runnable runnable, Executor executor);
}
