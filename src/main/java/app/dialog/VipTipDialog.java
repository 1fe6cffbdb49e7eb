/*
 * Shows a centred tip dialog, 310dp wide, whose content depends on the has_vip argument, read with
 * false as the default. onCreateView checks that every required child view exists, binds them and
 * sizes the window. It gives the confirm button and the action text each a VipDialogClickListener,
 * told apart by the codes 0 and 1. When hasVip is set, the description, note and action text are
 * hidden, the button reads 我知道了 and the time shows 01:00. Otherwise all of them stay visible and
 * the time shows 05:00.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dx.ttchat.BaseDialogFragment;
import views.ViewFinder;
import ui.binding.VipTipLayoutBinding;
import app.upload.WindowUtils;

import io.rong.imkit.R;

public class VipTipDialog extends BaseDialogFragment {

    public boolean hasVip=false;

    public VipTipLayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle=getArguments();
        hasVip=bundle.getBoolean("has_vip",false);//是否是会员

        View rootView=inflater.inflate(com.dx.ttchat.R.layout.dialog_vip_tip,container,false);

        // every required child view must be present, else the id of the first missing one is reported
        int missingId;
        // missingId is set before each lookup, so a break carries the failing id to the throw.
        // Three views are checked for presence only and are not bound.
        lookup:
        {
            missingId=2131297260;
            TextView contentText=(TextView)ViewFinder.findChildViewById(2131297260,rootView);
            if (contentText==null) break lookup;
            missingId=2131297606;
            Button actionButton=(Button)ViewFinder.findChildViewById(2131297606,rootView);
            if (actionButton==null) break lookup;
            missingId=2131298244;
            if ((TextView)ViewFinder.findChildViewById(2131298244,rootView)==null) break lookup;
            missingId=2131298254;
            if ((TextView)ViewFinder.findChildViewById(2131298254,rootView)==null) break lookup;
            missingId=R.id.time;
            TextView timeText=(TextView)ViewFinder.findChildViewById(R.id.time,rootView);
            if (timeText==null) break lookup;
            missingId=2131298474;
            if ((TextView)ViewFinder.findChildViewById(2131298474,rootView)==null) break lookup;
            missingId=2131298569;
            TextView hintText=(TextView)ViewFinder.findChildViewById(2131298569,rootView);
            if (hintText==null) break lookup;
            missingId=2131298570;
            TextView subHintText=(TextView)ViewFinder.findChildViewById(2131298570,rootView);
            if (subHintText==null) break lookup;

            RelativeLayout rootLayout=(RelativeLayout)rootView;
            binding=new VipTipLayoutBinding(rootLayout,contentText,actionButton,timeText,hintText,subHintText);

            DisplayMetrics metrics=getActivity().getResources().getDisplayMetrics();

            Window window=getDialog().getWindow();
            WindowManager.LayoutParams p= WindowUtils.prepareAttributes(window,0,0,0,0);
            // The width is 310dp converted with the screen density, for example 930px at density
            // 3. The height follows the content.
            p.width=(int)(metrics.density*310.0F);
            p.height= WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity= Gravity.CENTER;
            WindowUtils.applyAttributes(window,p);

            binding.confirmButton.setOnClickListener(new VipDialogClickListener(this,0));
            binding.actionText.setOnClickListener(new VipDialogClickListener(this,1));

            // Only the VIP branch changes visibility or the button text; the other branch keeps
            // the inflated layout and only sets the time.
            if (hasVip){
                binding.descText.setVisibility(View.GONE);
                binding.noteText.setVisibility(View.GONE);
                binding.actionText.setVisibility(View.GONE);
                binding.confirmButton.setText("我知道了");
                binding.timeText.setText("01:00");
            }else{
                binding.timeText.setText("05:00");
            }
            return rootLayout;
        }
        // Reached only by a break from the block above.
        String resourceName=rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
