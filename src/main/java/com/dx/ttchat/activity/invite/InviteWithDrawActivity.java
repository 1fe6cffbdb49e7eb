/*
 * Builds the invite-withdraw screen. onCreate inflates a layout, checks every expected child with
 * requireView and passes thirty views to an InviteWithDrawBinding. It makes the root the content
 * view, then wires the binding's views to click listeners, an activity-result launcher and a text
 * watcher on the input field. Several WithDrawClickListener instances share this activity and are
 * told apart only by their numeric code. setStatusBar draws the content under a transparent status
 * bar, and the status-bar view inside the layout takes up that space.
 */
package com.dx.ttchat.activity.invite;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;

import app.invite.click.WithDrawClickListener;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ClickListener;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.NoPaddingTextView;
import com.dx.ttchat.view.ProgressView;

import ui.binding.InviteWithDrawBinding;

import io.rong.imkit.R;

import app.listener.BannerClickListener;

import app.ui2.MultiTypeHolder;

import views.ViewFinder;

public class InviteWithDrawActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned in onCreate; its fields are read for all view wiring after setContentView.
     */
    public InviteWithDrawBinding binding;

    /**
     * Registered during onCreate, which the Activity Result API requires to happen before the
     * activity reaches STARTED.
     */
    public ActivityResultLauncher resultLauncher;

    public InviteWithDrawActivity() {
        new MultiTypeHolder(this, 26);
    }

    /**
     * contextOf, hostOf and ownerOf all return the same mContext, so callers can use any of them.
     */
    public static Activity contextOf(InviteWithDrawActivity activity) {
        return activity.mContext;
    }

    public static Activity hostOf(InviteWithDrawActivity activity) {
        return activity.mContext;
    }

    public static Activity ownerOf(InviteWithDrawActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_invite_with_draw, null, false);
        // Each lookup throws through requireView if the view is missing, so an incomplete layout
        // fails here before any content is shown.
        TextView accountText = requireView(root, 2131296352);
        View accountDivider = requireView(root, 2131296376);
        TextView accountHint = requireView(root, 2131296377);
        NoPaddingTextView balanceText = requireView(root, 2131296464);
        TextView balanceLabel = requireView(root, 2131296490);
        View balanceDivider = requireView(root, 2131296523);
        ConstraintLayout balanceLayout = requireView(root, 2131296632);
        CardView balanceCard = requireView(root, 2131296637);
        ConstraintLayout cardContent = requireView(root, 2131296638);
        // Checked for presence only; the view is not kept.
        requireView(root, 2131296653);
        Button confirmButton = requireView(root, 2131296743);
        TextView descriptionText = requireView(root, 2131296809);
        View inputDivider = requireView(root, 2131296861);
        EditText amountInput = requireView(root, 2131296862);
        TextView nameLabel = requireView(root, 2131296916);
        Button nameButton = requireView(root, 2131296917);
        TextView nameHint = requireView(root, 2131296918);
        EditText nameInput = requireView(root, 2131296919);
        ConstraintLayout nameLayout = requireView(root, 2131296920);
        TextView nameTitle = requireView(root, 2131296921);
        requireView(root, 2131297053);
        // The id comes from another library's R class; it resolves to a view because the ids are
        // looked up in this inflated layout.
        View middle = requireView(root, R.id.middle);
        ProgressView progressView = requireView(root, 2131297725);
        View statusBarView = requireView(root, 2131298177);
        TextView ruleText = requireView(root, 2131298202);
        View ruleDivider = requireView(root, 2131298203);
        TextView recordText = requireView(root, 2131298204);
        View recordDivider = requireView(root, 2131298205);
        for (int id : new int[] {2131298244, 2131298254, 2131298255, 2131298256, 2131298257}) {
            requireView(root, id);
        }
        ImageView tipImage = requireView(root, 2131298258);
        ImageView titleBack = requireView(root, com.dtf.face.verify.R.id.title_back);
        for (int id : new int[] {2131298317, 2131298320, 2131298334, 2131298370}) {
            requireView(root, id);
        }
        ConstraintLayout withdrawLayout = requireView(root, 2131298618);
        TextView withdrawText = requireView(root, 2131298620);
        ConstraintLayout layout = (ConstraintLayout) root;
        // The argument order must match the binding constructor's parameter order exactly, because
        // several neighbouring arguments have the same type and a swap would still compile.
        binding = new InviteWithDrawBinding(layout, accountText, accountDivider, accountHint, balanceText,
                balanceLabel, balanceDivider, balanceLayout, balanceCard, cardContent, confirmButton,
                descriptionText, inputDivider, amountInput, nameLabel, nameButton, nameHint, nameInput,
                nameLayout, nameTitle, middle, progressView, statusBarView, ruleText, ruleDivider,
                recordText, recordDivider, tipImage, titleBack, withdrawLayout, withdrawText);
        setContentView(layout);
        binding.recordEntry.setOnClickListener(new BannerClickListener(this, 24));
        binding.contentPanel.setVisibility(View.INVISIBLE);
        binding.infoView.setOnClickListener(new ClickListener(this));
        // Each WithDrawClickListener gets this activity and a distinct code from 0 to 4 to tell
        // the views apart.
        binding.amountView.setOnClickListener(new WithDrawClickListener(this,0));
        binding.infoLayout.setOnClickListener(new WithDrawClickListener(this,1));
        binding.contentPanel.setVisibility(View.VISIBLE);
        binding.accountOption.setOnClickListener(new WithDrawClickListener(this,2));
        // The launcher is stored in resultLauncher so it can be launched later; registration
        // cannot be deferred past the activity's start.
        resultLauncher = registerForActivityResult(new r0_2(2), new androidx.core.view.inputmethod.a_2(this, 28));
        binding.inputField.addTextChangedListener(new com.google.android.material.textfield.a_2(this, 6));
        binding.selectLayout.setOnClickListener(new WithDrawClickListener(this,3));
        binding.selectView.setOnClickListener(new WithDrawClickListener(this,4));
        AppDataCache.getInstance();
        AppDataCache.getInstance();
    }

    // Finds a child of the inflated layout; a missing one fails with its resource name.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = ViewFinder.findChild(id, root);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Unchecked cast: the caller's declared type decides the type, and a mismatch fails where
        // the result is assigned.
        return (T) found;
    }

    @Override
    public final void setStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lets the content draw under the transparent status bar while keeping a stable layout
        // size.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flag = setStatusBarDarkFont(flag,false);
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }
}
