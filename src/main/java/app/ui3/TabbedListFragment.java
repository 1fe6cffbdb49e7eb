/*
 * Builds a screen with two pages of HomeListFragment, one created with list_type 1 and one with
 * list_type 2, shown through a ViewPager2. onCreateView inflates the layout, checks that every
 * required child view exists and wraps them in a ProfileHeaderBinding. onActivityCreated runs
 * after that in the fragment lifecycle and uses the binding to attach click listeners and the
 * pager adapter. A seconds counter and formatDuration turn elapsed time into minute and second
 * text.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.flower.exchange.StringLogUtils;
import app.invite.click.ActionClickListener;
import app.listener.UiTaskRunnable;

import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.view.NestedScrollableHost;
import com.dx.ttchat.view.ProgressView;

import java.util.ArrayList;

import ui.binding.ProfileHeaderBinding;

public class TabbedListFragment extends BaseFragment implements View.OnClickListener {

    public ProfileHeaderBinding binding;

    /**
     * Relies on binding having been set by onCreateView, which the fragment lifecycle runs first.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) binding.contentView).setOnClickListener(new TabClickListener(this, 0));
        ((TextView) binding.panelView).setOnClickListener(new TabClickListener(this, 1));
        ((ViewPager2) binding.footerView).b(new androidx.viewpager2.adapter.b_2(this, 13));
        ((RelativeLayout) binding.titleView).setOnClickListener(new ActionClickListener(this, 20));

        // Each page gets its own HomeListFragment instance, and the two differ only by the
        // list_type argument. Arguments must be set before a fragment is attached, so they are set
        // here, before the adapter receives the fragments.
        HomeListFragment listFragment1 = new HomeListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("list_type", 1); 
        listFragment1.setArguments(bundle1);

        HomeListFragment listFragment2 = new HomeListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("list_type", 2); 
        listFragment2.setArguments(bundle2);
        // The adapter receives the fragments in this list's order, so the list_type 1 fragment
        // comes before the list_type 2 one.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(listFragment1);
        fragments.add(listFragment2);
        app.ui.adapter.TabFragmentAdapter adapter = new app.ui.adapter.TabFragmentAdapter(this, fragments);

        // 设置ViewPager的适配器
        ((ViewPager2) binding.footerView).setAdapter(adapter);
    }

    public final app.device.AppDelegate ticker = new app.device.AppDelegate(24);
    
    /**
     * Elapsed seconds read by formatDuration; it starts at 0 and nothing in this class changes it.
     */
    public int seconds = 0;
    
    public boolean started = false;
    
    public Handler handler;

    public final UiTaskRunnable timerTask = new UiTaskRunnable(this, 28);

    // 将秒数格式化为 "MM:SS" 文本
    public final String formatDuration() {
        // Minutes are not capped at 59: 3725 seconds gives minutes 62 and secs 5, so the minute
        // part can grow past two digits.
        int minutes = seconds / 60;
        int secs = seconds % 60;
        // Parts below 10 go through c_2.p with "0". With 125 seconds, both minutes 2 and secs 5
        // take that path; with 600 seconds only secs 0 does, and minutes 10 uses String.valueOf.
        String minutesText = minutes < 10 ? androidx.activity.result.c_2.p("0", minutes) : String.valueOf(minutes);
        String secondsText = secs < 10 ? androidx.activity.result.c_2.p("0", secs) : String.valueOf(secs);
        return StringLogUtils.concatThree(minutesText, ":", secondsText);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned root is not yet added to container; the fragment
        // framework attaches the view this method returns.
        View root = inflater.inflate(R.layout.fragment_tabbed_list, container, false);
        // id is set to the resource about to be looked up, so when a lookup returns null the code
        // falls through to the end still holding the id of the first missing view.
        int id = R.id.count_times;
        TextView editSubmitButton = (TextView) ViewFinder.findView(R.id.count_times, root);
        if (editSubmitButton != null) {
            id = R.id.viewpager_parent;
            // Some views, such as viewpager_parent here, are only checked for presence and are not
            // passed to the binding.
            if ((NestedScrollableHost) ViewFinder.findView(R.id.viewpager_parent, root) != null) {
                id = R.id.desc_count;
                ProgressView countView = (ProgressView) ViewFinder.findView(R.id.desc_count, root);
                if (countView != null) {
                    id = R.id.desc_star;
                    TextView countTextView = (TextView) ViewFinder.findView(R.id.desc_star, root);
                    if (countTextView != null) {
                        id = R.id.edit_submit;
                        if ((ImageView) ViewFinder.findView(R.id.edit_submit, root) != null) {
                            id = R.id.edit_extra_info;
                            RelativeLayout rlEmptyToast = (RelativeLayout) ViewFinder.findView(R.id.edit_extra_info, root);
                            if (rlEmptyToast != null) {
                                id = R.id.edit_info;
                                TextView extraInfoEditText = (TextView) ViewFinder.findView(R.id.edit_info, root);
                                if (extraInfoEditText != null) {
                                    id = R.id.edit_intro;
                                    TextView infoEditText = (TextView) ViewFinder.findView(R.id.edit_intro, root);
                                    if (infoEditText != null) {
                                        id = R.id.user_stars_container;
                                        if ((RelativeLayout) ViewFinder.findView(R.id.user_stars_container, root) != null) {
                                            id = R.id.head_cover;
                                            ViewPager2 relativeLayout = (ViewPager2) ViewFinder.findView(R.id.head_cover, root);
                                            if (relativeLayout != null) {
                                                // The binding receives the root cast to
                                                // ConstraintLayout plus seven of the found views; a
                                                // root of any other type makes this cast throw
                                                // ClassCastException.
                                                binding = new ProfileHeaderBinding((ConstraintLayout) root, editSubmitButton, countView, countTextView, rlEmptyToast, extraInfoEditText, infoEditText, relativeLayout);
                                                return (ConstraintLayout) root;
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
        // Reached only when a required view is absent. getResourceName turns the saved id into a
        // readable name for the message, and the throw means the fragment never gets a view
        // missing one of its children.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onClick(View view) {
        view.getId();
    }
}
