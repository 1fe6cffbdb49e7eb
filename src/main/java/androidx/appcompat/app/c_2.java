/*
 * Click handler shared by several screens, chosen by mode; the screen is given at construction.
 * Modes 4, 15, 16, 24 and 29 close the screen (the system-message back arrow, the call-warning and
 * forbid notices' confirm buttons, the VIP back arrow, the real-name success button). Mode 20 (the
 * forced-logout notice's "重新登录") opens the login screen as a fresh task and closes the notice.
 * Mode 1 (a row of the meet list, tagged with the user's id) opens that user's home page.
 * Mode 19 (the main screen's centre logo) shows the first page, as the app's "go to first page" events do.
 * Mode 22 (the log-off notice's "确定" at login) withdraws the user's log-off; ApiResponseCallback
 * kind 19 then signs the user in.
 * Mode 2 (取消喜欢 in a liked user's popup) closes the popup and toggles the like off on the server;
 * MyLikeUsersCallback mode 1 then drops the row. Mode 3 (解锁全部 of the visitors) opens VIP.
 * Mode 5 (a call-end tag) toggles the tapped CallEndTag and redraws the tags. Mode 6 closes the
 * in-call recharge dialog. Mode 14 (the blurred video's play button) pauses or resumes the video.
 * Mode 21 (the new post's video menu): 拍摄 asks for the camera and microphone, whose grant opens
 * the capture; 从图库选择 opens the video picker. Mode 23 (发动态 / 发视频 of one's trends) opens
 * the new post, for a video on the second tab. Mode 25 (the web page's back image) goes back in the
 * page, else closes it. Mode 26 (a trend poster's avatar, tagged with the user's id) opens that
 * user's home page. Mode 27 (a figure of 我的数据) opens its edit dialog. Mode 28 (重新绘制) drops
 * the first drawn pattern and starts the drawing again.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

public final class c_2 implements View.OnClickListener {
    private static final String LOGIN_ACTIVITY = "com.dx.ttchat.activity.LoginActivity";

    public final Object a;
    public final int b;

    public c_2(Object target, int mode) {
        this.a = target;
        this.b = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 4:
            case 15:
            case 16:
            case 24:
            case 29:
                ((Activity) this.a).finish();
                return;
            case 20: {
                Activity activity = (Activity) this.a;
                Intent intent = new Intent().setComponent(new ComponentName(activity, LOGIN_ACTIVITY));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1:
                com.dx.ttchat.activity.HomePageActivity.startHomePage((Activity) this.a, (String) view.getTag());
                return;
            case 19: {
                com.dx.ttchat.activity.MainActivity main = (com.dx.ttchat.activity.MainActivity) this.a;
                main.selectCenterTab();
                main.updateCenterTab();
                return;
            }
            case 22: {
                com.dx.ttchat.activity.UnsubscribeDialogActivity notice = (com.dx.ttchat.activity.UnsubscribeDialogActivity) this.a;
                notice.getDataFromServer((retrofit2.Call) app.api.ApiClient.getInstance().getService().cancelUnsubscribe(notice.user.getToken()),
                        new com.dx.ttchat.ApiResponseCallback(notice, 19));
                return;
            }
            case 2: {
                com.dx.ttchat.activity.msg.MyLikeUsersActivity likes = (com.dx.ttchat.activity.msg.MyLikeUsersActivity) this.a;
                likes.optionPopup.dismiss();
                likes.getDataFromServer((retrofit2.Call) app.api.ApiClient.getInstance().getService().likeUser(null, likes.selectedUser.getId()),
                        new com.dx.ttchat.activity.msg.MyLikeUsersCallback(likes, 1));
                return;
            }
            case 3:
                com.dx.ttchat.activity.VipActivity.start((Activity) this.a);
                return;
            case 5: {
                com.dx.ttchat.model.CallEndTag tag = (com.dx.ttchat.model.CallEndTag) view.getTag();
                tag.setSel(!tag.isSel());
                ((com.dx.ttchat.callplus.CallEndFragment) this.a).tagAdapter.notifyDataSetChanged();
                return;
            }
            case 6:
                ((com.dx.ttchat.callplus.CallMainActivity) this.a).mRechargeDialog.dismiss();
                return;
            case 14: {
                xyz.doikki.videoplayer.player.VideoView player = (xyz.doikki.videoplayer.player.VideoView) ((com.dx.ttchat.activity.BlurVideoActivity) this.a).binding.videoView;
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.resume();
                    view.setVisibility(View.GONE);
                }
                return;
            }
            case 21: {
                com.dx.ttchat.activity.SendTrendsActivity post = (com.dx.ttchat.activity.SendTrendsActivity) this.a;
                if (view.getId() == 2131297358) {
                    post.startTime = System.currentTimeMillis();
                    com.hjq.permissions.XXPermissions.with(post).permission(com.hjq.permissions.Permission.CAMERA, com.hjq.permissions.Permission.RECORD_AUDIO)
                            .request(new app.ui.dispatch.ActionCallbackAdapter(post, 0));
                } else if (view.getId() == 2131297359) {
                    com.dx.ttchat.activity.SendTrendsActivity.openVideoPicker(post);
                }
                return;
            }
            case 23: {
                com.dx.ttchat.activity.UserTrendsActivity trends = (com.dx.ttchat.activity.UserTrendsActivity) this.a;
                trends.startActivity(new Intent(trends, com.dx.ttchat.activity.SendTrendsActivity.class)
                        .putExtra("send_video", ((androidx.viewpager2.widget.ViewPager2) trends.binding.footerView).getCurrentItem() == 1));
                return;
            }
            case 25:
                if (!((com.dx.ttchat.WebBaseActivity) this.a).onKeyBack()) {
                    ((Activity) this.a).finish();
                }
                return;
            case 26:
                com.dx.ttchat.activity.HomePageActivity.startHomePage(((app.trends.ui.TrendPagerAdapter) this.a).imageLoader.getActivity(), (String) view.getTag());
                return;
            case 27:
                ((com.dx.ttchat.activity.account.MyDataActivity) this.a).showDataDialog((com.dx.ttchat.model.MyData) view.getTag());
                return;
            case 28: {
                com.valmeza.etas.activity.GestureLockActivity lock = (com.valmeza.etas.activity.GestureLockActivity) this.a;
                lock.savedPattern = null;
                lock.indicatorGroup.setIndicator(null);
                com.valmeza.etas.activity.GestureLockActivity.showStatus(lock, ui.PromptType.ENROLL_DEFAULT, null);
                return;
            }
        }
    }
}
