/*
 * Handles clicks in the VIP price dialog. Each instance carries one action code. Codes 0 and 1
 * store the chosen option in the dialog's shared selectedOption field and swap the backgrounds and
 * image visibility to highlight it. Any other code passes the stored choice to the dialog's
 * confirmListener and closes the dialog.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class OptionClickListener implements View.OnClickListener {

    // 0 and 1 select an option, any other value confirms the selection
    public final int action;
    public final VipPriceDialog dialog;

    public OptionClickListener(VipPriceDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 are mirror images: each sets the same four views to the opposite state, so
        // whichever option was tapped last decides the look.
        switch (this.action) {
            case 0:
                this.dialog.selectedOption = 0;
                ((RelativeLayout) this.dialog.binding.e).setBackgroundResource(2131231048);
                ((ImageView) this.dialog.binding.f).setVisibility(View.VISIBLE);
                ((RelativeLayout) this.dialog.binding.a).setBackgroundResource(2131230961);
                ((ImageView) this.dialog.binding.b).setVisibility(View.GONE);
                return;
            case 1:
                this.dialog.selectedOption = 1;
                ((RelativeLayout) this.dialog.binding.e).setBackgroundResource(2131230961);
                ((ImageView) this.dialog.binding.f).setVisibility(View.GONE);
                ((RelativeLayout) this.dialog.binding.a).setBackgroundResource(2131231048);
                ((ImageView) this.dialog.binding.b).setVisibility(View.VISIBLE);
                return;
            default:
                // The tag carries the chosen option (0 or 1), so the confirm listener can read it
                // from the view it receives. That listener runs before the dialog is dismissed.
                view.setTag(Integer.valueOf(this.dialog.selectedOption));
                this.dialog.confirmListener.onClick(view);
                this.dialog.dismiss();
                return;
        }
    }
}
