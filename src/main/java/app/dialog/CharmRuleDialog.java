/*
 * Shows the charm score rules: a list of point gains and a list of point losses, each followed by
 * description text. onCreateView checks sixteen required views in a fixed order and keeps nine of
 * them, plus the root, in CharmRuleDialogBinding. It also sizes the window and attaches
 * ActionClickListener action 25 to the close image. onActivityCreated attaches the layout
 * managers, then takes the CharmRule out of AppDataCache. It turns each rule section into three
 * CharmScoreRule rows for a MultiTypeAdapter and a joined description text that is passed through
 * k_2.f.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.input.MultiTypeAdapter;
import app.upload.WindowUtils;
import app.invite.click.ActionClickListener;
import views.ViewFinder;
import binding.CharmRuleDialogBinding;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.model.CharmAddRule;
import com.dx.ttchat.model.CharmRule;
import com.dx.ttchat.model.CharmScoreRule;
import com.dx.ttchat.model.CharmSubRule;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;
import com.google.gson.Gson;

import io.rong.imlib.R;

import java.util.ArrayList;
import java.util.List;

public class CharmRuleDialog extends BaseDialogFragment {

    /**
     * Filled by the constructor call in onCreateView; onActivityCreated depends on it being set
     * first.
     */
    public CharmRuleDialogBinding binding;
    /**
     * Taken from AppDataCache in onActivityCreated and null until then.
     */
    public CharmRule rule;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(com.dx.ttchat.R.layout.dialog_charm_rule, container, false);

        // 依次查找必需的子控件，缺少时抛出异常
        int missingId = 2131296357;
        // Each step sets missingId before its lookup, so the exception at the end names the first
        // absent view. The chain stops at the first miss.
        RecyclerView addRuleListView = (RecyclerView) ViewFinder.findById(2131296357, view);
        if (addRuleListView != null) {
            missingId = 2131296358;
            TextView addDescriptionView = (TextView) ViewFinder.findById(2131296358, view);
            if (addDescriptionView != null) {
                missingId = 2131296493;
                View addLineStart = ViewFinder.findById(2131296493, view);
                if (addLineStart != null) {
                    missingId = 2131296494;
                    View addLineEnd = ViewFinder.findById(2131296494, view);
                    if (addLineEnd != null) {
                        missingId = 2131296540;
                        TextView subDescriptionView = (TextView) ViewFinder.findById(2131296540, view);
                        if (subDescriptionView != null) {
                            missingId = 2131296708;
                            ImageView closeImage = (ImageView) ViewFinder.findById(2131296708, view);
                            if (closeImage != null) {
                                missingId = 2131296796;
                                RecyclerView subRuleListView = (RecyclerView) ViewFinder.findById(2131296796, view);
                                if (subRuleListView != null) {
                                    missingId = 2131297369;
                                    View subLineStart = ViewFinder.findById(2131297369, view);
                                    if (subLineStart != null) {
                                        missingId = 2131297370;
                                        View subLineEnd = ViewFinder.findById(2131297370, view);
                                        if (subLineEnd != null) {
                                            missingId = 2131297725;
                                            // From here on, views are only required to exist; none
                                            // of them are kept in the binding.
                                            if ((ProgressView) ViewFinder.findById(2131297725, view) != null) {
                                                missingId = 2131298038;
                                                if ((NestedScrollView) ViewFinder.findById(2131298038, view) != null) {
                                                    missingId = 2131298244;
                                                    if ((TextView) ViewFinder.findById(2131298244, view) != null) {
                                                        missingId = 2131298254;
                                                        if ((ConstraintLayout) ViewFinder.findById(2131298254, view)
                                                                != null) {
                                                            missingId = 2131298256;
                                                            if ((TextView) ViewFinder.findById(2131298256, view)
                                                                    != null) {
                                                                missingId = 2131298257;
                                                                if ((ConstraintLayout) ViewFinder.findById(2131298257,
                                                                        view) != null) {
                                                                    // This id comes from the imported io.rong.imlib.R
                                                                    // class rather than a numeric constant, so the
                                                                    // layout must contain a view with that id.
                                                                    missingId = R.id.title;
                                                                    if ((TextView) ViewFinder.findById(R.id.title, view)
                                                                            != null) {
                                                                        // Receives the root and nine views in this exact
                                                                        // order.
                                                                        binding = new CharmRuleDialogBinding(
                                                                                (ConstraintLayout) view,
                                                                                addRuleListView, addDescriptionView,
                                                                                addLineStart, addLineEnd,
                                                                                subDescriptionView, closeImage,
                                                                                subRuleListView, subLineStart,
                                                                                subLineEnd);

                                                                        Window window = getDialog().getWindow();
                                                                        DisplayMetrics dm = getActivity()
                                                                                .getResources().getDisplayMetrics();
                                                                        WindowManager.LayoutParams params = WindowUtils
                                                                                .createLayoutParams(window, 0, 0, 0, 0);
                                                                        // The width is always 84% of the screen, with no
                                                                        // minimum-width check. For example, 1080 px gives
                                                                        // 907.
                                                                        params.width = (int) (dm.widthPixels * 0.84);
                                                                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                                        params.gravity = Gravity.CENTER;
                                                                        // The window takes its size and gravity only after
                                                                        // this call.
                                                                        WindowUtils.applyLayoutParams(window, params);

                                                                        ((ImageView) binding.closeButton)
                                                                                .setOnClickListener(
                                                                                        new ActionClickListener(this, 25));

                                                                        return view;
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
        // Reached only when a lookup failed. The resource name makes the message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each RecyclerView needs its own LinearLayoutManager, because one manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) binding.addRuleList).setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) binding.subRuleList).setLayoutManager(manager2);

        // Take-and-clear, so the rule is used only by this dialog instance. The rule, both of its
        // sections and both description arrays must be non-null when the dialog is created; when
        // recreated, the rule comes from the saved state.
        rule = AppDataCache.getInstance().charmRule;
        AppDataCache.getInstance().charmRule = null;
        if (rule == null && savedInstanceState != null) {
            rule = new Gson().fromJson(savedInstanceState.getString("rule"), CharmRule.class);
        }
        CharmAddRule addRule = rule.getCharm_add_rule();
        // Three fixed gain rows in display order: a satisfied call rating, each minute of call
        // time, and inviting one friend.
        ArrayList addRules = new ArrayList();
        CharmScoreRule item1 = new CharmScoreRule();
        item1.setName("通话评价满意");
        // The score text is "+" followed by the value's string form. For example, a value of 5
        // shows as "+5".
        item1.setScore("+" + addRule.getCall_reply_good());
        addRules.add(item1);
        CharmScoreRule item2 = new CharmScoreRule();
        item2.setName("每通话1分钟");
        item2.setScore("+" + addRule.getCall_one_minute());
        addRules.add(item2);
        CharmScoreRule item3 = new CharmScoreRule();
        item3.setName("邀请1位好友");
        item3.setScore("+" + addRule.getInvite_user());
        addRules.add(item3);
        // The adapter receives this fragment along with the rows.
        MultiTypeAdapter adapter1 = new MultiTypeAdapter(this, addRules);
        ((RecyclerView) binding.addRuleList).setAdapter(adapter1);

        // The text opens with a fixed header line, and every entry is followed by a newline. For
        // example, the entries a and b give the header, then "a\n", then "b\n", keeping the final
        // newline.
        String[] addRuleStrings = rule.getCharm_add_description();
        String addString = "说明：\n";
        for (String ruleString : addRuleStrings) {
            addString = addString + ruleString + "\n";
        }
        // The joined text is passed through k_2.f with 1 and 0 before it is shown.
        String addString1 = cn.fly.tools.utils.k_2.f(1, 0, addString);
        ((TextView) binding.addDescription).setText(addString1);

        CharmSubRule subRule = rule.getCharm_sub_rule();
        // Three fixed loss rows: rejecting a call, missing an incoming call, and an unsatisfied
        // call rating. Each score gets a "-" prefix.
        ArrayList subRules = new ArrayList();
        CharmScoreRule item4 = new CharmScoreRule();
        item4.setName("拒接来电");
        item4.setScore("-" + subRule.getReject_call());
        subRules.add(item4);
        CharmScoreRule item5 = new CharmScoreRule();
        item5.setName("来电未接听");
        item5.setScore("-" + subRule.getNot_answer_call());
        subRules.add(item5);
        CharmScoreRule item6 = new CharmScoreRule();
        item6.setName("通话评价不满意");
        item6.setScore("-" + subRule.getCall_reply_bad());
        subRules.add(item6);
        MultiTypeAdapter adapter2 = new MultiTypeAdapter(this, subRules);
        ((RecyclerView) binding.subRuleList).setAdapter(adapter2);
        String[] subRuleStrings = rule.getCharm_sub_description();
        // Unlike the gain text, this one has no header. An empty array leaves it as "".
        String subString = "";
        for (String ruleString : subRuleStrings) {
            subString = subString + ruleString + "\n";
        }
        // Same k_2.f call with the same arguments as the gain description.
        String subString1 = cn.fly.tools.utils.k_2.f(1, 0, subString);
        ((TextView) binding.subDescription).setText(subString1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("rule", new Gson().toJson(rule));
    }
}
