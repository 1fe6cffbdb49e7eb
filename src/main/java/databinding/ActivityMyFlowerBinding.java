/*
 * The views of the my-flowers screen: a full-screen ComposeView that holds the whole page, and
 * vTop, a transparent view along the top whose height the screen sets to the status bar's. The
 * layout activity_my_flower is inflated when the app has it; otherwise the same two views are
 * built here.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.dx.ttchat.R;

public final class ActivityMyFlowerBinding {

    public final View root;
    public final ComposeView composeView;
    public final View vTop;

    private ActivityMyFlowerBinding(View root, ComposeView composeView, View vTop) {
        this.root = root;
        this.composeView = composeView;
        this.vTop = vTop;
    }

    public View getRoot() {
        return root;
    }

    public static ActivityMyFlowerBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        int layout = context.getResources().getIdentifier("activity_my_flower", "layout", context.getPackageName());
        if (layout != 0) {
            View root = inflater.inflate(layout, null, false);
            ComposeView composeView = root.findViewById(R.id.compose_view);
            View vTop = root.findViewById(context.getResources().getIdentifier("v_top", "id", context.getPackageName()));
            if (composeView == null || vTop == null) {
                throw new NullPointerException("Missing required view in activity_my_flower: "
                        + (composeView == null ? "compose_view" : "v_top"));
            }
            return new ActivityMyFlowerBinding(root, composeView, vTop);
        }
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ComposeView composeView = new ComposeView(context);
        composeView.setId(R.id.compose_view);
        root.addView(composeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View vTop = new View(context);
        root.addView(vTop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new ActivityMyFlowerBinding(root, composeView, vTop);
    }
}
