/*
 * Hears every lifecycle event of the owner it is added to.
 */
package androidx.lifecycle;

public interface y_2 extends LifecycleEventObserver {
}
