/*
 * Shows a fixed-width dialog with the number of free message coupons held and the date they are
 * valid until. onCreateView inflates the layout, checks that all six expected views exist, builds
 * the binding, reads the "num" and "exp" arguments, sizes the window and fills the texts.
 * onActivityCreated, which runs afterwards, stops outside touches from cancelling it. Two clicks
 * are handed to CouponClickListener with kinds 0 and 1.
 */
package app.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;

import app.upload.WindowUtils;
import views.ViewFinder;
import ui.binding.AvatarTextBinding;

public class CouponDialog extends BaseDialogFragment {
    public AvatarTextBinding binding;
    public int couponCount;
    public String expireDate;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        View root = inflater.inflate(R.layout.dialog_coupon, container, false);
        // id is updated before each lookup so that, when a lookup returns null, the exception at
        // the end names the view that was missing.
        int id = 2131296476;
        ImageView imageCoupon = (ImageView) ViewFinder.find(2131296476, root);
        if (imageCoupon != null) {
            id = 2131296636;
            TextView btnAvatar = (TextView) ViewFinder.find(2131296636, root);
            if (btnAvatar != null) {
                id = 2131296708;
                ImageView closeButton = (ImageView) ViewFinder.find(2131296708, root);
                if (closeButton != null) {
                    id = 2131296744;
                    ImageView iconCheck = (ImageView) ViewFinder.find(2131296744, root);
                    if (iconCheck != null) {
                        id = 2131296785;
                        TextView tvText = (TextView) ViewFinder.find(2131296785, root);
                        if (tvText != null) {
                            id = 2131297623;
                            ImageView translucentBackground = (ImageView) ViewFinder.find(2131297623, root);
                            if (translucentBackground != null) {
                                ConstraintLayout rootView = (ConstraintLayout) root;
                                this.binding = new AvatarTextBinding(rootView, btnAvatar, closeButton, iconCheck, tvText);
                                // getArguments() must return a Bundle, or this line throws. A
                                // missing "num" reads as 0, and a missing "exp" leaves expireDate
                                // null, which then shows as the text null.
                                this.couponCount = getArguments().getInt("num");
                                this.expireDate = getArguments().getString("exp");
                                Window diW = getDialog().getWindow();
                                DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                                android.view.WindowManager.LayoutParams layoutParams = WindowUtils.createParams(diW, 0, 0, 0, 0);
                                // 263 dp is converted to pixels and rounded to nearest by adding
                                // 0.5 before truncation: at density 1.5, 394.5 + 0.5 gives 395.
                                layoutParams.width = (int) ((dm.density * 263.0f) + 0.5f);
                                layoutParams.height = -2;
                                layoutParams.gravity = 17;
                                WindowUtils.applyParams(diW, layoutParams);
                                
                                // 更新UI显示优惠券张数和有效期
                                binding.title.setText("免费私信券*" + couponCount);
                                binding.subtitle.setText("有效期至  " + expireDate);
                                // Both listeners take this fragment and differ only by kind.
                                binding.badge.setOnClickListener(new CouponClickListener(this, 0));
                                binding.avatar.setOnClickListener(new CouponClickListener(this, 1));
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above found nothing.
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }
}
