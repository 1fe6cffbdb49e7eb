/*
 * Full-screen dialog that shows the title of a trend handed over through AppDataCache.
 * onActivityCreated takes the cached Trends, clears the cache and sets the title. Both the icon
 * and the root layout dismiss the dialog. On dismiss it posts an event to CallbackDispatcher
 * subjects, and on resume it sets the soft input mode of the host activity's window.
 */
package app.ui3;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.util.AppDataCache;

import app.callback.CallbackDispatcher;
import app.upload.WindowUtils;
import views.ViewFinder;
import ui.binding.ListItemBinding2;

public class TrendDialogFragment extends BaseDialogFragment {
    public Trends trend;
    public ListItemBinding2 binding;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        binding.iconImage.setOnClickListener(new DismissClickListener2(this,0));
        binding.rootLayout.setOnClickListener(new DismissClickListener2(this,1));
        // If no trend is available, the dialog is dismissed. The cache is cleared
        // right after reading, so each handed-over trend is used once.
        if (AppDataCache.getInstance().trendsCache != null) {
            trend = AppDataCache.getInstance().trendsCache;
        }
        if (trend == null) {
            dismiss();
            return;
        }
        trend.getTrend_id();
        AppDataCache.getInstance().trendsCache = null;
        binding.titleText.setText(trend.getTrend_title());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before inflating, because window
        // features must be requested before content is added.
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(R.layout.fragment_trend_dialog, viewGroup, false);
        int i = 2131296708;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296708, inflate);
        if (imageView != null) {
            i = 2131297175;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131297175, inflate);
            if (textView != null) {
                i = 2131298368;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(2131298368, inflate);
                if (relativeLayout != null) {
                    TrendDialogFragment trendDialogFragment = this;
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    trendDialogFragment.binding = new ListItemBinding2(root, imageView, textView, relativeLayout);
                    Window window = getDialog().getWindow();
                    WindowManager.LayoutParams params = WindowUtils.applyPadding(window, 0, 0, 0, 0);
                    // -1 is MATCH_PARENT for both sides, so with padding zeroed the dialog window
                    // fills the screen.
                    params.width = -1;
                    params.height = -1;
                    params.windowAnimations = R.style.BottomDialogAnimation;
                    WindowUtils.setAttributes(window, params);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The event is posted before the base dismissal runs.
        CallbackDispatcher.getInstance().postToSubjects(0, "event_video_comment_input");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 32 is SOFT_INPUT_ADJUST_PAN, applied to the activity's window rather than to the
        // dialog's.
        getActivity().getWindow().setSoftInputMode(32);
    }
}
