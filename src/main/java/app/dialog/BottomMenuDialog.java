/*
 * Shows a menu anchored to the bottom of the screen, with option labels taken from the "menu"
 * string list in the fragment arguments. onCreateView inflates the layout, resolves each required
 * child view into a CallItemHolder and registers this fragment as their click listener. A click is
 * passed to menuClickListener when one is set, and the dialog is then dismissed, so callers tell
 * options apart by the View they receive.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.upload.WindowUtils;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import face.verify.CallItemHolder;
import views.ViewFinder;

import java.util.ArrayList;

public class BottomMenuDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Labels read from the "menu" argument; it needs at least one entry, and entries after the
     * fourth are never shown.
     */
    public ArrayList list;
    public CallItemHolder binding;
    /**
     * Optional; if it is still null when a click arrives, the click only dismisses the dialog.
     */
    public View.OnClickListener menuClickListener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.menuClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // Dismissal comes after the forwarded callback, so the callback runs while the dialog is
        // still showing.
        dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before content
        // is added, so this comes first.
        getDialog().requestWindowFeature(1);
        this.list = getArguments().getStringArrayList("menu");
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_menu, viewGroup, false);
        // i holds the id being looked up at each step, so the exception at the end can name the
        // first view the layout lacks.
        int i = 2131296624;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131296624, inflate);
        if (textView != null) {
            i = 2131297358;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297358, inflate);
            if (textView2 != null) {
                i = 2131297359;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(2131297359, inflate);
                if (textView3 != null) {
                    i = 2131297360;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(2131297360, inflate);
                    if (textView4 != null) {
                        i = 2131297361;
                        TextView textView5 = (TextView) ViewFinder.findChildViewById(2131297361, inflate);
                        if (textView5 != null) {
                            i = 2131298244;
                            View view1 = ViewFinder.findChildViewById(2131298244, inflate);
                            if (view1 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new CallItemHolder(constraintLayout, textView, textView2, textView3, textView4, textView5, view1);
                                // Every registered view shares this fragment as its listener, and
                                // onClick does not branch on the view id.
                                textView2.setOnClickListener(this);
                                ((TextView) this.binding.c).setOnClickListener(this);
                                ((TextView) this.binding.d).setOnClickListener(this);
                                ((TextView) this.binding.e).setOnClickListener(this);
                                ((TextView) this.binding.a).setOnClickListener(this);
                                // Views are hidden from the end of the list backwards, using GONE
                                // (8). With 2 entries, e and d are hidden, c shows entry 1 and b
                                // shows entry 0. An empty list makes the get(0) call below throw.
                                if (this.list.size() < 4) {
                                    ((TextView) this.binding.e).setVisibility(8);
                                } else {
                                    ((TextView) this.binding.e).setText((CharSequence) this.list.get(3));
                                }
                                if (this.list.size() < 3) {
                                    ((TextView) this.binding.d).setVisibility(8);
                                } else {
                                    ((TextView) this.binding.d).setText((CharSequence) this.list.get(2));
                                }
                                if (this.list.size() < 2) {
                                    ((TextView) this.binding.c).setVisibility(8);
                                } else {
                                    ((TextView) this.binding.c).setText((CharSequence) this.list.get(1));
                                }
                                ((TextView) this.binding.b).setText((CharSequence) this.list.get(0));
                                Window window = getDialog().getWindow();
                                // Window attributes are widened to MATCH_PARENT (-1), sized
                                // WRAP_CONTENT (-2) and set to bottom gravity (80) with the bottom
                                // animation style, then written back.
                                WindowManager.LayoutParams params = WindowUtils.getAttributes(window, 0, 0, 0, 0);
                                params.width = -1;
                                params.height = -2;
                                params.gravity = 80;
                                params.windowAnimations = R.style.BottomDialogAnimation;
                                WindowUtils.applyAttributes(window, params);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the last id tried into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
