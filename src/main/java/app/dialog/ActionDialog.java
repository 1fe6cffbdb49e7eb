/*
 * Presents a dialog that is placed at the edge its gravity sets, slides in with a window animation
 * style, and has a see-through window background. onCreateView inflates the layout, makes sure all
 * six expected views exist, and keeps the root, close button and button in an AidlServiceImpl
 * binding. onActivityCreated, which the fragment lifecycle calls after onCreateView, gives
 * binding.source and binding.data WithdrawalHolder listeners of kinds 0 and 1.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;

import app.device.helper.AidlServiceImpl;
import app.upload.WindowUtils;
import views.ViewFinder;

public class ActionDialog extends BaseDialogFragment {
    public AidlServiceImpl binding;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The binding is only set by onCreateView, which has already run by now. Both listeners
        // take this fragment and differ by kind.
        super.onActivityCreated(savedInstanceState);
        ((ImageView) binding.source).setOnClickListener(new WithdrawalHolder(this, 0));
        ((Button) binding.data).setOnClickListener(new WithdrawalHolder(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        View root = inflater.inflate(R.layout.dialog_action, container, false);
        // id tracks the view being looked up, so the exception at the end can name the first one
        // that was missing.
        int id = 2131296708;
        ImageView closeButton = (ImageView) ViewFinder.find(2131296708, root);
        if (closeButton != null) {
            id = 2131296743;
            Button btnDismiss = (Button) ViewFinder.find(2131296743, root);
            if (btnDismiss != null) {
                id = 2131297132;
                ImageView bgPopup = (ImageView) ViewFinder.find(2131297132, root);
                if (bgPopup != null) {
                    id = 2131298254;
                    TextView tvActivateValue = (TextView) ViewFinder.find(2131298254, root);
                    if (tvActivateValue != null) {
                        id = 2131298256;
                        TextView tvLoveValue = (TextView) ViewFinder.find(2131298256, root);
                        if (tvLoveValue != null) {
                            id = 2131298258;
                            TextView tvPointValue = (TextView) ViewFinder.find(2131298258, root);
                            if (tvPointValue != null) {
                                ConstraintLayout rootView = (ConstraintLayout) root;
                                this.binding = new AidlServiceImpl(rootView, closeButton, btnDismiss);
                                Window diW = getDialog().getWindow();
                                android.view.WindowManager.LayoutParams layoutParams = WindowUtils.createParams(diW, 0, 0, 0, 0);
                                layoutParams.width = -1;
                                layoutParams.height = -2;
                                layoutParams.gravity = 80;
                                layoutParams.windowAnimations = R.style.BottomDialogAnimation;
                                // Here the params go straight to setAttributes rather than through
                                // WindowUtils.applyParams as in the other dialogs.
                                diW.setAttributes(layoutParams);
                                // Color 0 has zero alpha, so only the inflated layout's own
                                // drawing shows.
                                diW.setBackgroundDrawable(new ColorDrawable(0));
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any lookup above returned null, naming that view's resource.
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(id))));
    }
}
