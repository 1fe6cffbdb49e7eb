/*
 * Shows a recharge sheet anchored to the bottom of the screen. onCreateView reads the
 * "out_no_money" argument, finds every required child view, wraps them in a BlockDecoderState
 * binding, attaches RechargeClickListener instances by kind and sets the window to full width at
 * the bottom. onActivityCreated depends on that binding: it sets up a three-column grid, loads the
 * saved pack end time for the current user from MMKV and requests the charge list, whose result
 * goes to ResponseCallback. Cancelling posts "event_close_recharge_dialog" through
 * CallbackDispatcher, and onDestroy cancels the pending timeout and releases worker and task.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ChargeAdapter;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;
import ui.binding.BlockDecoderState;
import app.callback.CallbackDispatcher;
import helper.DialogTask;
import app.ui3.TaskDispatcher;
import app.api.ApiClient;
import app.pay.PayTask2;
import account.handlers.GridSpanSizeLookup;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import views.ViewFinder;

import java.util.List;

public class RechargeDialog extends BaseDialogFragment {

    /**
     * Listener of kind 1 held by the dialog itself. The view listeners set in onCreateView use
     * kinds 2 to 8, and RechargeClickListener picks its action from that number.
     */
    public final RechargeClickListener clickListener = new RechargeClickListener(this, 1);

    public BlockDecoderState binding;

    /**
     * When false, onStart turns on dim-behind with a dim amount of 0, so nothing behind the sheet
     * is darkened. When true, onStart leaves the window attributes alone.
     */
    public boolean fullscreen = false;

    //不足余额，不能点空白区域
    public boolean outOfMoney = false;
    /** Opened from a tip dialog's recharge button (HomePageClickListener 0). */
    public boolean fromTipDialog = false;

    public ChargeAdapter adapter;

    /**
     * Created in onActivityCreated, so it is still null if the fragment is destroyed before then.
     * onDestroy checks for that before removing timeoutRunnable.
     */
    public Handler handler;
    /**
     * onDestroy releases worker and task only when they are non-null, so either one may stay unset
     * for the whole life of the dialog.
     */
    public PayTask2 worker;
    public String payload;

    public OssUploader task;

    public boolean paying = false;
    public int retryCount = 0;
    public List items;


    public final DialogTask refreshTask = new DialogTask(this, 13);

    /**
     * onDestroy removes any pending post of this runnable from handler, so it cannot run once the
     * fragment is gone.
     */
    public final TaskDispatcher timeoutRunnable = new TaskDispatcher(this, 9);

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the zero dim amount is applied again each time the window comes
        // back to the foreground.
        if (!fullscreen) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Setting FLAG_DIM_BEHIND together with dimAmount 0 keeps the flag but makes the
            // dimming invisible. The change takes effect only once the attributes are passed back
            // through setAttributes.
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0f;// 设置背景没有半透明
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroy() {
        // onCreateView assigns none of handler, worker or task, so each one is checked for null
        // before cleanup.
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (worker != null) {
            worker.release();
        }
        if (task != null) {
            task.clearReferences();
        }
        super.onDestroy();
    }

    public int pageIndex = 0;
    /**
     * Copied from the current user in onActivityCreated; it is 0 until then.
     */
    public int gender;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread that runs lifecycle callbacks.
        handler = new Handler();
        GridLayoutManager mgr;
        // Three spans per row. GridSpanSizeLookup, given this dialog and the same count of 3,
        // decides how many of those spans each item takes.
        mgr = new GridLayoutManager(getActivity(), 3);
        mgr.setSpanSizeLookup(new GridSpanSizeLookup(this, 3));
        ((RecyclerView) binding.listView).setLayoutManager(mgr);

        MMKV mmkv = MMKV.defaultMMKV();
        // The key is the prefix plus the user id, so user id 42 gives "pack_end_time_42". MMKV
        // returns 0 for a key that was never written, so packEndTime is 0 for a user with no saved
        // pack.
        packEndTime = mmkv.decodeLong("pack_end_time_" + getCurrentUser().getUser_id());

        gender = getCurrentUser().getGender();

        // The charge list is requested with an empty argument. The call is passed to
        // getDataFromServer together with ResponseCallback kind 1, which is bound to this dialog.
        getDataFromServer(ApiClient.getInstance().getApi().getChargeList(""),
                new ResponseCallback(this, 1));

        // When the sheet was opened for a low balance, touches outside no longer cancel it, so
        // outside taps never reach onCancel.
        if (outOfMoney) {
            //点击外面不消失
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Payload of the close event when outOfMoney is set. It starts true, and onCancel sends
     * whatever value it holds at that moment.
     */
    public boolean defaultChecked = true;
    public int selectedAmount = 0;
    public boolean packing = false;
    /**
     * Loaded in onActivityCreated from the per-user MMKV key.
     */
    public long packEndTime;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // onCancel runs only when the dialog is cancelled, not on a plain dismiss(). With a low
        // balance it posts the current defaultChecked; otherwise it always posts false.
        if (outOfMoney) {
            CallbackDispatcher.getInstance().postToSubjects(defaultChecked, "event_close_recharge_dialog");
        } else {
            CallbackDispatcher.getInstance().postToSubjects(false, "event_close_recharge_dialog");
        }
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, which is why this call comes
        // before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are optional. Without them outOfMoney stays false and the sheet shows the
            // balance title.
            outOfMoney = bundle.getBoolean("out_no_money", false);
            bundle.getBoolean("in_call", false);
        }


        // Inflated with attachToRoot set to false because the DialogFragment attaches the returned
        // view itself.
        View rootView = inflater.inflate(R.layout.dialog_recharge, container, false);
        int id;
        // id is updated before each lookup. If any required view is missing, the nested checks
        // fall through with id still holding that view's id, and the exception at the end reports
        // its resource name.
        id = 2131296376;
        RelativeLayout avatarView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
        if (avatarView != null) {
            id = 2131296379;
            ImageView avatarImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (avatarImageView != null) {
                id = 2131296656;
                Button submitButton = (Button) ViewFinder.findChildViewById(id, rootView);
                if (submitButton != null) {
                    id = 2131296708;
                    ImageView closeButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
                    if (closeButton != null) {
                        id = 2131296768;
                        // Some views, like this one, are only tested for presence and are not
                        // passed to the binding.
                        if (((LinearLayout) ViewFinder.findChildViewById(id, rootView)) != null) {
                            id = 2131296769;
                            TextView fernDayCountTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (fernDayCountTextView != null) {
                                id = 2131297382;
                                TextView amountTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (amountTextView != null) {
                                    id = 2131297725;
                                    ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(id, rootView);
                                    if (progressView != null) {
                                        id = 2131297943;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                        if (recyclerView != null) {
                                            id = 2131298244;
                                            TextView titleTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                                            if (titleTextView != null) {
                                                id = 2131298254;
                                                if (((TextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                    id = 2131298256;
                                                    if (((LinearLayout) ViewFinder.findChildViewById(id, rootView)) != null) {
                                                        id = 2131298257;
                                                        TextView labelTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (labelTextView != null) {
                                                            id = 2131298470;
                                                            RelativeLayout packContainer = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                            if (packContainer != null) {
                                                                id = 2131298471;
                                                                ImageView packCloseButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                                if (packCloseButton != null) {
                                                                    id = 2131298602;
                                                                    RelativeLayout tipContainer = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                                    if (tipContainer != null) {
                                                                        id = 2131298610;
                                                                        ImageView tipCloseButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                                        if (tipCloseButton != null) {
                                                                            id = 2131298641;
                                                                            TextView userPriceTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                            if (userPriceTextView != null) {
                                                                                // The binding is built only after all sixteen views
                                                                                // are found. The root is cast to ConstraintLayout,
                                                                                // so the inflated layout's root must be one.
                                                                                binding = new BlockDecoderState((ConstraintLayout) rootView, avatarView, avatarImageView, submitButton, closeButton, fernDayCountTextView, amountTextView, progressView, recyclerView, titleTextView, labelTextView, packContainer, packCloseButton, tipContainer, tipCloseButton, userPriceTextView);

                                                                                // The pack block starts hidden. Each clickable view
                                                                                // then gets its own RechargeClickListener with a
                                                                                // distinct kind from 2 to 8, so one class handles
                                                                                // every control by switching on that number.
                                                                                packContainer.setVisibility(View.GONE);
                                                                                ((RelativeLayout) binding.refreshLayout).setOnClickListener(new RechargeClickListener(this, 2));
                                                                                ((RelativeLayout) binding.avatarButton).setOnClickListener(new RechargeClickListener(this, 3));
                                                                                ((RelativeLayout) binding.bottomView).setOnClickListener(new RechargeClickListener(this, 4));
                                                                                ((Button) binding.timeText).setOnClickListener(new RechargeClickListener(this, 5));
                                                                                ((ImageView) binding.actionText).setOnClickListener(new RechargeClickListener(this, 6));
                                                                                ((TextView) binding.headerText).setOnClickListener(new RechargeClickListener(this, 7));
                                                                                ((TextView) binding.extraView).setOnClickListener(new RechargeClickListener(this, 8));
                                                                                // Outside the low-balance case, the title is
                                                                                // replaced and the tip is made INVISIBLE rather than
                                                                                // GONE. The tip keeps its space, so the layout does
                                                                                // not shift.
                                                                                if (!outOfMoney) {
                                                                                    ((TextView) binding.rootView).setText("糖豆余额");
                                                                                    ((TextView) binding.footerView).setVisibility(View.INVISIBLE);
                                                                                }


                                                                                Window window = getDialog().getWindow();
                                                                                // Attributes come from WindowUtils.prepareAttributes
                                                                                // and are then overridden: full width, height that
                                                                                // wraps the content, anchored to the bottom, with a
                                                                                // fixed window animation style.
                                                                                WindowManager.LayoutParams params = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);

                                                                                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                                params.gravity = Gravity.BOTTOM;
                                                                                params.windowAnimations = R.style.BottomDialogAnimation;
                                                                                window.setAttributes(params);
                                                                                // ColorDrawable(0) is fully transparent, so only the
                                                                                // inflated layout's own background is drawn.
                                                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                                                                return rootView;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
