/*
 * The three icons at the top of HomeTopFragment, by kind. Kind 0 switches the first page between
 * grid and list (MainActivity keeps the choice), shows the mode now in force and posts
 * event_firstpage_switch_grid. Kind 1 asks whether calls may be answered automatically; "允许"
 * turns it on and shows its icon. Kind 2 shows or hides the auto-answer state: shown,
 * the "on" icon and its hint appear and the hint hides itself after 1.5 s (uiTaskRunnable);
 * hidden again, the icons go back and auto-answer is turned off.
 */
package app.ui3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.callback.CallbackDispatcher;
import app.ui.click.CommonDialog;
import app.ui.click.DialogChoiceListener;

import com.dx.ttchat.activity.MainActivity;

public final class VideoOptionClickListener implements View.OnClickListener {
    public final HomeTopFragment owner;
    public final int kind;

    public VideoOptionClickListener(HomeTopFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeTopFragment fragment = this.owner;
        switch (kind) {
            case 0: {
                boolean grid = ((MainActivity) fragment.getActivity()).toggleGridList();
                ((ImageView) fragment.binding.toggleIcon).setImageResource(grid ? 2131231437 : 2131231436);
                CallbackDispatcher.getInstance().postToSubjects(0, "event_firstpage_switch_grid");
                return;
            }
            case 1:
                new CommonDialog(fragment.getActivity(), "自动接听", "开启后来电可以自动接听\n再次点击即可关闭", "取消", "允许",
                        -7697782, -46004, new DialogChoiceListener() {
                            @Override
                            public void sel_button_1() {
                            }

                            @Override
                            public void sel_button_2() {
                                fragment.getMyApplication().setAuto_accept(true);
                                HomeTopFragment.showPlaceholder(fragment);
                            }
                        }).show();
                return;
            default: {
                if (fragment.binding.hintText.getVisibility() == View.GONE) {
                    fragment.binding.actionIcon.setVisibility(View.GONE);
                    fragment.binding.stateIcon.setVisibility(View.VISIBLE);
                    ((ImageView) fragment.binding.stateIcon).setImageResource(2131231435);
                    fragment.binding.hintText.setVisibility(View.VISIBLE);
                    if (fragment.handler == null) {
                        fragment.handler = new Handler(Looper.getMainLooper());
                    }
                    fragment.handler.postDelayed(fragment.uiTaskRunnable, 1500L);
                } else {
                    if (fragment.handler != null) {
                        fragment.handler.removeCallbacks(fragment.uiTaskRunnable);
                    }
                    fragment.binding.actionIcon.setVisibility(View.VISIBLE);
                    fragment.binding.stateIcon.setVisibility(View.GONE);
                    fragment.binding.markIcon.setVisibility(View.GONE);
                    fragment.binding.hintText.setVisibility(View.GONE);
                    fragment.getMyApplication().setAuto_accept(false);
                }
            }
        }
    }
}
