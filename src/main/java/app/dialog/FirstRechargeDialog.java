/*
 * Shows a centered dialog of fixed width for the pending ChargePack. onCreateView checks that four
 * required views exist. It then takes the pack out of the shared AppDataCache, sizes the window,
 * loads the pack image when there is a pack, and attaches two FirstRechargeClickListener instances
 * that share this dialog as their target. onActivityCreated runs after the view exists, so it can
 * lock outside touches and log an analytics event. onDismiss posts through CallbackDispatcher
 * before the base class finishes the dismissal.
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

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.CallbackDispatcher;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import views.ViewFinder;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.ChargePack;
import com.dx.ttchat.util.AppDataCache;
import com.umeng.analytics.MobclickAgent;

public class FirstRechargeDialog extends BaseDialogFragment {

    public r0_2 binding;

    public ChargePack chargePack;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this runs before the
        // layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_first_recharge, container, false);

        // 依次查找必需的子控件，缺少时抛出异常
        int missingId = 2131296476;
        // missingId always holds the id of the lookup in progress, so the exception at the end
        // names the first absent view. This first view is only checked for presence and is not
        // passed to r0_2.
        if ((ImageView) ViewFinder.findById(2131296476, view) != null) {
            missingId = 2131296708;
            ImageView closeImage = (ImageView) ViewFinder.findById(2131296708, view);
            if (closeImage != null) {
                missingId = 2131296744;
                ImageView buttonImage = (ImageView) ViewFinder.findById(2131296744, view);
                if (buttonImage != null) {
                    missingId = 2131297623;
                    ImageView packImage = (ImageView) ViewFinder.findById(2131297623, view);
                    if (packImage != null) {
                        binding = new r0_2((ConstraintLayout) view, closeImage, buttonImage, packImage);

                        // The pack is read once and then cleared from the cache. A later dialog
                        // instance therefore sees null and skips the image load unless the cache
                        // is filled again.
                        chargePack = AppDataCache.getInstance().chargePack;
                        AppDataCache.getInstance().chargePack = null;

                        Window window = getDialog().getWindow();
                        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                        WindowManager.LayoutParams params = WindowUtils.createLayoutParams(window, 0, 0, 0, 0);
                        // Converts 263 dp to pixels, with +0.5f so the cast rounds. For example,
                        // density 2.75 gives 263 * 2.75 + 0.5 = 723.75, which becomes 723.
                        params.width = (int) (263 * dm.density + 0.5f);
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.gravity = (Gravity.CENTER);
                        WindowUtils.applyLayoutParams(window, params);
                        // With no cached pack, the image view keeps whatever the layout gives it.
                        if (chargePack != null) {
                            String imageUrl = chargePack.getImage3();
                            // A relative path gets OssUploader.baseUrl as a prefix. Anything
                            // starting with "http", including "https", is used unchanged.
                            if (!imageUrl.startsWith("http")) {
                                imageUrl = OssUploader.baseUrl + imageUrl;
                            }
                            com.bumptech.glide.e_2.v(this, imageUrl, (ImageView) binding.c);
                        }

                        ((ImageView) binding.b_4).setOnClickListener(new FirstRechargeClickListener(this, 0));

                        ((ImageView) binding.a).setOnClickListener(new FirstRechargeClickListener(this, 1));

                        return view;
                    }
                }
            }
        }
        // Reached only when a nested check failed. The id becomes its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether it comes from a click listener or from elsewhere.
        CallbackDispatcher.getInstance().postToSubjects("charge_pack_ok", "event_remind_dialog_dismiss");
        super.onDismiss(dialog);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Touches outside the dialog no longer close it. The back key is not affected by this
        // call.
        getDialog().setCanceledOnTouchOutside(false);
        // Logs through the Umeng MobclickAgent once for each creation of the fragment's activity
        // state.
        MobclickAgent.onEvent(getContext(), "first_recharge_buy_success_count");
    }
}
