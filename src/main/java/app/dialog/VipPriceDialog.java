/*
 * Bottom sheet for buying a VIP term. onCreateView checks that nine views exist and keeps seven of
 * them in a CallItemHolder. It attaches OptionClickListener codes 0 and 1 to the two option tiles
 * and code 2 to the confirm area, writes the price text from vipType, and pins the window
 * full-width at the bottom. vipType must be set before the view is created, and confirmListener
 * before the confirm tap. The chosen option lives in selectedOption, which the listeners read and
 * write.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import listener.ConfirmListener;
import app.upload.WindowUtils;
import face.verify.CallItemHolder;
import views.ViewFinder;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.VipTimeType;

public class VipPriceDialog extends BaseDialogFragment {

    /**
     * OptionClickListener reaches every view it changes through this holder, so it has to be set
     * before any click arrives.
     */
    public CallItemHolder binding;
    /**
     * Called on the confirm tap with the view tagged by selectedOption, then the dialog is
     * dismissed. A null listener there throws.
     */
    public ConfirmListener confirmListener;
    /**
     * Read only in onCreateView for the price text; a null value throws when the view is built.
     */
    public VipTimeType vipType;
    // Selected option: 0 for the first option, 1 for the second option
    public int selectedOption = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(R.layout.dialog_vip_price, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception at the end names the first
        // view that is absent.
        int missingId = R.id.auth_img;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById((int) R.id.auth_img, inflate);
        if (relativeLayout != null) {
            missingId = R.id.header_view_t;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById((int) R.id.header_view_t, inflate);
            if (imageView != null) {
                missingId = R.id.icon;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById((int) R.id.icon, inflate);
                if (linearLayout != null) {
                    missingId = R.id.img;
                    TextView textView = (TextView) ViewFinder.findChildViewById((int) R.id.img, inflate);
                    if (textView != null) {
                        missingId = R.id.music;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById((int) R.id.music, inflate);
                        if (textView2 != null) {
                            missingId = R.id.recyclerView;
                            // The recyclerView and text views are only checked for presence;
                            // neither is kept in the holder.
                            if (((LinearLayout) ViewFinder.findChildViewById((int) R.id.recyclerView, inflate)) != null) {
                                missingId = R.id.text;
                                if (((TextView) ViewFinder.findChildViewById((int) R.id.text, inflate)) != null) {
                                    missingId = R.id.top_tab_spot;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById((int) R.id.top_tab_spot, inflate);
                                    if (relativeLayout2 != null) {
                                        missingId = R.id.top_tab_spot_cropImage;
                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById((int) R.id.top_tab_spot_cropImage, inflate);
                                        if (imageView2 != null) {
                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                            this.binding = new CallItemHolder(layout, relativeLayout, imageView, linearLayout, textView, relativeLayout2, imageView2);
                                            // The top_tab_spot layout selects option 0, the
                                            // holder's rootView selects option 1, and subtitleView
                                            // confirms.
                                            relativeLayout2.setOnClickListener(new OptionClickListener(this, 0));
                                            ((RelativeLayout) this.binding.a).setOnClickListener(new OptionClickListener(this, 1));
                                            ((LinearLayout) this.binding.c).setOnClickListener(new OptionClickListener(this, 2));
                                            ((TextView) this.binding.d).setText("¥" + vipType.getPrice() + "/" + vipType.getTime());
                                            Window window = getDialog().getWindow();
                                            WindowManager.LayoutParams params = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
                                            // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 80 is
                                            // Gravity.BOTTOM: the window spans the full width, is
                                            // as tall as its content, and rests at the bottom.
                                            params.width = -1;
                                            params.height = -2;
                                            params.gravity = 80;
                                            WindowUtils.applyAttributes(window, params);
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, naming the view held in missingId at that
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
