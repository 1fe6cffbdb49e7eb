/*
 * Shows a title-less welcome dialog inflated from a layout, after checking that six child views
 * exist, and wires its button and close image to AuthDialogClickListener. The window is resized
 * only on wide screens and gets a transparent background. Every dismissal is announced to other
 * components through CallbackDispatcher with the tag auth_welcome.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.CallbackDispatcher;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import app.core2.AppBridge;
import app.upload.WindowUtils;
import views.ViewFinder;

public class AuthWelcomeDialog extends BaseDialogFragment {

  public AppBridge binding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

    View v = inflater.inflate(R.layout.dialog_auth_welcome, container, false);
    // pos holds the ID of the view being looked up, so a failed lookup can name that view in the
    // exception thrown after the labeled block.
    int pos;
    lookup:
    {
      pos = 2131296708;
      ImageView closeView = (ImageView) ViewFinder.findChildViewById(pos, v);
      // Each null check breaks out of the labeled block to the throw below, which skips all
      // further setup.
      if (closeView == null) {
        break lookup;
      }
      pos = 2131296743;
      Button confirmButton = (Button) ViewFinder.findChildViewById(pos, v);
      if (confirmButton == null) {
        break lookup;
      }
      pos = 2131298244;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131298254;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131298260;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131298262;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      // Only two of the six checked views are kept in the binding; the other four only have to
      // exist.
      binding = new AppBridge((ConstraintLayout) v, closeView, confirmButton);

      Window window = getDialog().getWindow();
      DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
      float dpWidth = (displayMetrics.widthPixels / displayMetrics.density);
      // Only screens at least 360dp wide are resized. For example, 1080px at density 3 is 360dp,
      // so the dialog becomes 907px wide (0.84 × 1080 = 907.2, truncated) and is centered.
      if (dpWidth >= 360) {
        WindowManager.LayoutParams layoutparams = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
        layoutparams.width = (int) (displayMetrics.widthPixels * 0.84);
        layoutparams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        layoutparams.gravity = Gravity.CENTER;
        window.setAttributes(layoutparams);
      }

      // 透明背景
      window.setBackgroundDrawable(new ColorDrawable());


      ((Button) binding.getSecondary()).setOnClickListener(new AuthDialogClickListener(this,0));
      ((ImageView) binding.getPrimary()).setOnClickListener(new AuthDialogClickListener(this, 1));

      return v;
    }
    String pos3 = v.getResources().getResourceName(pos);
    throw new NullPointerException("Missing required view with ID: ".concat(pos3));
  }


  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Runs on every dismissal, whether from the button, the close image or any other path, and
    // posts before the base class handles the dismissal.
    CallbackDispatcher.getInstance().postToSubjects("auth_welcome", "event_remind_dialog_dismiss");

    super.onDismiss(dialog);
  }
}
