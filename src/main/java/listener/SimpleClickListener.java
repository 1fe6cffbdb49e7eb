/*
 * A click listener that only takes the click, for buttons a screen shows without an action of its
 * own (kind 0: the trends page's chat buttons, which it hides), so the tap does not reach the row
 * behind.
 */
package listener;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
