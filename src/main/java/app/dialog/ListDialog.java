/*
 * Presents a two-level list picker in a bottom sheet that is 80 percent of the screen tall. A
 * single RecyclerView shows either firstItems or secondItems. updateFirstAdapter and
 * updateSecondAdapter create their adapter on first use and refresh it on later calls, and each
 * reattaches its adapter so the visible list switches. onCreateView builds the binding, applies an
 * optional title and sizes the window. onActivityCreated needs that binding: it sets a vertical
 * layout manager, requests the city list with ServerCallback kind 20 and wires the two tabs and
 * the back view to CityPickerTabClickListener kinds 0, 1 and 2.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CityListAdapter;
import binding.ActivityRealAuthInputBinding;
import app.invite.click.ResponseCallback;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.view.ProgressView;
import app.api.ApiClient;
import app.upload.WindowUtils;
import views.ViewFinder;

import io.rong.imlib.R;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BaseDialogFragment {
    /**
     * Final, so the same list object stays in place for the whole dialog and only its contents
     * change.
     */
    public final ArrayList<com.dx.ttchat.model.City> firstItems = new ArrayList<>();
    public ActivityRealAuthInputBinding binding;
    /**
     * Not final. The second adapter is built from whatever list this holds the first time
     * updateSecondAdapter runs.
     */
    public List<com.dx.ttchat.model.City> secondItems;

    public CityListAdapter firstAdapter;
    public CityListAdapter secondAdapter;

    public CityPickedListener listener;

    public String title;

    /**
     * -1 means nothing is selected. Each index is copied into its adapter only when that adapter
     * is first created, so later changes here do not reach an existing adapter through these
     * methods.
     */
    public int secondSelected = -1;
    public int firstSelected = -1;

    public final void updateFirstAdapter() {
        if (firstAdapter == null) {
            // On the first call the adapter is created, item clicks go to CityPickerClickListener
            // kind 0, the stored selection is preset and the adapter is attached.
            firstAdapter = new CityListAdapter(getActivity(), firstItems);
            firstAdapter.itemClickListener = new CityPickerClickListener(this, 0);
            firstAdapter.selectedIndex = firstSelected;
            ((RecyclerView) binding.recyclerView).setAdapter(firstAdapter);
            return;
        }
        // On later calls the data is refreshed and the adapter reattached, so this list replaces
        // whichever adapter the RecyclerView was showing.
        firstAdapter.notifyDataSetChanged();
        ((RecyclerView) binding.recyclerView).setAdapter(firstAdapter);
    }

    public final void updateSecondAdapter() {
        if (secondAdapter == null) {
            secondAdapter = new CityListAdapter(getActivity(), secondItems);
            // Same pattern as the first level, using listener kind 1 and secondSelected.
            secondAdapter.itemClickListener = new CityPickerClickListener(this, 1);
            secondAdapter.selectedIndex = secondSelected;
            ((RecyclerView) binding.recyclerView).setAdapter(secondAdapter);
            return;
        }
        secondAdapter.notifyDataSetChanged();
        ((RecyclerView) binding.recyclerView).setAdapter(secondAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.recyclerView).setLayoutManager(mgr);

        // The city list is requested with an empty argument, alongside ServerCallback kind 20
        // bound to this dialog.
        getDataFromServer(ApiClient.getInstance().getApi().getCityList(""),
                new ResponseCallback(this, 20));

        ((TextView) binding.firstTab).setOnClickListener(new CityPickerTabClickListener(this, 0));
        ((TextView) binding.secondTab).setOnClickListener(new CityPickerTabClickListener(this, 1));
        ((TextView) binding.backButton).setOnClickListener(new CityPickerTabClickListener(this, 2));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(com.dx.ttchat.R.layout.dialog_list, container, false);
        int id;
        id = 2131296624;
        TextView backButton = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (backButton != null) {
            id = 2131297306;
            if (((LinearLayout) ViewFinder.findChildViewById(id, rootView)) != null) {
                id = 2131297725;
                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(id, rootView);
                if (progressView != null) {
                    id = 2131297943;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                    if (recyclerView != null) {
                        id = R.id.title;
                        TextView titleTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                        if (titleTextView != null) {
                            id = 2131298428;
                            TextView topTab3View = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (topTab3View != null) {
                                id = 2131298427;
                                TextView topTab4View = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (topTab4View != null) {
                                    binding = new ActivityRealAuthInputBinding((RelativeLayout) rootView, backButton, progressView, recyclerView, titleTextView, topTab3View, topTab4View);


                                    Bundle bundle = getArguments();
                                    if (bundle != null) {
                                        // The title is applied only when it is non-empty;
                                        // otherwise the layout's own title text stays.
                                        String str = bundle.getString("title");
                                        if (!isStringEmpty(str)) {
                                            ((TextView) binding.titleView).setText(str);
                                        }
                                    }

                                    // 80 percent of the screen height, truncated to an int. A
                                    // 2000-pixel-tall screen gives 1600, and a 1999-pixel one
                                    // gives 1599.
                                    int height = (int) (getActivity().getResources().getDisplayMetrics().heightPixels * 0.8);

                                    Window window = getDialog().getWindow();
                                    // prepareAttributes supplies the base attributes. Width,
                                    // height, gravity and animation are then set, and the result
                                    // is passed to WindowUtils.applyAttributes.
                                    WindowManager.LayoutParams params = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);

                                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    params.height = height;
                                    params.gravity = Gravity.BOTTOM;
                                    params.windowAnimations = com.dx.ttchat.R.style.BottomDialogAnimation;

                                    WindowUtils.applyAttributes(window, params);
                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a required view is missing; id still holds the id whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
