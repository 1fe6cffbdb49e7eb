/*
 * Shows a centered dialog with a two-column grid of items taken once from AppDataCache.
 * onCreateView must run first: it finds three required views and stores them in binding. It then
 * sizes the window to 307dp and wires the image and text views to CheckChangeListener codes 0 and
 * 1. onActivityCreated relies on binding to set up the grid and its adapter, whose listener is
 * CheckChangeListener code 2. Each dismissal posts a dismiss event through CallbackDispatcher.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;
import app.callback.CallbackDispatcher;
import app.upload.WindowUtils;
import app.util2.ImageDecodeHelper;
import views.ViewFinder;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.util.AppDataCache;

import java.util.List;

public class PickerDialog extends BaseDialogFragment {

    public MultiTypeAdapter adapter;
    public ImageDecodeHelper binding;
    /**
     * Same list reference the adapter is built with. It is filled from the cache in
     * onActivityCreated.
     */
    public List list;
    public int selected = 0;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        ((RecyclerView) this.binding.third).setLayoutManager(gridLayoutManager);
        // The cached entry is read and then cleared, so it is single-use and must be placed in the
        // cache again before each showing.
        this.list = AppDataCache.getInstance().remindCall.getList();
        AppDataCache.getInstance().remindCall = null;
        // The adapter is built only once. On later calls only notifyDataSetChanged runs, so the
        // adapter keeps the list reference it was created with.
        if (this.adapter == null) {
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);
            multiTypeAdapter.maxCount = 0;
            multiTypeAdapter.context = this;
            multiTypeAdapter.items = this.list;
            this.adapter = multiTypeAdapter;
            // Grid item events go through code 2, kept apart from the codes 0 and 1 used for the
            // two views wired in onCreateView.
            multiTypeAdapter.listener = new CheckChangeListener(this, 2);
            ((RecyclerView) this.binding.third).setAdapter(multiTypeAdapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
        // Touches outside the window leave the dialog open.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the content is
        // added, which is why it comes first.
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(R.layout.dialog_picker, viewGroup, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that was not found.
        int missingId = R.id.botson;
        TextView textView = (TextView) ViewFinder.findChildViewById((int) R.id.botson, inflate);
        if (textView != null) {
            missingId = R.id.image_x;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById((int) R.id.image_x, inflate);
            if (imageView != null) {
                missingId = R.id.image_z;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById((int) R.id.image_z, inflate);
                if (recyclerView != null) {
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    ImageDecodeHelper helper = new ImageDecodeHelper(layout, textView, imageView, recyclerView, 15);
                    this.binding = helper;
                    DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
                    Window windowObj = getDialog().getWindow();
                    WindowManager.LayoutParams rejectBlack = WindowUtils.prepareAttributes(windowObj, 0, 0, 0, 0);
                    // 307dp converted to pixels
                    rejectBlack.width = (int) ((displayMetrics.density * 307.0f) + 0.5f);
                    // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the height follows the
                    // content and the window sits in the middle of the screen.
                    rejectBlack.height = -2;
                    rejectBlack.gravity = 17;
                    WindowUtils.applyAttributes(windowObj, rejectBlack);
                    ((ImageView) this.binding.first).setOnClickListener(new CheckChangeListener(this, 0));
                    ((TextView) this.binding.second).setOnClickListener(new CheckChangeListener(this, 1));
                    return layout;
                }
            }
        }
        // Reached only when one of the three lookups returns null. The message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, whatever closed the dialog, and notifies the boy_welcome
        // subject before the base class handles the dismiss.
        CallbackDispatcher.getInstance().postToSubjects("boy_welcome", "event_remind_dialog_dismiss");
        super.onDismiss(dialogInterface);
    }
}
