/*
 * Builds the home screen's top section. onCreateView inflates the layout, looks up every required
 * child view by ID into a HomeTopBinding and prepares bold and normal typefaces. onActivityCreated
 * then wires the two tabs and three icons to click listeners, subscribes to two named events and
 * sets the toggle icon from the host activity's state. It finally fills a ViewPager2 with a
 * MineFragment page and a TabbedListFragment page. Because onActivityCreated uses binding without
 * checking it, onCreateView must already have returned normally. showPlaceholder is a static
 * helper that switches a given fragment's icon area into one fixed state.
 */
package app.ui3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch2.MultiCallback;
import app.dispatch4.TaskDispatcher;
import app.listener.UiTaskRunnable;
import app.sdk.SdkHelper;
import app.ui.adapter.TabFragmentAdapter;
import views.ViewFinder;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import ui.binding.HomeTopBinding;

import java.util.ArrayList;

public class HomeTopFragment extends BaseFragment {
    /**
     * Assigned only when onCreateView finds every required view. It stays null otherwise, and
     * onActivityCreated and showPlaceholder dereference it without a check.
     */
    public HomeTopBinding binding;

    /**
     * Both typefaces are rebuilt from Typeface.DEFAULT, with BOLD and NORMAL styles, each time the
     * view is created.
     */
    public Typeface boldTypeface;
    public Typeface normalTypeface;

    public Handler handler;

    /**
     * Both helpers are created with the field initialisers, so they already exist before any
     * lifecycle callback runs.
     */
    public final TaskDispatcher taskDispatcher = new TaskDispatcher(this, 3);
    public final UiTaskRunnable uiTaskRunnable = new UiTaskRunnable(this, 25);

    @Override
    public final void onResume() {
        getMyApplication().getCallEndTime();
        SystemClock.elapsedRealtime();

        super.onResume();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The two tabs share one listener class, and the int argument (0 for the first tab, 1 for
        // the second) is the only difference between them.
        binding.firstTab.setOnClickListener(new SettingItemClickListener(this,0));
        binding.secondTab.setOnClickListener(new SettingItemClickListener(this,1));
        ((ViewPager2) binding.viewPager).b(new androidx.viewpager2.adapter.b_2(this, 12));
        // As with the tabs, the three icons share VideoOptionClickListener and differ only by the
        // int argument 0, 1 or 2.
        binding.toggleIcon.setOnClickListener(new VideoOptionClickListener(this,0));
        binding.actionIcon.setOnClickListener(new VideoOptionClickListener(this,1));
        binding.stateIcon.setOnClickListener(new VideoOptionClickListener(this,2));
        // The first-page event is handled by a MultiCallback bound to this fragment. The
        // dialog-dismiss subscription uses an SdkHelper that holds no reference to the fragment.
        EventRegistry.subscribe("event_firstpage_top_show", new MultiCallback(this,6));
        EventRegistry.subscribe("event_vn_dialog_dismiss",new SdkHelper(24));
        // The host is cast to MainActivity, so attaching this fragment to any other activity
        // throws ClassCastException here. isIconActive() chooses between the two toggle drawables.
        if (((MainActivity) getActivity()).isGridMode()) {
            ((ImageView) binding.toggleIcon).setImageResource(2131231437);
        } else {
            ((ImageView) binding.toggleIcon).setImageResource(2131231436);
        }

        // The insertion order fixes the pager order: position 0 is the MineFragment and position 1
        // is the TabbedListFragment.
        MineFragment mineFrament = new MineFragment();
        TabbedListFragment myAppointFrament = new TabbedListFragment();

        ArrayList fragmentList = new ArrayList<>();
        fragmentList.add(mineFrament);
        fragmentList.add(myAppointFrament);

        // The adapter is attached only after all listeners and subscriptions are in place.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this, fragmentList);
        ((ViewPager2) binding.viewPager).setAdapter(tabFragmentAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated layout itself is returned and the framework adds
        // it to container.
        View view = inflater.inflate(R.layout.fragment_home_top,container,false);

        // i always holds the ID currently being looked up. When any lookup returns null, the
        // nesting falls through to the throw below, which names exactly that missing view.
        int i = 2131296444;
        ImageView indicator1 = ((ImageView)ViewFinder.findChildViewById(i,view));
        if(indicator1 != null) {
            i = 2131296445;
            ImageView indicator2 = ((ImageView)ViewFinder.findChildViewById(i,view));
            if(indicator2 != null) {
                i = 2131296446;
                ImageView indicator3 = ((ImageView)ViewFinder.findChildViewById(i,view));
                if(indicator3 != null) {
                    i = 2131296707;
                    TextView mine = ((TextView)ViewFinder.findChildViewById(i,view));
                    if(mine != null) {
                        i = 2131297032;
                        View dot1 = ViewFinder.findChildViewById(i,view);
                        if(dot1 != null) {
                            i = 2131297036;
                            View dot2 = ViewFinder.findChildViewById(i,view);
                            if(dot2 != null) {
                                i = 2131297038;
                                View dot3 = ViewFinder.findChildViewById(i,view);
                                if(dot3 != null) {
                                    i = 2131298177;
                                    View headView = ViewFinder.findChildViewById(i,view);
                                    if(headView != null) {
                                        i = 2131298202;
                                        TextView firstTab = ((TextView)ViewFinder.findChildViewById(i,view));
                                        if(firstTab != null) {
                                            i = 2131298203;
                                            View firstTabIndicator = ViewFinder.findChildViewById(i,view);
                                            if(firstTabIndicator != null) {
                                                i = 2131298204;
                                                TextView secondTab = ((TextView)ViewFinder.findChildViewById(i,view));
                                                if(secondTab != null) {
                                                    i = 2131298205;
                                                    View secondTabIndicator = ViewFinder.findChildViewById(i,view);
                                                    if(secondTabIndicator != null) {
                                                        i = 2131298216;
                                                        // This view is only checked for presence and is not
                                                        // kept in the binding.
                                                        if(((ConstraintLayout)ViewFinder.findChildViewById(i,view)) != null) {
                                                            i = 2131298326;
                                                            ImageView topIcon = ((ImageView)ViewFinder.findChildViewById(i,view));
                                                            if(topIcon != null) {
                                                                i = 2131298549;
                                                                ViewPager2 viewPager = ((ViewPager2)ViewFinder.findChildViewById(i,view));
                                                                if(viewPager != null) {
                                                                    // The inflated layout's root must be a
                                                                    // RelativeLayout, otherwise this cast fails.
                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                    binding = new HomeTopBinding(root, indicator1,indicator2,indicator3, mine, dot1,dot2,dot3, headView, firstTab,firstTabIndicator, secondTab,secondTabIndicator,topIcon,viewPager);
                                                                    applyStatusBarPadding(headView);
                                                                    boldTypeface = Typeface.create(Typeface.DEFAULT,Typeface.BOLD);
                                                                    normalTypeface = Typeface.create(Typeface.DEFAULT,Typeface.NORMAL);
                                                                    return root;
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts the numeric ID
        // left in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Takes the fragment explicitly. It hides actionIcon and hintText, and shows markIcon and
     * stateIcon with one fixed drawable. It needs a non-null binding, so call it only after
     * onCreateView has succeeded.
     */
    public static void showPlaceholder(HomeTopFragment homeFragment) {
        homeFragment.binding.actionIcon.setVisibility(View.GONE);
        homeFragment.binding.stateIcon.setVisibility(View.VISIBLE);
        ((ImageView) homeFragment.binding.stateIcon).setImageResource(2131231434);
        homeFragment.binding.markIcon.setVisibility(View.VISIBLE);
        homeFragment.binding.hintText.setVisibility(View.GONE);
    }

}
