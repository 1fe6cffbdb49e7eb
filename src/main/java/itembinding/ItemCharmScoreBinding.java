/*
 * View binding of one charm-score rule row: the root layout, the level text and the score needed
 * to reach it (upgradeReq).
 */
package itembinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCharmScoreBinding {
    public final ConstraintLayout rootView;
    public final TextView level;
    public final TextView upgradeReq;

    public ItemCharmScoreBinding(ConstraintLayout rootView, TextView level, TextView upgradeReq) {
        this.rootView = rootView;
        this.level = level;
        this.upgradeReq = upgradeReq;
    }
}
