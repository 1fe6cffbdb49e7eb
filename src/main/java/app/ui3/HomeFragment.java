/*
 * Hosts the home screen: a three-page ViewPager2 with a tab row, a grid-mode button and a filter
 * button. onCreateView inflates the layout, checks every required view, builds the HomeBinding,
 * applies status-bar padding and prepares two typefaces. onActivityCreated runs after it and
 * relies on that binding. It attaches the tab and toolbar listeners, a pager callback and two
 * event subscriptions, sets the mode icon and posts a delayed task. The binding and typefaces are
 * public so the listener classes can reach them.
 */
package app.ui3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch3.TaggedDispatcher;
import ok.IdentifierAdapter;
import home.HomeBinding;
import app.listener.UiTaskRunnable;
import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;

public class HomeFragment extends BaseFragment {
    /**
     * Bold and normal variants of the default typeface, built once in onCreateView and kept for
     * other code to apply.
     */
    public Typeface boldTypeface;
    public HomeBinding binding;
    public Typeface normalTypeface;
    public final rx.RxManager rxManager = new rx.RxManager();

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // After the base setup, each tab gets a PagerTabClickListener with its own page index, so
        // tab n selects page n. The toolbar buttons get HomeToolbarClickListener types 0 (grid
        // mode) and 1 (filter dialog).
        super.onActivityCreated(savedInstanceState);
        ((TextView) binding.firstTab).setOnClickListener(new PagerTabClickListener(this, 0));
        ((ImageView) binding.secondTab).setOnClickListener(new PagerTabClickListener(this, 1));
        ((TextView) binding.thirdTab).setOnClickListener(new PagerTabClickListener(this, 2));
        ((ViewPager2) binding.viewPager).b(new androidx.viewpager2.adapter.b_2(this, 10));
        ((ImageView) binding.modeButton).setOnClickListener(new HomeToolbarClickListener(this, 0));
        ((ImageView) binding.filterButton).setOnClickListener(new HomeToolbarClickListener(this, 1));
        // event_firstpage_top_show goes to a TaggedDispatcher bound to this fragment;
        // event_vn_dialog_dismiss goes to an IdentifierAdapter that gets no reference to it.
        rxManager.on("event_firstpage_top_show", new TaggedDispatcher(this, 4));
        rxManager.on("event_vn_dialog_dismiss", new IdentifierAdapter(23));
        // The icon comes from the activity's current mode so it is right before any toggle;
        // HomeToolbarClickListener switches between the same two images. Afterwards a
        // UiTaskRunnable is posted on the pager with a 100 ms delay, so it runs after this setup
        // has returned.
        if (((MainActivity) getActivity()).isGridMode()) {
            ((ImageView) binding.modeButton).setImageResource(2131231437);
        } else {
            ((ImageView) binding.modeButton).setImageResource(2131231436);
        }
        ((ViewPager2) binding.viewPager).postDelayed(new UiTaskRunnable(this, 22), 100);
    }

    @Override
    public void onDestroyView() {
        rxManager.clear();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        getMyApplication().getCallEndTime();
        SystemClock.elapsedRealtime();
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // i tracks the id being looked up, so the exception at the end names the first view that
        // was not found.
        int i = 2131296939;
        ImageView filterButton = (ImageView) ViewFinder.findView(2131296939, view);
        if (filterButton != null) {
            i = 2131298177;
            View statusBarView = ViewFinder.findView(2131298177, view);
            if (statusBarView != null) {
                i = 2131298202;
                TextView firstTab = (TextView) ViewFinder.findView(2131298202, view);
                if (firstTab != null) {
                    i = 2131298203;
                    View firstIndicator = ViewFinder.findView(2131298203, view);
                    if (firstIndicator != null) {
                        i = 2131298204;
                        ImageView secondTab = (ImageView) ViewFinder.findView(2131298204, view);
                        if (secondTab != null) {
                            i = 2131298205;
                            View secondIndicator = ViewFinder.findView(2131298205, view);
                            if (secondIndicator != null) {
                                i = 2131298206;
                                TextView thirdTab = (TextView) ViewFinder.findView(2131298206, view);
                                if (thirdTab != null) {
                                    i = 2131298207;
                                    View thirdIndicator = ViewFinder.findView(2131298207, view);
                                    if (thirdIndicator != null) {
                                        i = 2131298216;
                                        // This ConstraintLayout is only checked for presence and
                                        // is not stored in the binding.
                                        if ((ConstraintLayout) ViewFinder.findView(2131298216, view) != null) {
                                            i = 2131298326;
                                            ImageView modeButton = (ImageView) ViewFinder.findView(2131298326, view);
                                            if (modeButton != null) {
                                                i = 2131298549;
                                                ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(2131298549, view);
                                                if (viewPager != null) {
                                                    binding = new HomeBinding((RelativeLayout) view, filterButton, statusBarView,
                                                            firstTab, firstIndicator, secondTab, secondIndicator, thirdTab,
                                                            thirdIndicator, modeButton, viewPager);
                                                    // Padding is applied only once every lookup has
                                                    // succeeded.
                                                    applyStatusBarPadding(statusBarView);
                                                    Typeface typeface = Typeface.DEFAULT;
                                                    boldTypeface = Typeface.create(typeface, Typeface.BOLD);
                                                    normalTypeface = Typeface.create(typeface, Typeface.NORMAL);
                                                    return view;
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
        // Reaching this line means a lookup returned null; the fragment cannot run without every
        // one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
