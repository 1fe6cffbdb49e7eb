/*
 * Shows a paged call history with pull-to-refresh and an empty-state view. onCreateView checks
 * that six child views exist and binds five of them. onActivityCreated sets the refresh listener
 * and a vertical layout manager, subscribes to two bus events and requests the first page with
 * "refresh". The response goes to CallHistoryCallback. refreshList creates the MixedListAdapter
 * the first time and only notifies it afterwards, and in both cases it shows or hides the empty
 * view by whether items is empty.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.msg.ItemLongClickListener;
import com.dx.ttchat.model.CallHistory;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.api.ApiClient;
import app.cache.CacheHolder;
import app.dispatch3.TaggedDispatcher;
import app.invite.click.ActionClickListener;
import binding.ActivityQuestionDoneBinding;
import app.ui.adapter.MixedListAdapter;
import app.util5.RefreshHelper;
import views.ViewFinder;

public class CallHistoryFragment extends BaseFragment {

    /**
     * Built in onCreateView; it holds the empty view, progress view, RecyclerView and refresh
     * layout.
     */
    public ActivityQuestionDoneBinding binding;
    public PopupWindow popup;
    public CallHistory callHistory;

    /**
     * This same list object becomes the adapter's items in refreshList, so changes made to it show
     * up after notifyDataSetChanged.
     */
    public ArrayList items = new ArrayList(0);
    public MixedListAdapter adapter;

    /**
     * 1-based page number, sent as a string with pageSize.
     */
    public int page = 1;
    public final int pageSize = 20;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Applies the shared refresh-layout setup and registers a FragmentEventHandler with
        // selector 0 as the refresh listener.
        RefreshHelper.setupRefreshLayout(getActivity(), (SmartRefreshLayout) binding.refreshLayout);
        ((SmartRefreshLayout) binding.refreshLayout).u(new FragmentEventHandler(this, 0));
        ((SmartRefreshLayout) binding.refreshLayout).B = true;

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) binding.recyclerView).setLayoutManager(lm);

        // Both handlers wrap this fragment with an int that selects how they react to the named
        // event.
        EventBus.observe("event_get_free_vouchers", new TaggedDispatcher(this, 3));
        EventBus.observe("event_call_free_no", new CacheHolder(this, 9));

        // The first request uses "refresh".
        requestCallHistory("refresh");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_history, container, false);
        // Each child found moves missingId on to the next required id, so the exception reports
        // the first view that is absent. The text view and the image view are checked but not
        // kept.
        int missingId = 2131296889;
        if ((TextView) ViewFinder.findChildViewById(2131296889, view) != null) {
            missingId = 2131296891;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296891, view);
            if (emptyLayout != null) {
                missingId = 2131297725;
                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
                if (progressView != null) {
                    missingId = 2131297943;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, view);
                    if (recyclerView != null) {
                        missingId = 2131298124;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131298124, view);
                        if (refreshLayout != null) {
                            missingId = 2131298244;
                            if ((ImageView) ViewFinder.findChildViewById(2131298244, view) != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new ActivityQuestionDoneBinding(root, emptyLayout, progressView, recyclerView, refreshLayout);
                                if (root != null) {
                                    // Also stored in rootView on the base fragment.
                                    rootView = root;
                                }
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void requestCallHistory(String actionStr) {
        // The action string is passed through unchanged, and CallHistoryCallback with selector 0
        // handles the response.
        getDataFromServer(ApiClient.getInstance().getApiService().getCallHistory(String.valueOf(page), String.valueOf(pageSize), actionStr), new CallHistoryCallback(this, 0));
    }

    public static void refreshList(CallHistoryFragment f) {
        if (f.adapter == null) {
            MainActivity activity = (MainActivity) f.getActivity();
            long timestamp = activity.lastTimestamp;
            // Built once: the avatar listener wraps the adapter itself with selector 6, row taps
            // go to CallHistoryClickListener, and long presses go to ItemLongClickListener with
            // selector 1.
            MixedListAdapter adapter = new MixedListAdapter(0);
            adapter.avatarClickListener = new ActionClickListener(adapter, 6);
            adapter.glideRequests = f;
            adapter.items = f.items;
            f.adapter = adapter;
            f.adapter.rowClickListener = new CallHistoryClickListener(f);
            f.adapter.rowLongClickListener = new ItemLongClickListener(f, 1);
            ((RecyclerView) f.binding.recyclerView).setAdapter(f.adapter);
        } else {
            MainActivity activity = (MainActivity) f.getActivity();
            long timestamp = activity.lastTimestamp;
            f.adapter.notifyDataSetChanged();
        }
        // Runs after both the create and the notify paths, so the empty view always follows the
        // current contents of items.
        if (!f.isListEmpty(f.items)) {
            ((ConstraintLayout) f.binding.emptyView).setVisibility(View.GONE);
        } else {
            ((ConstraintLayout) f.binding.emptyView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean showEmptyState() {
        // Reports an empty state only when items is empty and the base class also reports one.
        return isListEmpty(items) && super.showEmptyState();
    }

}
