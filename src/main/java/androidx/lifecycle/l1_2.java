/*
 * The store that keeps an owner's view models across configuration changes (h keeps one for an
 * activity's retained state); it is the lifecycle library's ViewModelStore.
 */
package androidx.lifecycle;

public class l1_2 extends ViewModelStore {
    public l1_2() {
        super();
    }
}
