/* Stand-in for Compose's SynchronizedObject lock under the renamed name the app's merged lambdas use
 * (sync.SyncLock): an object to synchronize on. */
package sync;

public final class SyncLock {
}
