/*
 * Routes clicks on the trends feed screen to one of five actions, chosen by the mode fixed at
 * construction: closing the screen, opening a trend's detail, toggling a like, opening a user's
 * page, or confirming a deletion. The like and delete branches read the Trends item from the
 * clicked view's tag. The like branch edits that item in place and redraws the activity's adapter.
 */
package app.listener;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.activity.HomeTrendsActivity;
import com.dx.ttchat.model.Trends;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import app.ui.click.CommonDialog;

public final class HomeTrendsClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch onClick runs. Values 0 to 3 pick specific actions, and any other value
     * falls through to the delete confirmation.
     */
    public final int mode;
    public final HomeTrendsActivity activity;

    @Override
    public final void onClick(View view) {
        HomeTrendsActivity homeTrendsActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int initialFlag = HomeTrendsActivity.INITIAL_FLAG;
                homeTrendsActivity.finish();
                break;
            }
            case 1:
                HomeTrendsActivity.openTrendDetail(homeTrendsActivity, view);
                break;
            case 2: {
                int initialFlag = HomeTrendsActivity.INITIAL_FLAG;
                // The tag must hold a Trends. Its like flag is a string: "0" means not liked, and
                // any other value is treated as liked and set back to "0".
                Trends trends = (Trends) view.getTag();
                String token = MMKV.defaultMMKV().decodeString("token");
                // The toggle request goes out before the local flag is flipped. Its
                // HomeTrendsCallback uses mode 2, whose onSuccess does nothing, so the change
                // shown comes only from the edits below.
                homeTrendsActivity.getDataFromServer(ApiClient.getInstance().getService().toggleTrendLike(token, trends.getTrend_id()), new HomeTrendsCallback(homeTrendsActivity, 2));
                if ("0".equals(trends.getIs_like())) {
                    trends.setIs_like("1");
                    trends.add_Like_count();
                    ((LottieAnimationView) homeTrendsActivity.binding.likeAnimation).setVisibility(0);
                    ((LottieAnimationView) homeTrendsActivity.binding.likeAnimation).playAnimation();
                } else {
                    trends.setIs_like("0");
                    trends.del_Like_count();
                }
                // Redraws the whole list so the new flag and count appear.
                homeTrendsActivity.adapter.notifyDataSetChanged();
                break;
            }
            case 3:
                HomeTrendsActivity.openUserHome(homeTrendsActivity, view);
                break;
            default: {
                int initialFlag = HomeTrendsActivity.INITIAL_FLAG;
                homeTrendsActivity.selectedTrends = (Trends) view.getTag();
                // The trend is stored in selectedTrends before the dialog opens, because the
                // dialog is given only the activity's onRefreshListener. The colours -7697782 and
                // -46004 are the ARGB values 0xFF8A8A8A and 0xFFFF4C4C.
                new CommonDialog(homeTrendsActivity, "确定要删除这条动态吗？", (String) null, "再想想", "确定", -7697782, -46004, homeTrendsActivity.onRefreshListener).show();
                break;
            }
        }
    }

    public HomeTrendsClickListener2(HomeTrendsActivity homeTrendsActivity, int i) {
        this.mode = i;
        this.activity = homeTrendsActivity;
    }
}
