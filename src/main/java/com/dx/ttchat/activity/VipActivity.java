/*
 * Hosts a PaymentFragment in the layout's container under a transparent status bar. start()
 * launches the activity from any Context with no extras. onCreate checks each required view,
 * builds the binding, sizes the status-bar placeholder and wires the back image. It then computes
 * contentTopOffset from the screen width before adding the fragment.
 */
package com.dx.ttchat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.util.DensityUtil;
import com.mobile.auth.R;

import binding.ActivityQuestionDoneBinding;

import app.vip.PaymentFragment;

public class VipActivity extends BaseActivity {
    public ActivityQuestionDoneBinding binding;

    /**
     * The Intent carries no extras or flags, so the activity needs nothing from its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VipActivity.class);
        context.startActivity(intent);
    }

    /**
     * A pixel offset, public and set once in onCreate, before the PaymentFragment is added.
     */
    public int contentTopOffset;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_vip, null, false);
        // id tracks each lookup, so the exception below names the first missing view. The back
        // image id comes from a different R class than the container id.
        int id = R.id.container;
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.container, view) != null) {
            id = 2131297077;
            if ((TextView) ViewFinder.findChildViewById(2131297077, view) != null) {
                id = 2131298177;
                View statusBarView = ViewFinder.findChildViewById(2131298177, view);
                if (statusBarView != null) {
                    id = 2131298244;
                    View titleView = ViewFinder.findChildViewById(2131298244, view);
                    if (titleView != null) {
                        id = com.dtf.face.verify.R.id.title_back;
                        ImageView backImage = (ImageView) ViewFinder.findChildViewById(com.dtf.face.verify.R.id.title_back, view);
                        if (backImage != null) {
                            id = 2131298320;
                            if ((TextView) ViewFinder.findChildViewById(2131298320, view) != null) {
                                id = 2131298368;
                                View coverView = ViewFinder.findChildViewById(2131298368, view);
                                if (coverView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    binding = new ActivityQuestionDoneBinding(layout, statusBarView, titleView, backImage, coverView);
                                    setContentView(layout);
                                    // This runs after setContentView, so the placeholder is sized
                                    // once it is attached.
                                    setStatusBarHeight((View) binding.statusBarView);
                                    ((ImageView) binding.backImage).setOnClickListener(new c_2(this, 24));
                                    // 顶部区域按 690:204 的比例计算高度，再加上 44dp
                                    int topMargin = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mappContext, 30.0F)) * 204 / 690;
                                    // Continuing the example, if 44dp gives 132 px,
                                    // contentTopOffset = 132 + 292 = 424.
                                    contentTopOffset = DensityUtil.dp2px(mappContext, 44.0F) + topMargin;
                                    PaymentFragment paymentFragment = new PaymentFragment();
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    // The fragment is added with no arguments and no tag, in a new
                                    // transaction on every onCreate.
                                    fragmentTransaction.add(R.id.container, paymentFragment, null);
                                    fragmentTransaction.commit();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Stable and fullscreen layout flags are combined, with true passed to
        // setStatusBarDarkFont. The returned value is applied to the decor view.
        int option = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, true);
        getWindow().getDecorView().setSystemUiVisibility(option);
    }
}
