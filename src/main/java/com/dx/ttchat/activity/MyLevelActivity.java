/*
 * Shows the user's level and charm screen. onCreate inflates the layout, checks that each of its
 * many views exists, builds a MyLevelBinding from the ones it keeps, wires clicks and sets up two
 * vertical lists. It then requests the charm rule and the user's charm info through
 * getDataFromServer. Both replies are handled by MyLevelCallback, told apart by codes 0 and 1.
 * Every clickable view except back gets a MyLevelClickListener with its own code from 0 to 6.
 * setStatusBar lets the window draw under a transparent status bar, and a spacer view is handed to
 * setStatusBarHeight.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.CharmRule;
import com.dx.ttchat.model.MyCharmInfo;
import com.dx.ttchat.view.ProgressView;

import ui.binding.MyLevelBinding;

import app.listener.BannerClickListener;
import app.listener.MyLevelClickListener;
import app.listener.MyLevelCallback;

import io.rong.imkit.R;

import java.util.ArrayList;

import retrofit2.Call;

import app.api.ApiClient;

import app.input.MultiTypeAdapter;

public class MyLevelActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned only after every view check has passed, so it stays null if onCreate throws.
     */
    public MyLevelBinding binding;
    public boolean levelLoaded = false;
    public boolean ruleLoaded = false;
    public boolean charmLoaded = false;
    public boolean rankLoaded = false;
    public boolean refreshing = false;
    public ArrayList levelItems;
    public MultiTypeAdapter levelAdapter;
    public ArrayList ruleItems;
    public MultiTypeAdapter ruleAdapter;
    public MyCharmInfo charmInfo;
    public CharmRule charmRule;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_my_level, null, false);
        // Stores the id being looked up so the exception after a failed check names that view.
        int id;
        // Looks up every view of the layout; a missing one ends in an exception naming its id.
        missingId: {
            id = 2131296448;
            ImageView bannerImage = (ImageView) ViewFinder.findChildView(id, root);
            if (bannerImage == null) {
                break missingId;
            }
            id = 2131296493;
            View firstBackground = ViewFinder.findChildView(id, root);
            if (firstBackground == null) {
                break missingId;
            }
            id = 2131296494;
            View secondBackground = ViewFinder.findChildView(id, root);
            if (secondBackground == null) {
                break missingId;
            }
            id = 2131296593;
            TextView firstLabel = (TextView) ViewFinder.findChildView(id, root);
            if (firstLabel == null) {
                break missingId;
            }
            id = 2131296594;
            TextView secondLabel = (TextView) ViewFinder.findChildView(id, root);
            if (secondLabel == null) {
                break missingId;
            }
            id = 2131296790;
            ImageView upgradeButton = (ImageView) ViewFinder.findChildView(id, root);
            if (upgradeButton == null) {
                break missingId;
            }
            id = 2131296791;
            TextView upgradeText = (TextView) ViewFinder.findChildView(id, root);
            if (upgradeText == null) {
                break missingId;
            }
            // Both guidelines, like several other checked views below, must be present but are not
            // stored in the binding.
            id = 2131297043;
            if ((Guideline) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131297044;
            if ((Guideline) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = R.id.middle;
            View middleView = ViewFinder.findChildView(id, root);
            if (middleView == null) {
                break missingId;
            }
            id = 2131297369;
            View overlayView = ViewFinder.findChildView(id, root);
            if (overlayView == null) {
                break missingId;
            }
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findChildView(id, root);
            if (progressView == null) {
                break missingId;
            }
            id = 2131297977;
            ImageView detailButton = (ImageView) ViewFinder.findChildView(id, root);
            if (detailButton == null) {
                break missingId;
            }
            id = 2131297978;
            TextView detailText = (TextView) ViewFinder.findChildView(id, root);
            if (detailText == null) {
                break missingId;
            }
            id = 2131297991;
            ConstraintLayout firstPanel = (ConstraintLayout) ViewFinder.findChildView(id, root);
            if (firstPanel == null) {
                break missingId;
            }
            id = 2131297995;
            ImageView levelLink = (ImageView) ViewFinder.findChildView(id, root);
            if (levelLink == null) {
                break missingId;
            }
            id = 2131297996;
            RecyclerView rankRecycler = (RecyclerView) ViewFinder.findChildView(id, root);
            if (rankRecycler == null) {
                break missingId;
            }
            id = 2131298018;
            ImageView ruleLink = (ImageView) ViewFinder.findChildView(id, root);
            if (ruleLink == null) {
                break missingId;
            }
            id = 2131298019;
            ConstraintLayout secondPanel = (ConstraintLayout) ViewFinder.findChildView(id, root);
            if (secondPanel == null) {
                break missingId;
            }
            id = 2131298031;
            RecyclerView levelRecycler = (RecyclerView) ViewFinder.findChildView(id, root);
            if (levelRecycler == null) {
                break missingId;
            }
            id = 2131298177;
            View statusBarSpace = ViewFinder.findChildView(id, root);
            if (statusBarSpace == null) {
                break missingId;
            }
            id = 2131298244;
            View dividerView = ViewFinder.findChildView(id, root);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131298254;
            if ((TextView) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131298256;
            TextView charmTab = (TextView) ViewFinder.findChildView(id, root);
            if (charmTab == null) {
                break missingId;
            }
            id = 2131298257;
            if ((TextView) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = R.id.time;
            TextView timeText = (TextView) ViewFinder.findChildView(id, root);
            if (timeText == null) {
                break missingId;
            }
            id = 2131298306;
            View rankTab = ViewFinder.findChildView(id, root);
            if (rankTab == null) {
                break missingId;
            }
            // This id comes from com.dtf.face.verify.R, and R.id.middle and R.id.time from
            // io.rong.imkit.R, while the rest are raw numbers; all of them must resolve within
            // this one layout.
            id = com.dtf.face.verify.R.id.title_back;
            ImageView backButton = (ImageView) ViewFinder.findChildView(id, root);
            if (backButton == null) {
                break missingId;
            }
            id = 2131298317;
            if ((RelativeLayout) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131298320;
            TextView titleText = (TextView) ViewFinder.findChildView(id, root);
            if (titleText == null) {
                break missingId;
            }
            id = 2131298368;
            if ((ImageView) ViewFinder.findChildView(id, root) == null) {
                break missingId;
            }
            id = 2131298452;
            ImageView firstIcon = (ImageView) ViewFinder.findChildView(id, root);
            if (firstIcon == null) {
                break missingId;
            }
            id = 2131298458;
            ImageView secondIcon = (ImageView) ViewFinder.findChildView(id, root);
            if (secondIcon == null) {
                break missingId;
            }
            id = 2131298476;
            ImageView helpButton = (ImageView) ViewFinder.findChildView(id, root);
            if (helpButton == null) {
                break missingId;
            }
            id = 2131298477;
            TextView helpText = (TextView) ViewFinder.findChildView(id, root);
            if (helpText == null) {
                break missingId;
            }
            id = 2131298606;
            TextView firstValueText = (TextView) ViewFinder.findChildView(id, root);
            if (firstValueText == null) {
                break missingId;
            }
            id = 2131298608;
            TextView secondValueText = (TextView) ViewFinder.findChildView(id, root);
            if (secondValueText == null) {
                break missingId;
            }
            // The binding receives views in a fixed constructor order, so adding or removing a
            // view means changing both this call and the lookups above.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new MyLevelBinding(rootLayout, bannerImage, firstBackground, secondBackground, firstLabel,
                    secondLabel, upgradeButton, upgradeText, middleView, overlayView, progressView, detailButton,
                    detailText, firstPanel, levelLink, rankRecycler, ruleLink, secondPanel, levelRecycler,
                    statusBarSpace, dividerView, charmTab, timeText, rankTab, backButton, titleText, firstIcon,
                    secondIcon, helpButton, helpText, firstValueText, secondValueText);
            setContentView(rootLayout);
            // Runs after setContentView; the spacer is handed to setStatusBarHeight, and
            // setStatusBar below lets content draw behind the status bar.
            setStatusBarHeight(binding.statusBarSpace);
            // Back uses BannerClickListener code 5; the seven other targets share
            // MyLevelClickListener and differ only by their code.
            binding.backButton.setOnClickListener(new BannerClickListener(this, 5));
            binding.titleText.setText("我的等级");
            binding.charmTab.setOnClickListener(new MyLevelClickListener(this, 0));
            binding.rankTab.setOnClickListener(new MyLevelClickListener(this, 1));
            binding.ruleLink.setOnClickListener(new MyLevelClickListener(this, 2));
            binding.levelLink.setOnClickListener(new MyLevelClickListener(this, 3));
            binding.helpButton.setOnClickListener(new MyLevelClickListener(this, 4));
            binding.upgradeButton.setOnClickListener(new MyLevelClickListener(this, 5));
            binding.detailButton.setOnClickListener(new MyLevelClickListener(this, 6));

            // Each list gets its own LinearLayoutManager, because one manager instance cannot be
            // attached to two RecyclerViews.
            LinearLayoutManager levelManager = new LinearLayoutManager(this);
            levelManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.levelRecycler.setLayoutManager(levelManager);

            LinearLayoutManager rankManager = new LinearLayoutManager(this);
            rankManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rankRecycler.setLayoutManager(rankManager);
            // The rule request is sent before the charm-info request, each with a null argument;
            // their replies are told apart by MyLevelCallback codes 0 and 1.
            Call call = ApiClient.getInstance().getService().getCharmRule(null);
            getDataFromServer(call, new MyLevelCallback(this, 0));
            call = ApiClient.getInstance().getService().getMyCharmInfo(null);
            getDataFromServer(call, new MyLevelCallback(this, 1));
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static accessor for the mContext field inherited from BaseActivity, returned as an Activity.
     */
    public static Activity getActivity(MyLevelActivity activity) {return activity.mContext;}
    /**
     * Replaces the base setup entirely, since super is not called. The bar is made transparent,
     * and LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under it. setStatusBarDarkFont
     * receives those flags with true and returns the final flag set applied to the decor view.
     */
    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int option = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, true);
        getWindow().getDecorView().setSystemUiVisibility(option);
    }
}
