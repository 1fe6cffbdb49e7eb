/*
 * Bottom dialog offering voice and video call rows for one chat user. onCreateView finds six
 * required views and wraps them in a CallItemHolder. It attaches the caller's clickListener to
 * both rows, dims the icon and label of any call type whose status in userInfo is "0", and pins
 * the window full-width at the bottom with a window animation. clickListener and userInfo are read
 * only here, so they must be set before the view is created. dismissListener is told after every
 * dismissal.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.upload.WindowUtils;
import face.verify.CallItemHolder;
import views.ViewFinder;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.ChatUserInfo;
import com.dx.ttchat.util.DismissListener;

public class CallTypeDialog extends BaseDialogFragment {

    public CallItemHolder binding;
    /**
     * One listener shared by both rows; the clicked view it receives is the only thing telling the
     * rows apart.
     */
    public View.OnClickListener clickListener;
    /**
     * Supplies the voice and video status strings. When null, both rows keep their default look.
     */
    public ChatUserInfo userInfo;
    /**
     * Optional; called after the base dismissal handling finishes.
     */
    public DismissListener dismissListener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(R.layout.dialog_call_type, viewGroup, false);
        // missingId moves ahead with each lookup, so the exception names the first view not found.
        int missingId = R.id.posted;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById((int) R.id.posted, inflate);
        if (imageView != null) {
            missingId = R.id.voice_lay;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById((int) R.id.voice_lay, inflate);
            if (linearLayout != null) {
                missingId = R.id.rex;
                TextView textView = (TextView) ViewFinder.findChildViewById((int) R.id.rex, inflate);
                if (textView != null) {
                    missingId = R.id.rootss;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById((int) R.id.rootss, inflate);
                    if (imageView2 != null) {
                        missingId = R.id.video_lay;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById((int) R.id.video_lay, inflate);
                        if (linearLayout2 != null) {
                            missingId = R.id.text_fri;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById((int) R.id.text_fri, inflate);
                            if (textView2 != null) {
                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                this.binding = new CallItemHolder(layout, imageView, linearLayout, textView, imageView2, linearLayout2, textView2);
                                View.OnClickListener onClickListener = this.clickListener;
                                // With no clickListener set in time, neither row responds to taps.
                                if (onClickListener != null) {
                                    linearLayout.setOnClickListener(onClickListener);
                                    ((LinearLayout) this.binding.e).setOnClickListener(this.clickListener);
                                }
                                ChatUserInfo chatUserInfo = this.userInfo;
                                if (chatUserInfo != null) {
                                    // A status of "0" only changes the icon and greys the label.
                                    // The click listener stays attached, so the row can still be
                                    // tapped. The status must be non-null, since equals is called
                                    // on it.
                                    if (chatUserInfo.getVoice_status().equals("0")) {
                                        ((ImageView) this.binding.a).setImageResource(2131232587);
                                        ((TextView) this.binding.c).setTextColor(Color.LTGRAY);
                                    }
                                    // Same check for video, applied to the other icon and label
                                    // independently of the voice result.
                                    if (this.userInfo.getVideo_status().equals("0")) {
                                        ((ImageView) this.binding.d).setImageResource(2131232541);
                                        ((TextView) this.binding.f).setTextColor(Color.LTGRAY);
                                    }
                                }
                                Window window = getDialog().getWindow();
                                WindowManager.LayoutParams params = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
                                // Full width (-1 is MATCH_PARENT), content height (-2 is
                                // WRAP_CONTENT), at the bottom (80 is Gravity.BOTTOM). Unlike
                                // VipPriceDialog, it also sets a window animation style.
                                params.width = -1;
                                params.height = -2;
                                params.gravity = 80;
                                params.windowAnimations = R.style.BottomDialogAnimation;
                                WindowUtils.applyAttributes(window, params);
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any of the six lookups fails, naming the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The base class runs first, then the optional listener; a null dismissListener is
        // skipped.
        super.onDismiss(dialogInterface);
        DismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
