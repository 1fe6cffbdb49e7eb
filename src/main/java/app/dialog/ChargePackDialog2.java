/*
 * Shows a centred, fixed-width dialog for one charge pack. It takes the pack from AppDataCache
 * once and then clears it there, so the caller must put the pack into the cache before every
 * showing. onCreateView builds the binding, reads the selected pay index and source flag from the
 * arguments, sizes the window and shows the pack image, and the action and close images get click
 * listeners. On dismissal it posts two event subjects and tears down any pay task or uploader held
 * in the public loader and uploader fields.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.ChargePack;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;

import app.callback.CallbackDispatcher;
import binding.ActivityQuestionDoneBinding;
import app.dispatch3.TaggedDispatcher;
import app.pay.PayTask2;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import views.ViewFinder;

public class ChargePackDialog2 extends BaseDialogFragment {
    public ActivityQuestionDoneBinding binding;
    public ChargePack chargePack;
    public final TaggedDispatcher callback = new TaggedDispatcher(this, 16);
    public int fromAccount;
    public PayTask2 loader;
    public int selIndex;
    public OssUploader uploader;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Touches outside the dialog do not cancel it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before the content view
        // exists, hence it comes first.
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(R.layout.layout_charge_pack_dialog2, viewGroup, false);
        // i always holds the id under check, so when a lookup returns null the exception below
        // names exactly that view; the first view is checked but not kept in the binding.
        int i = 2131296476;
        if ((ImageView) ViewFinder.findChildViewById(2131296476, inflate) != null) {
            i = 2131296708;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296708, inflate);
            if (imageView != null) {
                i = 2131296744;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131296744, inflate);
                if (imageView2 != null) {
                    i = 2131297623;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131297623, inflate);
                    if (imageView3 != null) {
                        i = 2131297725;
                        ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, inflate);
                        if (progressView != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                            this.binding = new ActivityQuestionDoneBinding(rootLayout, imageView, imageView2, imageView3, progressView);
                            // getArguments() must be non-null here; Bundle.getInt yields 0 for an
                            // absent key.
                            this.selIndex = getArguments().getInt("sel_pay_index");
                            this.fromAccount = getArguments().getInt("from_my_account");
                            this.chargePack = AppDataCache.getInstance().chargePack;
                            // Clearing the cache makes the handoff one-shot: a recreated dialog
                            // finds null here and shows no pack image.
                            AppDataCache.getInstance().chargePack = null;
                            Window window = getDialog().getWindow();
                            DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
                            WindowManager.LayoutParams j = WindowUtils.getAttributes(window, 0, 0, 0, 0);
                            // Converts 263 dp to pixels with rounding: at density 2.75 that is
                            // 723.25 + 0.5 = 723.75, truncated to 723.
                            j.width = (int) ((displayMetrics.density * 263.0f) + 0.5f);
                            // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER.
                            j.height = -2;
                            j.gravity = 17;
                            WindowUtils.setAttributes(window, j);
                            ChargePack chargePack2 = this.chargePack;
                            if (chargePack2 != null) {
                                // getImage4() must not return null, since startsWith is called on
                                // it directly; any value beginning with http, including https, is
                                // used unchanged.
                                String image4 = chargePack2.getImage4();
                                // relative image paths are resolved against the upload base URL
                                if (!image4.startsWith("http")) {
                                    image4 = OssUploader.baseUrl + image4;
                                }
                                com.bumptech.glide.e_2.v(this, image4, (ImageView) this.binding.packImage);
                            }
                            ((ImageView) this.binding.actionImage).setOnClickListener(new SettingItemClickListener(this, 0));
                            ((ImageView) this.binding.closeImage).setOnClickListener(new SettingItemClickListener(this, 1));
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both subjects are posted on every dismissal, whether or not a payment went through.
        CallbackDispatcher.getInstance().postToSubjects("charge_pack_fail", "event_remind_dialog_dismiss");
        PayTask2 payTask = this.loader;
        if (payTask != null) {
            payTask.cancel();
        }
        OssUploader ossUploader = this.uploader;
        if (ossUploader != null) {
            ossUploader.clearReferences();
        }
        // The pay task and uploader are dealt with before the superclass handles the dismissal.
        super.onDismiss(dialogInterface);
    }
}
