/*
 * Routes taps in the home list to a destination chosen from the tapped view's tag. Kind 0 treats
 * the tag as an FUser and opens that user's home page, and any other kind treats it as a Banner.
 * For a banner, a non-empty target URL always wins and opens a web page. Otherwise target_page
 * picks an in-app screen or posts a navigation event through CallbackDispatcher. The fragment
 * supplies the context, the current user and the startActivity calls for every branch.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import app.callback.CallbackDispatcher;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.model.FUser;

/**
 * kind is fixed at construction and decides which tag type onClick casts to, so a view whose tag
 * does not match its listener's kind fails with a ClassCastException.
 */
public final class UserBannerClickListener implements View.OnClickListener {
    public final HomeListFragment fragment;
    public final int kind;
    public UserBannerClickListener(HomeListFragment fragment, int kind) {
        this.kind=kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0: {
                final HomeListFragment fragment = this.fragment;
                // The adapter must have stored an FUser as this view's tag, and its id is what
                // HomePageActivity receives.
                FUser user = (FUser) view.getTag();
                HomePageActivity.startHomePage(fragment.getActivity(), user.getId());
                return;
            }
            default: {
                final HomeListFragment fragment = this.fragment;
                Banner banner = (Banner) view.getTag();
                int target_page = banner.getTarget_page();
                String  target_id = banner.getTarget_id();
                String  target_url = banner.getTarget_url();

                //有链接跳链接
                if (!fragment.isStringEmpty(target_url)){
                    // A non-empty target_url takes priority, so target_page and target_id are
                    // ignored whenever a URL is set; the URL reaches CommonWebActivity under the
                    // "url" extra.
                    Intent intent = new Intent(fragment.getContext(), CommonWebActivity.class);
                    intent.putExtra("url",target_url);
                    fragment.startActivity(intent);
                }else {
                    // A target_page outside 1 to 11 matches no case, so such a banner does nothing
                    // when tapped.
                    switch(target_page) {
                        //实名认证页面
                        case 1:
                            // The intent variable declared in this case stays in scope for the
                            // whole switch block, which is why the later cases assign to it
                            // without redeclaring it.
                            Intent intent = new Intent(fragment.getContext(), RealAuthInputActivity.class);
                            fragment.startActivity(intent);
                            break;
                        //编辑资料页面
                        case 2:
                            intent = new Intent(fragment.getContext(), EditInfoActivity.class);
                            fragment.startActivity(intent);
                            break;
                        //我的账户页面，按性别区分
                        case 3:

                            // Gender 1 selects MyAccountActivity, and every other value selects
                            // MyAccountGirlActivity; this case builds the intent from
                            // getActivity() rather than getContext().
                            if (fragment.getCurrentUser().getGender() == 1){
                                intent = new Intent(fragment.getActivity(), MyAccountActivity.class);
                            } else {
                                intent = new Intent(fragment.getActivity(), MyAccountGirlActivity.class);
                            }
                            fragment.startActivity(intent);
                            break;
                        //我的卡片页面
                        case 4:
                            intent = new Intent(fragment.getContext(), MyCardActivity.class);
                            fragment.startActivity(intent);
                            break;
                        //等级页面
                        case 5:
                            intent = new Intent(fragment.getContext(), MyLevelActivity.class);
                            fragment.startActivity(intent);
                            break;
                        //返回我的页面
                        case 6:
                            // Cases 6, 7 and 10 start no activity; they post the same event name
                            // as both arguments so that subscribers to that event can perform the
                            // navigation.
                            CallbackDispatcher.getInstance().postToSubjects("event_goto_mine", "event_goto_mine");
                            break;
                        //返回消息页面
                        case 7:
                            CallbackDispatcher.getInstance().postToSubjects("event_goto_msg", "event_goto_msg");
                            break;
                        //购买会员
                        case 8:
                            intent = new Intent(fragment.getContext(), VipActivity.class);
                            // Cases 8 and 9 start the activity through the fragment's context
                            // instead of fragment.startActivity.
                            fragment.getContext().startActivity(intent);
                            break;
                        //进入动态详情
                        case 9:
                            intent = new Intent(fragment.getContext(), TrendsDetailActivity.class);
                            // target_id is read for every banner but used only here, where it
                            // becomes the "id" extra of the trend detail screen.
                            intent.putExtra("id", target_id);
                            fragment.getContext().startActivity(intent);
                            break;
                        //返回首页
                        case 10:
                            CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                            break;
                        //邀请分享页面
                        case 11:
                            // The invite screen is opened through its own static start method,
                            // given only the fragment's context.
                            InviteShareWebActivity.start(fragment.getContext());
                            break;

                    }
                }
            }
        }

    }
}
