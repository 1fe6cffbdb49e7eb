/*
 * Shows the invite-share screen. onCreate inflates a layout and uses requireView to check that
 * every expected child view exists, failing at once with the resource name if one is missing. It
 * then wraps five of those views in a MediaResourceHolder, makes the root the content view and
 * attaches click handlers to the wrapped views. setStatusBar draws the layout under a transparent
 * status bar, and onCreate pads for it through the status-bar view.
 */
package com.dx.ttchat.activity.invite;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.invite.click.ActionClickListener;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ClickListener;

import app.listener.BannerClickListener;

import app.media.MediaResourceHolder;

import views.ViewFinder;

public class InviteShareActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public MediaResourceHolder binding;

    /**
     * Static accessor that gives outside helpers the activity's mContext.
     */
    public static Activity contextOf(InviteShareActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_invite_share, null, false);
        // These ids are looked up only so that a layout missing any of them fails here; the
        // returned views are discarded.
        for (int id : new int[] {2131296448, 2131296598, 2131296664, 2131297003, 2131297043, 2131297044,
                2131297045, 2131297046, 2131297047, 2131297048, 2131297049, 2131297050, 2131297053,
                2131297054, 2131297058, 2131297060, 2131297170}) {
            requireView(root, id);
        }
        View actionView = requireView(root, 2131297462);
        View optionView = requireView(root, 2131297499);
        requireView(root, 2131297725);
        requireView(root, 2131297949);
        TextView optionText = requireView(root, 2131298020);
        View statusBarView = requireView(root, 2131298177);
        for (int id : new int[] {2131298254, 2131298257, 2131298258, 2131298259, 2131298260, 2131298262,
                2131298263}) {
            requireView(root, id);
        }
        ImageView titleBack = requireView(root, R.id.title_back);
        for (int id : new int[] {2131298317, 2131298357, 2131298493}) {
            requireView(root, id);
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        // The views are passed in the order the code below relies on: fifth is used as an
        // ImageView, third as a TextView and fourth as the status-bar spacer.
        binding = new MediaResourceHolder(layout, actionView, optionView, optionText, statusBarView, titleBack, 7);
        // The holder is built before setContentView, and the listener wiring below reads its
        // fields, so these steps must stay in this order.
        setContentView(layout);
        ((ImageView) binding.fifth).setOnClickListener(new BannerClickListener(this,23));
        ((View) binding.first).setOnClickListener(new ActionClickListener(this, 0));
        ((View) binding.second).setOnClickListener(new ClickListener(6));
        ((TextView) binding.third).setOnClickListener(new ClickListener(7));
        // The content is laid out behind the status bar (see setStatusBar), so this view is sized
        // to the status-bar height to keep the content below it.
        setStatusBarHeight((View) binding.fourth);
    }

    // Finds a child of the inflated layout; a missing one fails with its resource name.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = ViewFinder.findChild(id, root);
        if (found == null) {
            // getResourceName turns the numeric id into a readable name for the error; an id
            // unknown to the resources makes this call throw Resources.NotFoundException instead.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Unchecked cast: the caller's target type decides the type, and a wrong one fails with
        // ClassCastException where the result is assigned.
        return (T) found;
    }

    @Override
    public final void setStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets the window content extend under the
        // now-transparent status bar.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The flags are passed through setStatusBarDarkFont with false, and its returned value is
        // what gets applied.
        flag = setStatusBarDarkFont(flag,false);
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }
}
