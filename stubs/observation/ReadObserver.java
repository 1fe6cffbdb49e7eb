/* Stand-in for Compose UI's OwnerSnapshotObserver under the renamed name the app uses
 * (observation.ReadObserver), over the served SnapshotStateObserver: runs a block while recording the
 * snapshot state it reads and calls onChanged for its scope (on the owner's executor) when any of that
 * state changes. */
package observation;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadObserver {
    public final SnapshotStateObserver observer;

    @SuppressWarnings("unchecked")
    public ReadObserver(Function1<?, ?> onChangedExecutor) {
        observer = new SnapshotStateObserver((Function1) onChangedExecutor);
        observer.start();
    }

    @SuppressWarnings("unchecked")
    public void observe(Object scope, Function1 onChanged, Function0 block) {
        observer.observeReads(scope, onChanged, block);
    }

    public void clear(Object scope) {
        observer.clear(scope);
    }

    public void stopObserving() {
        observer.stop();
        observer.clear();
    }
}
