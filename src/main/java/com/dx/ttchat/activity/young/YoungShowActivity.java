/*
 * Shows the youth-mode screen in one of two states, chosen by the boolean intent extra
 * opened_mode. onCreate inflates the layout and checks the required child views in order, throwing
 * with the missing view's resource name if one is absent. Otherwise it builds binding from the
 * root, button and title bar and sets the content view. When opened, the back image is hidden and
 * the title and button texts say the mode is on and offer to close it; otherwise the back image
 * gets a click listener. onKeyBack reports openedMode, so back handling follows the same state.
 */
package com.dx.ttchat.activity.young;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

import ui.binding.TitleBarBinding;

import app.listener.BannerClickListener;

import app.invite.click.ActionClickListener;

import app.dispatch5.DispatchHolder;

public class YoungShowActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public DispatchHolder binding;

    // Gives the listener classes access to the protected context.
    public static Activity contextOf(YoungShowActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_young_show, null, false);
        // id tracks the lookup being tried so the final exception names the first view that is
        // missing.
        int id = 2131296556;
        Button button = (Button) ViewFinder.findChildView(2131296556, view);
        if (button != null) {
            id = 2131298244;
            if ((ImageView) ViewFinder.findChildView(2131298244, view) != null) {
                id = 2131298254;
                if ((TextView) ViewFinder.findChildView(2131298254, view) != null) {
                    id = 2131298256;
                    if ((TextView) ViewFinder.findChildView(2131298256, view) != null) {
                        id = 2131298257;
                        if ((TextView) ViewFinder.findChildView(2131298257, view) != null) {
                            id = 2131298316;
                            View titleView = ViewFinder.findChildView(2131298316, view);
                            if (titleView != null) {
                                TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                ConstraintLayout layout = (ConstraintLayout) view;
                                // binding.primary is the button and binding.secondary the title
                                // bar binding, as the casts below rely on.
                                binding = new DispatchHolder(layout, button, titleBar, 7);
                                setContentView(layout);

                                // Read only after setContentView has succeeded; with no extra, the
                                // default false selects the normal state with a working back
                                // image.
                                openedMode = getIntent().getBooleanExtra("opened_mode", false);
                                if(openedMode){
                                    ((TitleBarBinding) binding.secondary).backImage.setVisibility(View.INVISIBLE);
                                    ((TitleBarBinding) binding.secondary).titleText.setText("青少年模式已开启");
                                    ((Button) binding.primary).setText("关闭青少年模式");
                                }else{
                                    ((TitleBarBinding) binding.secondary).backImage.setOnClickListener(new BannerClickListener(this, 28));
                                    ((TitleBarBinding) binding.secondary).titleText.setText("青少年模式");
                                }

                                ((Button) binding.primary).setOnClickListener(new ActionClickListener(this, 3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Set once in onCreate from the intent and read by onKeyBack; false before onCreate assigns
     * it.
     */
    public boolean openedMode;

    @Override
    public final boolean onKeyBack() {
        // Returns true only while opened mode is set and false in every other case.
        if(openedMode){
            return true;
        }

        return false;
    }
}
