/*
 * Shows a first-recharge offer dialog for up to three charge packs, which it takes once from
 * AppDataCache. onCreateView binds the views, fills the price labels and the first pack's image,
 * and gives each clickable view a ChargeClickListener with its own action code. onActivityCreated
 * then loads this user's pack end time from MMKV, records that the offer was shown, and posts
 * countdownTask on a new handler. selectPack moves the highlight between the price labels and
 * swaps the pack image. onDismiss posts a dismiss event unless the pack was bought or
 * dismissReason is 2, then cancels the task, clears the uploader and removes the posted
 * countdownTask.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.e_2;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.ChargePack;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import app.callback.CallbackDispatcher;
import app.pay.PayTask2;
import app.task.PendingTask;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import app.ui3.TaskDispatcher;
import views.ViewFinder;
import ui.binding.ChargePackBinding;

public class ChargePackDialog extends BaseDialogFragment {

    public ChargePackBinding binding;

    public OssUploader resourceHelper;

    public int pendingIndex = 0;

    public Handler handler;

    public final PendingTask pollTask =
            new PendingTask(this, 14);
    /**
     * Packs taken from AppDataCache in onCreateView; positions 0, 1 and 2 feed the opacity, skew
     * and startOpacity price labels.
     */
    public List chargePacks;

    /**
     * Zero-based index of the chosen pack, set by selectPack from its one-based argument; it stays
     * 0 until a pack is selected.
     */
    public int selectedIndex = 0;

    public PayTask2 task;

    /**
     * A value of 2 stops onDismiss from posting the remind-dismiss event.
     */
    public int dismissReason = 0;

    /**
     * When true, onDismiss skips the remind-dismiss event.
     */
    public boolean purchased;

    /**
     * Read in onActivityCreated from the MMKV key pack_end_time_ followed by the user id;
     * decodeLong gives 0 when that key is absent.
     */
    public long packEndTime;

    public final TaskDispatcher countdownTask =
            new TaskDispatcher(this, 6);


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Outside taps are ignored, so closing has to come from the dialog's own controls or other
        // cancel paths.
        getDialog().setCanceledOnTouchOutside(false);
        MMKV kv = MMKV.defaultMMKV();
        packEndTime = kv.decodeLong("pack_end_time_"+getCurrentUser().getUser_id());
        // The handler is created only here, which is why onDismiss checks it for null in case the
        // dialog closes before this point.
        handler = new Handler();
        handler.post(countdownTask);
        // Stores 1 under this user's charge_pack_state_ key every time the dialog is created.
        kv.encode("charge_pack_state_"+getCurrentUser().getUser_id(), 1);
        MobclickAgent.onEvent(getContext(), "first_recharge_alert_show_count");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_charge_pack, container, false);

        // requireView throws on any missing id, so a layout that lacks one of these views fails
        // here at inflation time.
        LinearLayout topLayout = (LinearLayout) requireView(root, 2131296376);
        ImageView firstImage = (ImageView) requireView(root, 2131296579);
        ImageView secondImage = (ImageView) requireView(root, 2131296708);
        // layout guidelines: only their presence is checked
        requireView(root, 2131297043);
        requireView(root, 2131297044);
        requireView(root, 2131297045);
        requireView(root, 2131297046);
        requireView(root, 2131297052);
        requireView(root, 2131297053);
        TextView firstText = (TextView) requireView(root, 2131297098);
        TextView secondText = (TextView) requireView(root, 2131297375);
        ImageView thirdImage = (ImageView) requireView(root, 2131297623);
        ProgressView progressView = (ProgressView) requireView(root, 2131297725);
        TextView thirdText = (TextView) requireView(root, 2131298051);
        ImageView fourthImage = (ImageView) requireView(root, 2131298057);
        ImageView fifthImage = (ImageView) requireView(root, 2131298070);
        TextView fourthText = (TextView) requireView(root, 2131298361);
        TextView fifthText = (TextView) requireView(root, 2131298362);
        TextView sixthText = (TextView) requireView(root, 2131298363);
        LinearLayout bottomLayout = (LinearLayout) requireView(root, 2131298602);

        binding = new ChargePackBinding((ConstraintLayout) root, topLayout, firstImage, secondImage,
                firstText, secondText, thirdImage, progressView, thirdText, fourthImage, fifthImage,
                fourthText, fifthText, sixthText, bottomLayout);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = WindowUtils.attributesWithPadding(window, 0, 0, 0, 0);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full width and its
        // height follows the content.
        params.width = -1;
        params.height = -2;
        // 17 is Gravity.CENTER, which centres the dialog.
        params.gravity = 17;
        window.setAttributes(params);
        // An empty ColorDrawable replaces the default window background, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(new ColorDrawable());

        chargePacks = AppDataCache.getInstance().chargePackList;

        // The cache entry is cleared right after it is read, so one dialog consumes the list; a
        // later dialog sees null unless a new list is stored.
        AppDataCache.getInstance().chargePackList = null;
        if (!isListEmpty(chargePacks)) {

            // The first pack's image is shown initially, which matches selectedIndex 0.
            ChargePack maxPack = (ChargePack)chargePacks.get(0);
            String url = maxPack.getImage1();
            // Relative image paths get OssUploader.baseUrl prepended, so "pack/a.png" becomes
            // baseUrl + "pack/a.png"; values already starting with http are used as they are.
            if (!url.startsWith("http")) {
                url = OssUploader.baseUrl + url;
            }
            e_2.v(this, url, (ImageView) binding.matrixValues);

            int packCount = chargePacks.size();
            // Labels for missing packs are made INVISIBLE rather than GONE, so the row keeps its
            // layout space.
            if (packCount < 3) {
                ((TextView) binding.startOpacity).setVisibility(View.INVISIBLE);
            } else {
                ChargePack chargePack3 = (ChargePack)chargePacks.get(2);
                ((TextView) binding.startOpacity).setText(formatPrice(chargePack3.getProduct().getPrice()));
            }

            if (packCount < 2) {
                ((TextView) binding.skew).setVisibility(View.INVISIBLE);
            } else {
                ChargePack chargePack2 = (ChargePack)chargePacks.get(1);
                ((TextView) binding.skew).setText(formatPrice(chargePack2.getProduct().getPrice()));
            }

            // This label appears only when there are at least two packs. With one pack all three
            // labels are hidden. With two packs, startOpacity is hidden and the other two labels
            // show packs 0 and 1.
            if (packCount > 1) {
                ChargePack chargePack1 = (ChargePack)chargePacks.get(0);
                ((TextView) binding.opacity).setText(formatPrice(chargePack1.getProduct().getPrice()));
            } else {
                ((TextView) binding.opacity).setVisibility(View.INVISIBLE);
            }
        }


        ((ImageView) binding.skewRotationMatrix).setOnClickListener(new ChargeClickListener(this,0));

        ((LinearLayout) binding.endOpacity).setOnClickListener(new ChargeClickListener(this,1));

        ((LinearLayout) binding.matrix).setOnClickListener(new ChargeClickListener(this,2));

        ((ImageView) binding.skewMatrix).setOnClickListener(new ChargeClickListener(this,3));

        ((TextView) binding.opacity).setOnClickListener(new ChargeClickListener(this,4));

        ((TextView) binding.skew).setOnClickListener(new ChargeClickListener(this,5));

        ((TextView) binding.startOpacity).setOnClickListener(new ChargeClickListener(this,6));



        return root;
    }

    /**
     * Finds a child by id through ViewFinder and throws a NullPointerException naming the resource
     * when it is absent, so callers never receive null.
     */
    private static View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * Takes a one-based position from 1 to 3; the list must hold at least i entries, or get(i-1)
     * throws.
     */
    public static void selectPack(ChargePackDialog dialog, int i) {
        dialog.selectedIndex = i-1;
        // The chosen label gets one background and white text, and the others get the other
        // background with 0xffffaa90 text, so for i in 1..3 exactly one label is highlighted.
        if (i == 1){
            ((TextView) dialog.binding.opacity).setBackgroundResource(2131230893);
            ((TextView) dialog.binding.opacity).setTextColor(0xff_ffffff);
        }else {
            ((TextView) dialog.binding.opacity).setBackgroundResource(2131230892);
            ((TextView) dialog.binding.opacity).setTextColor(0xffffaa90);
        }

        if (i == 2){
            ((TextView) dialog.binding.skew).setBackgroundResource(2131230893);
            ((TextView) dialog.binding.skew).setTextColor(0xff_ffffff);
        }else {
            ((TextView) dialog.binding.skew).setBackgroundResource(2131230892);
            ((TextView) dialog.binding.skew).setTextColor(0xffffaa90);
        }

        if (i == 3){
            ((TextView) dialog.binding.startOpacity).setBackgroundResource(2131230893);
            ((TextView) dialog.binding.startOpacity).setTextColor(0xff_ffffff);
        }else {
            ((TextView) dialog.binding.startOpacity).setBackgroundResource(2131230892);
            ((TextView) dialog.binding.startOpacity).setTextColor(0xffffaa90);
        }

        // The selected pack's image replaces the one shown, using the same relative-path prefixing
        // as onCreateView.
        ChargePack chargePack = (ChargePack)dialog.chargePacks.get(i-1);
        String img = chargePack.getImage1();
        if (!img.startsWith("http")) {
            img = OssUploader.baseUrl + img;
        }
        e_2.v(dialog, img, (ImageView) dialog.binding.matrixValues);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {

        // The event goes to the charge_pack subjects only when the offer was neither bought nor
        // closed with reason 2.
        if (!purchased && dismissReason != 2) {
            CallbackDispatcher.getInstance().postToSubjects("charge_pack", "event_remind_dialog_dismiss");
        }
        // Each null check covers a dismissal that happens before that object was created.
        if (task != null) {
            task.cancel();
        }
        if (resourceHelper != null) {
            resourceHelper.clearReferences();
        }
        if (handler != null) {
            // Removing the posted countdownTask keeps it from running after the dialog is gone.
            handler.removeCallbacks(countdownTask);
        }
        super.onDismiss(dialog);
    }

    /**
     * Takes an amount in cents and formats it in yuan with at most two decimals, rounded half up:
     * 1990 gives "19.9元", 600 gives "6元" and 1234 gives "12.34元".
     */
    public static String formatPrice(int price) {
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String priceStr = df.format(price / 100d);
        if (priceStr.endsWith(".00")) {
            return priceStr.substring(0, priceStr.length() - 3);
        }
        return priceStr + "元";
    }

    /**
     * Adds a leading zero to values below 10, so 7 becomes "07" while 12 stays "12".
     */
    public static String padTwoDigits(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return String.valueOf(i);
        }
    }
}
