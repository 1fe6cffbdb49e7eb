/*
 * Handles three HomeTopFragment controls, chosen by kind. Kind 0 toggles MainActivity's grid mode,
 * updates the switch icon and posts a grid-switch event. Kind 1 opens a confirmation dialog whose
 * answer goes to the fragment's showListener. Any other kind toggles the auto-accept hint and its
 * icons.
 */
package app.ui3;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.ttchat.activity.MainActivity;

import app.callback.CallbackDispatcher;
import app.ui.click.CommonDialog;

public final class ToggleClickListener implements View.OnClickListener {
    public final HomeTopFragment owner;public final int kind;
    public ToggleClickListener(final HomeTopFragment DynamicsFragment, int i) {
        this.kind=i;

        this.owner = DynamicsFragment;
    }


    @Override
    public final void onClick(final View view) {
        switch (kind){
            case 0:
                HomeTopFragment gridFragment = (HomeTopFragment)this.owner;
                // The return value of toggleGridMode picks the icon, so the icon follows the mode
                // MainActivity now holds.
                if(((MainActivity)gridFragment.getActivity()).toggleGridList()) {
                    ((ImageView)gridFragment.binding.gridSwitchIcon).setImageResource(2131231437);
                } else {
                    ((ImageView)gridFragment.binding.gridSwitchIcon).setImageResource(2131231436);
                }

                CallbackDispatcher.getInstance().postToSubjects(0, "event_firstpage_switch_grid");

                return;
            case 1:
                HomeTopFragment dialogFragment = (HomeTopFragment)this.owner;
                (new CommonDialog(dialogFragment.getActivity(), "自动接听", "开启后来电可以自动接听\n再次点击即可关闭", "取消", "允许", -7697782, -46004, new app.cache.CacheHolder(dialogFragment, 11))).show();
                return;
            default:
                HomeTopFragment fragment = (HomeTopFragment)this.owner;
                // The hint's visibility serves as the state. When it is hidden, the on icon and
                // the hint are shown, and dismissListener is scheduled after 1500 ms on a Handler
                // that is created once and reused.
                if(((TextView)fragment.binding.autoAcceptHint).getVisibility() == View.GONE) {
                    ((ImageView)fragment.binding.autoAcceptIcon).setVisibility(View.GONE);
                    ((ImageView)fragment.binding.autoAcceptOnIcon).setVisibility(View.VISIBLE);
                    ((ImageView)fragment.binding.autoAcceptOnIcon).setImageResource(2131231435);
                    ((TextView)fragment.binding.autoAcceptHint).setVisibility(View.VISIBLE);
                    if(fragment.handler == null) {
                        fragment.handler = new Handler();
                    }

                    ((Handler)fragment.handler).postDelayed(fragment.uiTaskRunnable, 1500L);
                } else {
                    // When the hint is already showing, the pending dismissListener is cancelled
                    // first so it cannot run on the reset views. Then the icons, badge and hint
                    // are reset and auto-accept is turned off in the user settings.
                    if(fragment.handler != null) {
                        ((Handler)fragment.handler).removeCallbacks(fragment.uiTaskRunnable);
                    }

                    ((ImageView)fragment.binding.autoAcceptIcon).setVisibility(View.VISIBLE);
                    ((ImageView)fragment.binding.autoAcceptOnIcon).setVisibility(View.GONE);
                    ((ImageView)fragment.binding.autoAcceptBadge).setVisibility(View.GONE);
                    ((TextView)fragment.binding.autoAcceptHint).setVisibility(View.GONE);
                    fragment.getMyApplication().setAuto_accept(false);
                }
        }


    }






}
