/*
 * Something that has a lifecycle, as the app's merged observers (e_2) receive it.
 */
package androidx.lifecycle;

public interface a0 extends LifecycleOwner {
}
