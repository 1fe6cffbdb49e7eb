/*
 * Shows the sign-in dialog: a grid of sign items taken from AppDataCache, the number of items
 * already signed, a control that sends the sign-in request and one that dismisses. onCreateView
 * checks the eight expected views, builds the binding, sizes the window and hooks up the dismiss
 * listener. onActivityCreated then completes thumbnail URLs, finds today's position, fills the
 * adapter and counter, and posts TaskDispatcher kind 10 after 200 ms. Dismissing posts an event
 * under "sign".
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.ui.adapter.MultiItemAdapter;
import app.ui3.TaskDispatcher;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import views.ViewFinder;
import binding.ActivityRealAuthInputBinding;

public class SignInDialog extends BaseDialogFragment {
    public MultiItemAdapter adapter;
    public ActivityRealAuthInputBinding binding;
    public GridLayoutManager layoutManager;
    /**
     * The same list object as AppDataCache's signItems, so changes made to its items show there
     * too.
     */
    public List signItems;
    /**
     * Grid position passed to the adapter as selectedPosition. It keeps its old value, 0 at first,
     * when no item is flagged as today.
     */
    public int todayIndex;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        int signedCount = 0;
        // The layout manager and the adapter are created on the first run only and reused if
        // onActivityCreated runs again.
        if (this.layoutManager == null) {
            GridLayoutManager glm = new GridLayoutManager(getActivity(), 4);
            this.layoutManager = glm;
            this.layoutManager.g = new a0(2);
        }
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(this.layoutManager);
        // AppDataCache.signItems must be filled before this runs, because the loop below cannot
        // iterate a null list.
        this.signItems = AppDataCache.getInstance().signItems;
        final ImageView closeBtn = (ImageView) this.binding.signView;
        // This view gets kind 1, which sends the sign-in request; dismissing is kind 0, set on
        // closeView in onCreateView.
        closeBtn.setOnClickListener(new DialogButtonListener(this, 1));
        int i = 0;
        for (SignItem item : (List<SignItem>) this.signItems) {
            // Relative thumbnail paths get the base URL prepended
            String thumb = item.getThumb();
            // The item is changed in place, inside the cached list.
            if (!thumb.startsWith("http")) {
                item.setThumb(OssUploader.baseUrl + thumb);
            }
            // An unsigned today selects its own position, and a signed today selects the one after
            // it: with today at index 2, todayIndex is 2 if unsigned and 3 if signed. If several
            // items are flagged as today, the last one wins.
            if (item.getToday() == 1) {
                if (item.getSigned() == 0) {
                    this.todayIndex = i;
                } else {
                    this.todayIndex = i + 1;
                }
            }
            // Signed items are counted across the whole list, not only up to today.
            if (item.getSigned() == 1) {
                signedCount++;
            }
            i++;
        }
        if (this.adapter == null) {
            // MultiItemAdapter kind 3 with this fragment as its listener. On later runs only the
            // items and selectedPosition are replaced, followed by a full rebind.
            MultiItemAdapter adapter = new MultiItemAdapter(3);
            adapter.listener = this;
            adapter.items = this.signItems;
            this.adapter = adapter;
            this.adapter.selectedPosition = this.todayIndex;
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        } else {
            this.adapter.items = this.signItems;
            this.adapter.selectedPosition = this.todayIndex;
            this.adapter.notifyDataSetChanged();
        }
        ((TextView) this.binding.countText).setText(String.valueOf(signedCount));
        ((RecyclerView) this.binding.recyclerView).postDelayed(new TaskDispatcher(this, 10), 200L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        View root = inflater.inflate(R.layout.dialog_sign_in, container, false);
        // id names the view being looked up, so the exception at the end reports the first one
        // missing.
        int id = 2131296476;
        ImageView bgSignIn = (ImageView) ViewFinder.find(2131296476, root);
        if (bgSignIn != null) {
            id = 2131296708;
            ImageView closeButton = (ImageView) ViewFinder.find(2131296708, root);
            if (closeButton != null) {
                id = 2131296782;
                ImageView coins = (ImageView) ViewFinder.find(2131296782, root);
                if (coins != null) {
                    id = 2131296783;
                    TextView title = (TextView) ViewFinder.find(2131296783, root);
                    if (title != null) {
                        id = 2131297725;
                        ProgressView loadingView = (ProgressView) ViewFinder.find(2131297725, root);
                        if (loadingView != null) {
                            id = 2131297943;
                            RecyclerView gridView = (RecyclerView) ViewFinder.find(2131297943, root);
                            if (gridView != null) {
                                id = 2131298113;
                                ImageView helpIcon = (ImageView) ViewFinder.find(2131298113, root);
                                if (helpIcon != null) {
                                    id = 2131298244;
                                    TextView tip = (TextView) ViewFinder.find(2131298244, root);
                                    if (tip != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        this.binding = new ActivityRealAuthInputBinding(rootLayout, closeButton, coins, title, loadingView, gridView, helpIcon);
                                        Window diW = getDialog().getWindow();
                                        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                                        android.view.WindowManager.LayoutParams layoutParams = WindowUtils.createParams(diW, 0, 0, 0, 0);
                                        // 307 dp converted to pixels and rounded to nearest by the
                                        // 0.5 added before truncation: at density 3, 921 + 0.5
                                        // truncates to 921.
                                        layoutParams.width = (int) ((dm.density * 307.0f) + 0.5f);
                                        layoutParams.height = -2;
                                        layoutParams.gravity = 17;
                                        WindowUtils.applyParams(diW, layoutParams);
                                        ((ImageView) this.binding.closeView).setOnClickListener(new DialogButtonListener(this, 0));
                                        return rootLayout;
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
        // Posted on every dismiss, whether from the close button or elsewhere, before the base
        // class handles it.
        CallbackDispatcher.getInstance().postToSubjects("sign", "event_remind_dialog_dismiss");
        super.onDismiss(dialog);
    }
}
