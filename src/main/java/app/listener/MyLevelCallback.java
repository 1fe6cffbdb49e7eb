/*
 * Handles the two requests behind MyLevelActivity: mode 0 loads the user's own charm info, and the
 * default mode loads the charm rule set. In both modes onBefore shows the activity's loading view,
 * onAfter hides it, and a failure is only logged. Charm info fills in the avatar, score, rank,
 * level images, and income and price lines. The rule set becomes two sorted lists for the rule and
 * rights adapters, three multi-line text sections and an effective time line. The charmRule stored
 * here is the one MyLevelClickListener copies into AppDataCache.
 */
package app.listener;

import com.bumptech.glide.e_2;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.model.CharmLevel;
import com.dx.ttchat.model.CharmRule;
import com.dx.ttchat.model.LevelRights;
import com.dx.ttchat.model.LevelRule;
import com.dx.ttchat.model.MyCharmInfo;
import com.dx.ttchat.model.XtomResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiCallback;
import app.flower.exchange.StringLogUtils;
import app.input.MultiTypeAdapter;
import app.location.Comparators;
import cn.fly.tools.utils.k_2;
import retrofit2.Call;

public final class MyLevelCallback extends ApiCallback {
    /**
     * 0 selects charm info handling; any other value selects rule set handling.
     */
    public final int mode;
    public final MyLevelActivity activity;

    public MyLevelCallback(MyLevelActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override  // app.api.ApiCallback
    public final void onAfter() {
        MyLevelActivity myLevelActivity = this.activity;
        switch(this.mode) {
            case 0: {
                myLevelActivity.binding.progressView.stopRotation();
                return;
            }
            default: {
                myLevelActivity.binding.progressView.stopRotation();
            }
        }
    }

    @Override  // app.api.ApiCallback
    public final void onBefore() {
        MyLevelActivity myLevelActivity = this.activity;
        switch(this.mode) {
            case 0: {
                myLevelActivity.binding.progressView.startRotation();
                return;
            }
            default: {
                myLevelActivity.binding.progressView.startRotation();
            }
        }
    }

    @Override  // app.api.ApiCallback
    public final boolean onFailure(Call call, XtomResult result) {
        MyLevelActivity myLevelActivity = this.activity;
        switch(this.mode) {
            case 0: {
                myLevelActivity.log_w("onFailure");
                // Both modes log and return false; nothing on screen changes.
                return false;
            }
            default: {
                myLevelActivity.log_w("onFailure");
                return false;
            }
        }
    }

    @Override  // app.api.ApiCallback
    public final void onSuccess(Call call, List list) {
        MyLevelActivity myLevelActivity = this.activity;
        switch(this.mode) {
            case 0: {
                // Only the first element is read, so an empty list throws here.
                myLevelActivity.charmInfo = (MyCharmInfo)list.get(0);
                e_2.y(myLevelActivity, myLevelActivity.charmInfo.getAvatar(), 0, myLevelActivity.binding.avatarImage);
                myLevelActivity.binding.scoreText.setText(myLevelActivity.charmInfo.getMine_score());
                myLevelActivity.binding.rankText.setText(myLevelActivity.charmInfo.getMine_rank());
                CharmLevel template = myLevelActivity.charmInfo.getTemplate();
                float incomeRate = template.getIncome_rate();
                // Levels 1 to 6 each set a badge image and a name image. Any other level leaves
                // both views showing what they had before.
                switch(template.getLevel()) {
                    case 1: {
                        myLevelActivity.binding.levelImage.setImageResource(0x7F0803AC);
                        myLevelActivity.binding.levelNameImage.setImageResource(0x7F0803A2);
                        break;
                    }
                    case 2: {
                        myLevelActivity.binding.levelImage.setImageResource(0x7F0803AF);
                        myLevelActivity.binding.levelNameImage.setImageResource(0x7F0803A3);
                        break;
                    }
                    case 3: {
                        myLevelActivity.binding.levelImage.setImageResource(0x7F0803B2);
                        myLevelActivity.binding.levelNameImage.setImageResource(0x7F0803A4);
                        break;
                    }
                    case 4: {
                        myLevelActivity.binding.levelImage.setImageResource(0x7F0803B5);
                        myLevelActivity.binding.levelNameImage.setImageResource(0x7F0803A5);
                        break;
                    }
                    case 5: {
                        myLevelActivity.binding.levelImage.setImageResource(0x7F0803B8);
                        myLevelActivity.binding.levelNameImage.setImageResource(0x7F0803A6);
                        break;
                    }
                    case 6: {
                        myLevelActivity.binding.levelImage.setImageResource(0x7F0803BB);
                        myLevelActivity.binding.levelNameImage.setImageResource(0x7F0803A7);
                    }
                }
                // The rate is a fraction turned into a whole percent by truncation: 0.355 becomes
                // about 35.5, then 35, shown as 35%.
                myLevelActivity.binding.incomeRateText.setText("通话分成比例：" + "" + ((int)(incomeRate * 100.0f)) + "%");
                myLevelActivity.binding.priceText.setText("可设置通话价格：" + template.getPrice_desc());
                return;
            }
            default: {
                // New lists are built on every response, holding one LevelRule and one LevelRights
                // per charm level, in the order the levels arrive.
                myLevelActivity.charmRule = (CharmRule)list.get(0);
                myLevelActivity.levelItems = new ArrayList();
                myLevelActivity.ruleItems = new ArrayList();
                for(CharmLevel charmLevel: myLevelActivity.charmRule.getCharm_levels()) {
                    LevelRule levelRule = new LevelRule();
                    LevelRights levelRights = new LevelRights();
                    levelRule.setLevel(charmLevel.getLevel());
                    levelRights.setLevel(charmLevel.getLevel());
                    // Both objects for a level get the same image. Levels outside 1 to 6 keep
                    // whatever image LevelRule and LevelRights start with.
                    if(charmLevel.getLevel() == 1) {
                        levelRule.setImg(0x7F0803BC);
                        levelRights.setImg(0x7F0803BC);
                    }
                    else if(charmLevel.getLevel() == 2) {
                        levelRule.setImg(0x7F0803BD);
                        levelRights.setImg(0x7F0803BD);
                    }
                    else if(charmLevel.getLevel() == 3) {
                        levelRule.setImg(0x7F0803BE);
                        levelRights.setImg(0x7F0803BE);
                    }
                    else if(charmLevel.getLevel() == 4) {
                        levelRule.setImg(0x7F0803BF);
                        levelRights.setImg(0x7F0803BF);
                    }
                    else if(charmLevel.getLevel() == 5) {
                        levelRule.setImg(0x7F0803C0);
                        levelRights.setImg(0x7F0803C0);
                    }
                    else if(charmLevel.getLevel() == 6) {
                        levelRule.setImg(0x7F0803C1);
                        levelRights.setImg(0x7F0803C1);
                    }
                    levelRule.setName(charmLevel.getName());
                    levelRights.setName(charmLevel.getName());
                    // The level's description goes into the rule's score field. The rate and price
                    // go only to the rights entry.
                    levelRule.setScore(charmLevel.getDescription());
                    levelRights.setRate(charmLevel.getIncome_rate());
                    levelRights.setPrice(charmLevel.getPrice_desc());
                    myLevelActivity.levelItems.add(levelRule);
                    myLevelActivity.ruleItems.add(levelRights);
                }
                // Each list is sorted after every entry has been added, using its own Comparators
                // mode: 8 for rules and 9 for rights.
                Collections.sort(myLevelActivity.levelItems, new Comparators(8));
                Collections.sort(myLevelActivity.ruleItems, new Comparators(9));
                // The adapter is created and attached only on the first response; later responses
                // hand it the new list and ask it to redraw.
                if(myLevelActivity.levelAdapter == null) {
                    MultiTypeAdapter levelAdapter = new MultiTypeAdapter(10);
                    levelAdapter.items = myLevelActivity.levelItems;
                    myLevelActivity.levelAdapter = levelAdapter;
                    myLevelActivity.binding.levelRuleList.setAdapter(levelAdapter);
                }
                else {
                    myLevelActivity.levelAdapter.items = myLevelActivity.levelItems;
                    myLevelActivity.levelAdapter.notifyDataSetChanged();
                }
                if(myLevelActivity.ruleAdapter == null) {
                    MultiTypeAdapter ruleAdapter = new MultiTypeAdapter(9);
                    ruleAdapter.items = myLevelActivity.ruleItems;
                    myLevelActivity.ruleAdapter = ruleAdapter;
                    myLevelActivity.binding.levelRightsList.setAdapter(ruleAdapter);
                }
                else {
                    myLevelActivity.ruleAdapter.items = myLevelActivity.ruleItems;
                    myLevelActivity.ruleAdapter.notifyDataSetChanged();
                }
                // Each rule array is joined into one string by repeatedly passing
                // StringLogUtils.concat the text so far, the next line and a newline, starting
                // from an empty string. An empty array leaves the text empty.
                String[] upgradeLines = myLevelActivity.charmRule.getCharm_upgrade_description();
                String upgradeText = "";
                for(String line: upgradeLines) {
                    upgradeText = StringLogUtils.concatThree(upgradeText, line, "\n");
                }
                myLevelActivity.binding.upgradeText.setText(k_2.f(1, 0, upgradeText));
                String[] downgradeLines = myLevelActivity.charmRule.getCharm_downgrade_description();
                String downgradeText = "";
                for(String line: downgradeLines) {
                    downgradeText = StringLogUtils.concatThree(downgradeText, line, "\n");
                }
                myLevelActivity.binding.downgradeText.setText(k_2.f(1, 0, downgradeText));
                String[] incomeLines = myLevelActivity.charmRule.getCharm_income_rule();
                String incomeText = "";
                for(String line: incomeLines) {
                    incomeText = StringLogUtils.concatThree(incomeText, line, "\n");
                }
                myLevelActivity.binding.incomeRuleText.setText(k_2.f(1, 0, incomeText));
                // The effective time is shown exactly as returned, after a fixed label.
                myLevelActivity.binding.effectiveTimeText.setText("生效时间：" + myLevelActivity.charmRule.getCharm_rule_at());
            }
        }
    }
}
