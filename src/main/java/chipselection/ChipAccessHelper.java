/*
 * Exposes a Chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. The overrides of r3.b_2 each handle one step: i hit-tests a point, j lists
 * the ids, n runs actions, o fills the host node, p fills each virtual node and q tracks focus. Id
 * 1 is listed only while chip.d() holds, the drawable's K flag is set and chip.h is non-null.
 */
package chipselection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessHelper extends r3.b_2 {
    public final Chip chip;

    public ChipAccessHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // r3.b_2
    public final int i(float f, float f2) {
        int i = Chip.v;
        Chip chip = this.chip;
        return (chip.d() && Chip.a(chip).contains(f, f2)) ? 1 : 0;
    }

    @Override // r3.b_2
    public final void j(ArrayList arrayList) {
        // Id 0 is always added first, so the body stays reachable even when the chip has no
        // drawable.
        arrayList.add(0);
        int i = Chip.v;
        Chip chip = this.chip;
        if (chip.d()) {
            tg.c_2 chipDrawable = chip.e;
            if (chipDrawable != null && chipDrawable.K && chip.h != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // r3.b_2
    public final boolean n(int i, int i2, Bundle bundle) {
        // Only action 16, the standard ACTION_CLICK value, is handled, and any other action
        // returns false. For the close icon, true comes back only when chip.h exists, though the
        // sound plays either way.
        boolean z = false;
        if (i2 == 16) {
            Chip chip = this.chip;
            if (i == 0) {
                return chip.performClick();
            }
            if (i == 1) {
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener2 = chip.h;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(chip);
                    z = true;
                }
                if (chip.r) {
                    chip.q.s(1, 1);
                }
            }
        }
        return z;
    }

    @Override // r3.b_2
    public final void o(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Chip chip = this.chip;
        tg.c_2 chipDrawable = chip.e;
        // Checkable follows the drawable's Q flag and is false when the chip has no drawable.
        accessibilityNodeInfoCompat.setCheckable(chipDrawable != null && chipDrawable.Q);
        accessibilityNodeInfoCompat.setClickable(chip.isClickable());
        accessibilityNodeInfoCompat.setClassName(chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat.setText(chip.getText());
    }

    @Override // r3.b_2
    public final void p(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        if (i == 1) {
            Chip chip = this.chip;
            // An explicit close-icon description wins. Otherwise the chip text, with null or empty
            // text replaced by "", is formatted into the library string and the result trimmed.
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfoCompat.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                accessibilityNodeInfoCompat.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, !TextUtils.isEmpty(text) ? text : "").trim());
            }
            accessibilityNodeInfoCompat.setBoundsInParent(Chip.b(chip));
            accessibilityNodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfoCompat.setEnabled(chip.isEnabled());
            return;
        }
        // Every other id, the body id 0 included, gets an empty description and the bounds held in
        // Chip.w.
        accessibilityNodeInfoCompat.setContentDescription("");
        accessibilityNodeInfoCompat.setBoundsInParent(Chip.w);
    }

    @Override // r3.b_2
    public final void q(int i, boolean z) {
        // Only the close icon's focus matters here: the flag goes to chip.m, and
        // refreshDrawableState recomputes the chip's drawable state from it.
        if (i == 1) {
            Chip chip = this.chip;
            chip.m = z;
            chip.refreshDrawableState();
        }
    }
}
