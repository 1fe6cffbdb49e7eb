/*
 * Builds a title-less prompt dialog from a layout and requires ten child views to exist before
 * wiring the action button and an image view to AvatarDialogClickListener. On wide screens the
 * window is resized to a share of the screen width. The background is made transparent, and every
 * dismissal is announced through CallbackDispatcher with the tag avatar_need.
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
import app.upload.WindowUtils;
import views.ViewFinder;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import binding.ActivityQuestionDoneBinding;

public class AvatarNeedDialog extends BaseDialogFragment {


  public ActivityQuestionDoneBinding binding;


  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

    View v = inflater.inflate(R.layout.dialog_avatar_need, container, false);
    // pos holds the ID being checked. When a lookup returns null and breaks out of the labeled
    // block, the exception can report that view's resource name.
    int pos;
    lookup:
    {
      pos = 2131296708;
      ImageView closeView = (ImageView) ViewFinder.findChildViewById(pos, v);
      if (closeView == null) {
        break lookup;
      }
      pos = 2131296743;
      Button confirmButton = (Button) ViewFinder.findChildViewById(pos, v);
      if (confirmButton == null) {
        break lookup;
      }
      pos = 2131296778;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131297276;
      if (ViewFinder.findChildViewById(pos, v) == null) {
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
      pos = 2131298256;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131298257;
      View firstView = ViewFinder.findChildViewById(pos, v);
      if (firstView == null) {
        break lookup;
      }
      pos = 2131298258;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131298259;
      View secondView = ViewFinder.findChildViewById(pos, v);
      if (secondView == null) {
        break lookup;
      }
      // Only four of the ten checked views are passed to the binding; the rest only have to exist.
      binding = new ActivityQuestionDoneBinding((ConstraintLayout) v, closeView, confirmButton, firstView,
          secondView);

      final Window window = getDialog().getWindow();
      DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
      float dpWidth = (displayMetrics.widthPixels / displayMetrics.density);
      // Screens narrower than 360dp keep the layout's own size; wider ones get 84% of the pixel
      // width. For example, 1440px at density 3.5 is about 411dp, giving 1209px.
      if (dpWidth >= 360) {
        WindowManager.LayoutParams layoutParams = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
        layoutParams.width = (int) (displayMetrics.widthPixels*0.84);
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity =Gravity.CENTER;
        window.setAttributes(layoutParams);
      }

      // 透明背景
      window.setBackgroundDrawable(new ColorDrawable());


      ((Button) binding.actionButton).setOnClickListener(new AvatarDialogClickListener(this,0));

      ((ImageView) binding.iconView).setOnClickListener(new AvatarDialogClickListener(this,1));

      return v;
    }
    String pos3 = v.getResources().getResourceName(pos);
    throw new NullPointerException("Missing required view with ID: ".concat(pos3));
  }


  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Fires before super.onDismiss on every dismissal path, whichever listener or system action
    // closed the dialog.
    CallbackDispatcher.getInstance().postToSubjects("avatar_need", "event_remind_dialog_dismiss");

    super.onDismiss(dialog);
  }
}
