/*
 * Displays a voucher reward. The count and expiry time come from the fragment arguments "vouchers"
 * and "time", and the expiry is reformatted for display before both fill text views in the
 * binding. The Lottie view gets VoucherDialogClickListener action 0 and the button gets action 1.
 * onActivityCreated then calls a method on the Lottie view, which requires onCreateView to have
 * built the binding first.
 */
package app.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;

import app.upload.WindowUtils;
import views.ViewFinder;
import binding.ActivityQuestionDoneBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VoucherDialog extends BaseDialogFragment {


  /**
   * Assigned in onCreateView and read in onActivityCreated, so it is only valid after the view has
   * been created.
   */
  public ActivityQuestionDoneBinding binding;
  /**
   * Starts as the raw argument string and is then overwritten with either the display form or an
   * error text.
   */
  public String expireDate;
  public int voucherCount;

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((LottieAnimationView) binding.iconView).playAnimation();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

    View v = inflater.inflate(R.layout.dialog_voucher, container, false);
    // pos records which required view is being looked up, so the exception after the labeled block
    // can name the missing one.
    int pos;
    lookup:
    {
      pos = 2131296388;
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(pos, v);
      if (animationView == null) {
        break lookup;
      }
      pos = 2131296563;
      Button button = (Button) ViewFinder.findChildViewById(pos, v);
      if (button == null) {
        break lookup;
      }
      pos = 2131296636;
      TextView countView = (TextView) ViewFinder.findChildViewById(pos, v);
      if (countView == null) {
        break lookup;
      }
      pos = 2131298304;
      TextView dateView = (TextView) ViewFinder.findChildViewById(pos, v);
      if (dateView == null) {
        break lookup;
      }
      // This view is required to exist but is not kept in the binding.
      pos = 2131298357;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      binding = new ActivityQuestionDoneBinding((FrameLayout) v, animationView, button, countView, dateView);

      voucherCount = getArguments().getInt("vouchers");
      expireDate = getArguments().getString("time");


      // The argument is expected in yyyy-MM-dd HH:mm:ss form; a string that does not parse falls
      // to the catch and shows a fixed error text instead.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      SimpleDateFormat format2 = new SimpleDateFormat("M月d日");
      SimpleDateFormat format3 = new SimpleDateFormat("yyyy年M月d日");
      try {
        Date expiredDate = format.parse(expireDate);
        Calendar instance = Calendar.getInstance();
        instance.setTime(expiredDate);
        // Field 1 is Calendar.YEAR, so the expiry is compared with the current year. A date in the
        // same year is shown without a year, and any other year keeps it.
        Calendar instance2 = Calendar.getInstance();
        // 今年内的日期不显示年份
        if (instance.get(1) == instance2.get(1)) {
          expireDate = format2.format(expiredDate);
        } else {
          expireDate = format3.format(expiredDate);
        }
      } catch (ParseException e) {
        e.printStackTrace();
        expireDate = "日期格式错误";
      }

      final Window window = getDialog().getWindow();
      DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
      WindowManager.LayoutParams layoutParams = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
      // The width is a fixed 275dp converted to pixels. At density 3 this gives 825 + 0.5 = 825.5,
      // truncated to 825px. Unlike the auth and avatar dialogs, it does not depend on screen
      // width.
      layoutParams.width = (int) (displayMetrics.density * 275.0f + 0.5f);
      layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
      layoutParams.gravity =Gravity.CENTER;

      WindowUtils.applyAttributes(window, layoutParams);

      ((LottieAnimationView) binding.iconView).setOnClickListener(new VoucherDialogClickListener(this,0));

      ((Button) binding.actionButton).setOnClickListener(new VoucherDialogClickListener(this,1));

      ((TextView) binding.primaryView).setText("免费通话卡*"+voucherCount);
      ((TextView) binding.secondaryView).setText(expireDate+"到期");

      return v;
    }
    String pos3 = v.getResources().getResourceName(pos);
    throw new NullPointerException("Missing required view with ID: ".concat(pos3));
  }

}
