/*
 * Shows the sign-in reward held in AppDataCache. onCreateView takes the cached SignItem and clears
 * the cache, then onActivityCreated loads the item's thumbnail and description into the view.
 * Cover and thumbnail clicks dismiss the dialog through SignDialogClickListener. The dialog posts
 * a first-page refresh event when its content is filled in and a sign_ok event when it is
 * dismissed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.CallbackDispatcher;
import app.flower.exchange.StringLogUtils;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import views.ViewFinder;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.util.AppDataCache;
import com.google.gson.Gson;
import ui.binding.ThumbnailRowBinding;

public class SignRewardDialog
    extends BaseDialogFragment {

  /**
   * Copied from AppDataCache in onCreateView and read in onActivityCreated, so the cache must hold
   * an item before the dialog is shown; a recreated dialog takes it from its saved state.
   */
  public SignItem signItem;
  public ThumbnailRowBinding binding;


  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

    View v = inflater.inflate(R.layout.dialog_sign_reward, container, false);
    // Tracks the ID under lookup so the exception after the block can report which view is
    // missing.
    int pos;
    lookup:
    {
      pos = 2131296476;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131296708;
      ImageView cover = (ImageView) ViewFinder.findChildViewById(pos, v);
      if (cover == null) {
        break lookup;
      }
      pos = 2131296987;
      ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(pos, v);
      if (thumbnail == null) {
        break lookup;
      }
      pos = 2131296997;
      TextView label = (TextView) ViewFinder.findChildViewById(pos, v);
      if (label == null) {
        break lookup;
      }
      pos = 2131297413;
      if (ViewFinder.findChildViewById(pos, v) == null) {
        break lookup;
      }
      pos = 2131298114;
      ImageView overlay = (ImageView) ViewFinder.findChildViewById(pos, v);
      if (overlay == null) {
        break lookup;
      }
      binding = new ThumbnailRowBinding((ConstraintLayout) v, cover, thumbnail, label, overlay);

      // 取出缓存的签到奖励后清空
      signItem = AppDataCache.getInstance().signItem;
      // Clearing the cache means the reward is consumed once; another dialog built afterwards
      // would read null here, and a recreated one reads its saved state.
      AppDataCache.getInstance().signItem = null;
      if (signItem == null && savedInstanceState != null) {
        signItem = new Gson().fromJson(savedInstanceState.getString("signItem"), SignItem.class);
      }

      Window window = getDialog().getWindow();
      DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
      WindowManager.LayoutParams layoutParams = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
      // Fixed 263dp width; at density 3 this is 789 + 0.5 = 789.5, truncated to 789px.
      layoutParams.width = (int) (displayMetrics.density * 263.0f + 0.5f);
      layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
      layoutParams.gravity =Gravity.CENTER;
      WindowUtils.applyAttributes(window, layoutParams);


      binding.cover.setOnClickListener(new SignDialogClickListener(this, 0));

      binding.thumbnail.setOnClickListener(new SignDialogClickListener(this, 1));

      return v;
    }
    String pos3 = v.getResources().getResourceName(pos);
    throw new NullPointerException("Missing required view with ID: ".concat(pos3));
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Touches outside the dialog do not close it, so it closes through the two listeners or other
    // dismiss paths such as the back key.
    getDialog().setCanceledOnTouchOutside(false);

    // A thumb starting with "http" is used as is; otherwise it is treated as a relative path,
    // joined to OssUploader.baseUrl, and passed along with binding.overlay.
    String thumb = signItem.getThumb();

    // 相对路径需拼接服务器地址
    com.bumptech.glide.e_2.v(this,
      thumb.startsWith("http") ? thumb : StringLogUtils.appendTwo(new StringBuilder(),
              OssUploader.baseUrl, thumb),
            binding.overlay);
    binding.label.setText(signItem.getDescription());

    // Posted each time the content is filled in, asking the first page to refresh.
    CallbackDispatcher.getInstance().postToSubjects("event_refresh_firstpage","event_refresh_firstpage");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("signItem", new Gson().toJson(signItem));
  }


  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Runs on every dismissal, before the base class handles it.
    CallbackDispatcher.getInstance().postToSubjects("sign_ok", "event_remind_dialog_dismiss");
    super.onDismiss(dialog);
  }
}
