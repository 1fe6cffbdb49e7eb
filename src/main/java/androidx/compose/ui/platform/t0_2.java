/*
 * Disposing runs the callback held in field a of the owner.
 */
package androidx.compose.ui.platform;

public final class t0_2 implements androidx.compose.runtime.DisposableEffectResult {

    public final p1_2 a;

    public t0_2(p1_2 owner) {
        this.a = owner;
    }

    @Override // w0.j0_2
    public final void dispose() {
        this.a.a.invoke();
    }
}
