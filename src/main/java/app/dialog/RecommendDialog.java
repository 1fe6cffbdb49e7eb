/*
 * Runs the recommendation dialog. It loads recommended users from AppDataCache or the server,
 * marks them all selected, and splits them into a first page of at most six and a second page. The
 * first page is shown in a grid whose item clicks toggle selection. DialogClickListener and
 * DelayedTask act on its public fields: selectedViews and checkedFlags collect the bound holders,
 * remaining tracks the server's remaining count, and requesting blocks repeated greeting reports.
 * onCreateView must run before onActivityCreated, which relies on the binding throughout.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.v_2;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.ui.adapter.MultiTypeAdapter3;
import app.upload.WindowUtils;
import binding.CharmRuleDialogBinding;
import views.ViewFinder;
import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendDialog extends BaseDialogFragment {
    /**
     * Runs from 1.0 to -1.0 over 500 ms. It is built in onActivityCreated and started by
     * DialogClickListener and DelayedTask.
     */
    public ValueAnimator animator;
    public CharmRuleDialogBinding binding;
    public final int category;
    public MultiTypeAdapter3 adapter;
    public int contentHeight;
    public int contentWidth;
    public int displayCount;
    public List allUsers;
    /**
     * After bindData this is min(remaining, 6), and it is also the size of each page.
     */
    public int maxSelectable;
    /**
     * The remaining count from the server, decremented by DialogClickListener for each greeted
     * user and shown in countText.
     */
    public int remaining;
    public boolean requesting;
    public final int pageLimit;
    /**
     * Both are subList views backed by allUsers; secondPage is null when every user fits on the
     * first page.
     */
    public List firstPage, secondPage;
    public final CallSessionInfo keyListener;
    public final ArrayList selectedViews = new ArrayList();
    /**
     * One flag for each slot of the first page, whose size is capped at 6. The listeners always
     * reset all six.
     */
    public final boolean[] checkedFlags = {false, false, false, false, false, false};

    public RecommendDialog() {
        this.maxSelectable = 6;
        this.remaining = 0;
        this.requesting = false;
        this.category = 1;
        // category and pageLimit become the string arguments of getRecommendUsers.
        this.pageLimit = 90;
        // Installed on the dialog in onResume, once the dialog exists.
        this.keyListener = new CallSessionInfo(this, 0);
    }

    
    /**
     * Scales the content to zero while moving its centre to (contentWidth, contentHeight), all
     * over 300 ms, with CallSessionInfo2 kind 0 listening on the set. The window dim is dropped at
     * once, so the background clears while the content shrinks.
     */
    public final void animateDismiss() {
        float dx;
        float dy;
        // Does nothing when the dialog or its window is already gone.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        final View view = (RelativeLayout) this.binding.contentLayout;
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = displayMetrics.widthPixels / 2;
        int other = displayMetrics.widthPixels - this.contentWidth;
        // The start x is taken as the screen middle rather than read from location[0], so dx =
        // contentWidth - widthPixels / 2. At width 1080 with contentWidth 996, dx is 540 - 84 =
        // 456.
        dx = (float) (x - other);
        int h = view.getHeight() / 2;
        // dy moves the vertical centre (top plus half the height) up to contentHeight. Top 300,
        // height 1200 and contentHeight 276 give dy = -(600 + 300 - 276) = -624.
        dy = 0.0f - (float) (h + location [1] - this.contentHeight);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[] {1.0f, 0.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[] {1.0f, 0.0f});
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", new float[] {0.0f, dx});
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", new float[] {0.0f, dy});

        scaleX.setDuration(300L);
        scaleY.setDuration(300L);
        translationX.setDuration(300L);
        translationY.setDuration(300L);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[] {scaleX, scaleY, translationX, translationY});
        set.addListener(new CallSessionInfo2(this, 0));
        set.start();
        getDialog().getWindow().setDimAmount(0.0f);
    }

    /**
     * Shows the empty state when firstPage is empty. Otherwise the first call builds the adapter
     * with firstPage as items, secondPage as extra and a kind 4 click listener. Later calls only
     * swap the two lists and rebind.
     */
    public final void refreshAdapter() {
        if (isListEmpty(firstPage)) {
            showEmptyState();
            return;
        }

        if (adapter == null) {
            MultiTypeAdapter3 adapter = new MultiTypeAdapter3(1);
            adapter.host = this;
            adapter.items = firstPage;
            this.adapter = adapter;
            this.adapter.extra = secondPage;
            this.adapter.listener = new DialogClickListener(this, 4);
            ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
            return;
        }

        this.adapter.items = firstPage;
        this.adapter.extra = secondPage;
        this.adapter.notifyDataSetChanged();
    }

    public final void bindData(TotalData totalData) {
        remaining = totalData.getRemaining_count();
        ((TextView) binding.countText).setText(String.valueOf(remaining));
        // With remaining 0, maxSelectable is 0, so any non-empty list yields two empty sublists
        // and refreshAdapter shows the empty state.
        maxSelectable = remaining >= 6 ? 6 : remaining;
        allUsers = totalData.getList();

        if (isListEmpty(allUsers)) {
            showEmptyState();
            return;
        }

        // Every user starts selected, so a greeting sent without any toggling goes to the whole
        // first page.
        Iterator it = allUsers.iterator();
        while (it.hasNext()) {
            FUser user = (FUser) it.next();
            user.setSel(true);
        }

        // Because maxSelectable never exceeds remaining, end always works out to twice
        // maxSelectable, and the second page is clipped to the list's end. Example: remaining 10
        // and 15 users give a first page of 0 to 5 and a second page of 6 to 11; with 9 users the
        // second page is 6 to 8.
        if (allUsers.size() > maxSelectable) {
            firstPage = allUsers.subList(0, maxSelectable);
            int secondEnd = maxSelectable * 2;
            int remainingEnd = remaining * 2;
            int end = Math.min(secondEnd, remainingEnd);
            if (allUsers.size() >= end) {
                secondPage = allUsers.subList(maxSelectable, end);
            } else {
                List all = allUsers;
                secondPage = all.subList(maxSelectable, all.size());
            }
        } else {
            // A null second page makes the later switch click show the empty state.
            firstPage = allUsers;
            secondPage = null;
        }

        displayCount = firstPage.size();
        refreshAdapter();
    }

    /**
     * Swaps the grid, switch button and animation view for the empty layout and its action button.
     * It is reached for an empty user list, an empty first page, and a switch with no second page.
     */
    public final void showEmptyState() {
        ((LinearLayout) binding.emptyLayout).setVisibility(0);
        ((RecyclerView) binding.recyclerView).setVisibility(4);
        ((TextView) binding.switchButton).setVisibility(4);
        ((Button) binding.actionButton).setVisibility(0);
        ((LottieAnimationView) binding.animationView).setVisibility(8);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The animator is built before the listeners that start it are attached.
        animator = ValueAnimator.ofFloat(1.0f, -1.0f).setDuration(500L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new v_2(this, 9));
        animator.addListener(new CallSessionInfo2(this, 1));

        View closeBtn = (View) binding.closeView;
        closeBtn.setOnClickListener(new DialogClickListener(this, 0));

        final TextView animBtn = (TextView) binding.switchButton;
        animBtn.setOnClickListener(new DialogClickListener(this, 1));

        GridLayoutManager glm = new GridLayoutManager(getActivity(), 3);
        ((RecyclerView) binding.recyclerView).setLayoutManager(glm);

        // A cached result is used only once: it is cleared before binding, so a later dialog
        // fetches from the server. Otherwise DataCallback kind 0 receives the server response.
        TotalData cached = AppDataCache.getInstance().totalData;
        if (cached != null) {
            AppDataCache.getInstance().totalData = null;
            bindData(cached);
        } else {
            getDataFromServer(ApiClient.getInstance().getService().getRecommendUsers(String.valueOf(category), String.valueOf(pageLimit)), new DataCallback(this, 0));
        }
        getDialog().setCanceledOnTouchOutside(false);
        ((LottieAnimationView) binding.animationView).setOnClickListener(new DialogClickListener(this, 2));
        ((Button) binding.actionButton).setOnClickListener(new DialogClickListener(this, 3));

        // The status bar height comes from the system dimen. When that resource is not found or
        // its size is 0, 30 dp is used instead.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtil.dipToPx(getContext(), 30.0f);
        }
        // Target point the content shrinks towards in animateDismiss
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        float density = dm.density;
        // At width 1080, density 3 and a status bar of 72: contentW = 1080 - 120 = 960, margin =
        // 36, contentHeight = 72 + 168 + 36 = 276 and contentWidth = 996.
        int contentW = dm.widthPixels - ((int) ((dm.density * 20.0f) * 2.0f));
        int margin = (int) (density * 12.0f);
        this.contentHeight = statusBarHeight + ((int) (dm.density * 56.0f)) + margin;
        this.contentWidth = contentW + margin;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        View root = inflater.inflate(com.dx.ttchat.R.layout.dialog_recommend, container, false);
        // id follows the lookup in progress, so the exception at the end names the first missing
        // view.
        int id = 2131296388;
        LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.find(2131296388, root);
        if (lottieView != null) {
            id = 2131296654;
            TextView subtitle = (TextView) ViewFinder.find(2131296654, root);
            if (subtitle != null) {
                id = 2131296708;
                View closeBtn = ViewFinder.find(2131296708, root);
                if (closeBtn != null) {
                    id = R.id.content_layout;
                    RelativeLayout contentLayout = (RelativeLayout) ViewFinder.find(R.id.content_layout, root);
                    if (contentLayout != null) {
                        id = 2131296891;
                        LinearLayout emptyView = (LinearLayout) ViewFinder.find(2131296891, root);
                        if (emptyView != null) {
                            id = 2131297132;
                            ImageView emptyIcon = (ImageView) ViewFinder.find(2131297132, root);
                            if (emptyIcon != null) {
                                id = 2131297272;
                                TextView emptyText = (TextView) ViewFinder.find(2131297272, root);
                                if (emptyText != null) {
                                    id = 2131297725;
                                    ProgressView loading = (ProgressView) ViewFinder.find(2131297725, root);
                                    if (loading != null) {
                                        id = 2131297943;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297943, root);
                                        if (recyclerView != null) {
                                            id = 2131298244;
                                            TextView rule = (TextView) ViewFinder.find(2131298244, root);
                                            if (rule != null) {
                                                id = 2131298327;
                                                Button retryBtn = (Button) ViewFinder.find(2131298327, root);
                                                if (retryBtn != null) {
                                                    id = 2131298357;
                                                    ImageView vip = (ImageView) ViewFinder.find(2131298357, root);
                                                    if (vip != null) {
                                                        FrameLayout frame = (FrameLayout) root;
                                                        this.binding = new CharmRuleDialogBinding(frame, lottieView, subtitle, closeBtn, contentLayout, emptyView, emptyText, loading, recyclerView, retryBtn);
                                                        getActivity().getResources().getDisplayMetrics();
                                                        Window diW = getDialog().getWindow();
                                                        android.view.WindowManager.LayoutParams layoutParams = WindowUtils.createParams(diW, 0, 0, 0, 0);
                                                        layoutParams.width = -1;
                                                        layoutParams.height = -1;
                                                        WindowUtils.applyParams(diW, layoutParams);
                                                        return frame;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ((View) binding.closeView).removeCallbacks(null);
        // Sent on every dismiss, including the action button's plain dismiss() as well as the
        // shrink animation path.
        CallbackDispatcher.getInstance().postToSubjects("day_recommend", "event_remind_dialog_dismiss");
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The key listener is set again on each resume, and skipped while no dialog exists.
            dialog.setOnKeyListener(keyListener);
        }
    }
}
