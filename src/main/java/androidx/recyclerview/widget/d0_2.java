/*
 * A row of the app's drag helper still on its way back to its place (ItemTouchHelper's recover
 * animation): e is the row's holder.
 */
package androidx.recyclerview.widget;

public final class d0_2 {
    public final z1_2 e;

    public d0_2(z1_2 holder) {
        this.e = holder;
    }
}
