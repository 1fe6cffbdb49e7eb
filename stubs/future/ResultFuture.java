/* Stand-in for AndroidX Concurrent's SettableFuture (Google's repository is not reachable here)
 * under the renamed name the app imports: a future completed once, with a value or an error. */
package future;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setError(Throwable error) {
        return completeExceptionally(error);
    }
}
