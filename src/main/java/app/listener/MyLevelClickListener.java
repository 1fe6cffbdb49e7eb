/*
 * Handles clicks on the charm level screen. Mode 0 opens CharmScoreActivity. Mode 1 copies the
 * activity's charm rule into the shared AppDataCache and shows CharmRuleDialog. Modes 2 to 5 and
 * the default each fold or unfold one rule section. Every fold branch flips a boolean on the
 * activity and sets the section's arrow image and visibility from the new value, so flag and view
 * stay in step only while nothing else changes either of them.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.util.AppDataCache;

import app.dialog.CharmRuleDialog;

public final class MyLevelClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value above 5 reaches the default, which handles the
     * income rule section.
     */
    public final int mode;
    public final MyLevelActivity activity;

    public MyLevelClickListener(MyLevelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyLevelActivity myLevelActivity = this.activity;
        switch(this.mode) {
            case 0: {
                Activity activity = MyLevelActivity.getActivity(myLevelActivity);
                myLevelActivity.startActivity(new Intent(activity, CharmScoreActivity.class));
                return;
            }
            case 1: {
                // The rule is copied into the shared cache before the dialog is created, and the
                // dialog receives nothing else from the activity.
                AppDataCache.getInstance().charmRule = myLevelActivity.charmRule;
                new CharmRuleDialog().show(myLevelActivity.getSupportFragmentManager(), "CharmScoreDialogFragment");
                return;
            }
            case 2: {
                // Each press inverts the flag. When it becomes true, the content is hidden with
                // GONE (8); when it becomes false, the content is shown with VISIBLE (0), and the
                // arrow image changes to match. Starting from false, the first press hides the
                // section and the second press shows it again.
                myLevelActivity.levelLoaded = !myLevelActivity.levelLoaded;
                if(myLevelActivity.levelLoaded) {
                    myLevelActivity.binding.levelRuleArrow.setImageResource(0x7F080071);
                    myLevelActivity.binding.levelRuleContent.setVisibility(8);
                    return;
                }
                myLevelActivity.binding.levelRuleArrow.setImageResource(0x7F08006D);
                myLevelActivity.binding.levelRuleContent.setVisibility(0);
                return;
            }
            case 3: {
                // Same toggle as above; here ruleLoaded drives the level rights section.
                myLevelActivity.ruleLoaded = !myLevelActivity.ruleLoaded;
                if(myLevelActivity.ruleLoaded) {
                    myLevelActivity.binding.levelRightsArrow.setImageResource(0x7F080071);
                    myLevelActivity.binding.levelRightsContent.setVisibility(8);
                    return;
                }
                myLevelActivity.binding.levelRightsArrow.setImageResource(0x7F08006D);
                myLevelActivity.binding.levelRightsContent.setVisibility(0);
                return;
            }
            case 4: {
                // Same toggle; charmLoaded drives the upgrade text section.
                myLevelActivity.charmLoaded = !myLevelActivity.charmLoaded;
                if(myLevelActivity.charmLoaded) {
                    myLevelActivity.binding.upgradeArrow.setImageResource(0x7F080071);
                    myLevelActivity.binding.upgradeText.setVisibility(8);
                    return;
                }
                myLevelActivity.binding.upgradeArrow.setImageResource(0x7F08006D);
                myLevelActivity.binding.upgradeText.setVisibility(0);
                return;
            }
            case 5: {
                // Same toggle; rankLoaded drives the downgrade text section.
                myLevelActivity.rankLoaded = !myLevelActivity.rankLoaded;
                if(myLevelActivity.rankLoaded) {
                    myLevelActivity.binding.downgradeArrow.setImageResource(0x7F080071);
                    myLevelActivity.binding.downgradeText.setVisibility(8);
                    return;
                }
                myLevelActivity.binding.downgradeArrow.setImageResource(0x7F08006D);
                myLevelActivity.binding.downgradeText.setVisibility(0);
                return;
            }
            default: {
                // Same toggle; refreshing drives the income rule section.
                myLevelActivity.refreshing = !myLevelActivity.refreshing;
                if(myLevelActivity.refreshing) {
                    myLevelActivity.binding.incomeRuleArrow.setImageResource(0x7F080071);
                    myLevelActivity.binding.incomeRuleText.setVisibility(8);
                    return;
                }
                myLevelActivity.binding.incomeRuleArrow.setImageResource(0x7F08006D);
                myLevelActivity.binding.incomeRuleText.setVisibility(0);
            }
        }
    }
}
