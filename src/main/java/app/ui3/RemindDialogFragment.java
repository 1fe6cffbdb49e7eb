/*
 * Shows a reminder dialog with an income share rate, a maximum call price and a tier icon, all
 * taken from a Remind object left in AppDataCache.remindChat. onCreateDialog lets the window
 * extend past the screen edges. onCreateView inflates the layout, checks that each required child
 * exists, sizes the window to 310dp wide at the top centre and wires two views to dismiss.
 * onActivityCreated then consumes and clears the cached Remind to fill the texts and icon. Every
 * dismissal posts an event through CallbackDispatcher.
 */
package app.ui3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.CallbackDispatcher;
import app.media.MediaResourceHolder;
import app.upload.WindowUtils;

import views.ViewFinder;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.util.AppDataCache;

import io.rong.imkit.R;

public class RemindDialogFragment extends BaseDialogFragment {
    public MediaResourceHolder binding;

    @Override
    public final int getTheme() {
        return com.dx.ttchat.R.style.RemindDialogTheme;
    }
    
        @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // 允许窗口布局超出屏幕边界
        Window window = dialog.getWindow();
        // getWindow can return null, so the flag is applied only when a window exists.
        if (window != null) {
            window.setFlags(
                android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which is why this
        // call comes before the layout is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(com.dx.ttchat.R.layout.fragment_remind_dialog, container, false);

        // id always holds the id currently being looked up, so when any check fails and the
        // nesting falls through, the exception names exactly the missing view.
        int id = 2131296624;
        TextView btn_cancel = (TextView) ViewFinder.findView(2131296624, view);
        if (btn_cancel != null) {
            id = 2131296743;
            Button btnConfig = (Button) ViewFinder.findView(2131296743, view);
            if (btnConfig != null) {
                id = 2131297277;
                // This view and the two checked further in are only tested for existence; none of
                // them is kept in the binding.
                if ((TextView) ViewFinder.findView(2131297277, view) != null) {
                    id = 2131297353;
                    TextView context = (TextView) ViewFinder.findView(2131297353, view);
                    if (context != null) {
                        id = R.id.percent;
                        TextView percent = (TextView) ViewFinder.findView(R.id.percent, view);
                        if (percent != null) {
                            id = 2131298099;
                            if ((ImageView) ViewFinder.findView(2131298099, view) != null) {
                                id = 2131298244;
                                if ((ConstraintLayout) ViewFinder.findView(2131298244, view) != null) {
                                    id = 2131298566;
                                    ImageView cache_lock = (ImageView) ViewFinder.findView(2131298566, view);
                                    if (cache_lock != null) {
                                        binding = new MediaResourceHolder((ConstraintLayout)view, btn_cancel, btnConfig, context, percent, cache_lock, 13);

                                        // 设置屏幕宽度
                                        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
                                        Window dialogWindow = getDialog().getWindow();
                                        // The width is 310 scaled by the screen density: at a
                                        // density of 3.0 the window is 930 pixels wide, while the
                                        // height wraps its content.
                                        WindowManager.LayoutParams params = WindowUtils.applyLayoutParams(dialogWindow, 0,0,0,0);
                                        // 宽度
                                        params.width = (int) (metrics.density * 310.0F);
                                        // 高度
                                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        // 位置居上
                                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                        // 写入布局参数
                                        WindowUtils.setLayoutParams(dialogWindow, params);

                                        ((Button) binding.second).setOnClickListener(new DismissClickListener(this,0));
                                        ((TextView) binding.first).setOnClickListener(new DismissClickListener(this,1));

                                        // This return is reached only when every required child
                                        // was found; the listeners set just above make both the
                                        // config button and the context text dismiss the dialog.
                                        return (ConstraintLayout) view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the last id tried becomes
        // part of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Remind is read and the cache slot is cleared at once, so each cached Remind feeds a
        // single dialog; remindChat must be set before this runs, or the getInfo call below throws
        // a NullPointerException.
        Remind remindChat = AppDataCache.getInstance().remindChat;
        AppDataCache.getInstance().remindChat =null;
        String rate = remindChat.getInfo().getIncome_rate();
        SpannableString spannableString = new SpannableString(io.rong.imlib.m_2.n("通话收益分成比例提高为",rate));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4C4C"));
        // Index 11 is the length of the prefix string, so the red span covers rate.length()
        // characters right after it; a 3-character rate is coloured from index 11 to 14.
        spannableString.setSpan(colorSpan,11,  11+rate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) binding.fourth).setText(spannableString);

        ((TextView) binding.third).setText("可以设置最高通话费用为"+remindChat.getInfo().getMax_price()+"糖豆/分钟");
        String name = remindChat.getInfo().getName();
        // Each known tier name selects its own icon; a null name or a name not listed leaves the
        // layout's default image.
        if (name != null) {
            switch (name){
                case "青铜":
                    ((ImageView) binding.fifth).setImageResource(2131231658);
                    break;
                case "白银":
                    ((ImageView) binding.fifth).setImageResource(2131231661);
                    break;
                case "黄金":
                    ((ImageView) binding.fifth).setImageResource(2131231664);
                    break;
                case "铂金":
                    ((ImageView) binding.fifth).setImageResource(2131231667);
                    break;
                case "钻石":
                    ((ImageView) binding.fifth).setImageResource(2131231670);
                    break;
                case "皇冠":
                    ((ImageView) binding.fifth).setImageResource(2131231673);
                    break;
            }
        }
        // The dialog cannot be closed by tapping outside it, so the two dismiss listeners (and any
        // other dismissal) are the ways out.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The flag is set in onStart, once the dialog's window exists, and lets the content lay
        // out behind the system bars.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The event is posted before super.onDismiss and on every dismissal, whether from the
        // buttons or otherwise.
        CallbackDispatcher.getInstance().postToSubjects("level_up","event_remind_dialog_dismiss");
        super.onDismiss(dialog);
    }
}
