/*
 * Routes clicks for many screens through one listener: the action code fixed at construction picks
 * a switch branch, and target holds the object that branch casts and acts on. Most branches read a
 * model from the clicked view's tag, then open a screen, send a request through ApiClient with a
 * callback bound to the target, or dismiss a dialog. Several branches turn an adapter's host into
 * a Context before navigating, and they do nothing when that fails. Any code with no case,
 * including the 29 set by the no-argument constructor, runs the default branch, which needs target
 * to be a WeakReference to a FunctionCallbackView.
 */
package app.invite.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiClient;
import app.dialog.CharmRuleDialog;
import app.dialog.InputDialog;
import app.dialog.PosterDialog;
import app.dialog.QuizDialog;
import app.device.AppDelegate;
import app.dispatch3.TaggedDispatcher;
import app.callback.CallbackDispatcher;
import app.ui.adapter.ImageGridAdapter;
import app.ui.adapter.MixedListAdapter;
import app.ui.adapter.MultiTypeAdapter2;
import app.ui.adapter.MultiTypeAdapter3;
import app.ui.adapter.RecentVisitAdapter;
import app.ui.adapter.TrendsAdapter;
import app.ui.adapter.TrendsCommentAdapter;
import app.ui.click.CommonDialog;
import app.ui3.BlacklistFragment;
import app.ui3.BlacklistRequestCallback;
import app.ui3.CallHistoryCallback;
import app.ui3.CallHistoryFragment;
import app.ui3.ChatCallback;
import app.ui3.GridListFragment;
import app.ui3.GuardListFragment;
import app.ui3.GuardListFragment2;
import app.ui3.HideRunnable;
import app.ui3.ImageLoader;
import app.ui3.InteractsFragment;
import app.ui3.InteractsListFragment;
import app.ui3.OwnerCallback;
import app.ui3.InviteRankFragment;
import app.ui3.TabbedListFragment;
import toast.ToastUtil;
import app.util3.AppHelper;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.VideoPlayerActivity;
import com.dx.ttchat.activity.invite.InviteShareActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.activity.invite.MyInviteActivity;
import com.dx.ttchat.activity.setting.ChangePhoneActivity1;
import com.dx.ttchat.activity.young.YoungShowActivity;
import com.dx.ttchat.activity.young.YoungVerifyCodeActivity;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;
import com.dx.ttchat.commonview.photo.show.entity.ImageInfos;
import com.dx.ttchat.faceunity.FaceBeautyActivity;
import com.dx.ttchat.model.Daoju;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.Question;
import com.dx.ttchat.model.XUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.viewfun.FunctionCallbackView;

import sn.a_2;
import sn.b_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick and never changes, so each view that needs different
     * behavior gets its own instance.
     */
    public final int action;
    /**
     * Not final, so the no-argument constructor can leave it null and it can be assigned later;
     * its required type depends on action, for example a QuizDialog for 28 or an ImageGridAdapter
     * for 16.
     */
    public Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * No case label matches 29, so clicks reach the default branch; target must hold a
     * WeakReference before the first click.
     */
    public ActionClickListener() {
        action = 29;
    }

    @Override
    public final void onClick(View v) {
        // Every branch ends in its own return, so there is no fall-through and the order of the
        // cases does not matter.
        switch (this.action) {
            default: {
                // Let the image view's own click functions consume the click before the wrapped listener
                FunctionCallbackView view = ((WeakReference<FunctionCallbackView>)this.target).get();
                // The reference is empty once the view has been collected, and then the click is
                // dropped.
                if (view != null) {
                    boolean handled;
                    // When getFunctions().g is present, handled is true only if g and i are both
                    // set or h and j are both set; for example, g true, i false, h true and j true
                    // gives true.
                    if (view.getFunctions().g != null) {
                        b_2 gifFunction = view.getFunctions().g;
                        handled = gifFunction.g && gifFunction.i || gifFunction.h && gifFunction.j;
                        if (handled) {
                            // The dispatcher is built on first use and cached in l, so repeated
                            // clicks reuse one instance; the boolean returned by c then decides
                            // whether the click stops here.
                            if (gifFunction.l == null) gifFunction.l = new TaggedDispatcher(gifFunction, 21);
                            handled = ((SketchImageView) gifFunction.k).c(gifFunction.l);
                        }
                        if (handled) return;
                    }
                    // Reached only when the first function is absent or did not claim the click;
                    // this one claims it whenever its i flag is set, whatever c returns.
                    if (view.getFunctions().i != null) {
                        a_2 thumbnailFunction = view.getFunctions().i;
                        handled = false;
                        if (thumbnailFunction.i) {
                            // Cached in o like the dispatcher above, so it is created only on the
                            // first click that needs it.
                            if (thumbnailFunction.o == null) thumbnailFunction.o = new AppHelper(29);
                            ((SketchImageView) thumbnailFunction.g).c(thumbnailFunction.o);
                            handled = true;
                        }
                        if (handled) return;
                    }
                    // The view's own a listener gets the click only after both functions declined;
                    // if it is null the click has no effect.
                    if (view.a != null) view.a.onClick(v);
                }
                return;
            }
            case 28: {
                // The tag holds the option index that was set on the option view.
                Integer idx = (Integer)v.getTag();
                QuizDialog dialog = (QuizDialog)this.target;
                // A correct pick highlights the option and moves on after a delay. A wrong pick
                // marks the option without the highlight and leaves the same question open for
                // another try.
                if (((Question) dialog.questions.get(dialog.currentIndex)).getAnswer_index() == idx) {
                    dialog.optionAdapter.selectedPosition = idx;
                    dialog.optionAdapter.highlightSelected = true;
                    dialog.optionAdapter.notifyDataSetChanged();
                    // On the last question, for example currentIndex 4 with totalCount 5, the
                    // adapter's item listener is set to null before the delayed step is posted.
                    if (dialog.currentIndex == dialog.totalCount - 1) dialog.optionAdapter.itemClickListener = null;
                    // The 800 ms delay keeps the highlighted answer on screen before HideRunnable
                    // runs on the dialog's handler; it is built from this listener with code 8.
                    dialog.handler.postDelayed(new app.ui3.TaskDispatcher(this, 8), 800L);
                    return;
                } else {
                    dialog.optionAdapter.selectedPosition = idx;
                    dialog.optionAdapter.highlightSelected = false;
                    dialog.optionAdapter.notifyDataSetChanged();
                    return;
                }
            }
            case 27: {
                InputDialog inputDialog = (InputDialog)this.target;
                // The entered text goes to the callback only when one is set, but the dialog is
                // dismissed either way.
                if (inputDialog.callback != null) {
                    String flag = ((EditText)inputDialog.binding.inputEdit).getEditableText().toString();
                    inputDialog.callback.onSelected(flag);
                }
                inputDialog.dismiss();
                return;
            }
            // Cases 26, 25 and 24 only close their own dialog.
            case 26: {
                ((PosterDialog)this.target).dismiss();
                return;
            }
            case 25: {
                ((CharmRuleDialog)this.target).dismiss();
                return;
            }
            case 24: {
                ((BaseDialogFragment)this.target).dismiss();
                return;
            }
            case 23: {
                ImageLoader imageCallback = (ImageLoader)this.target;
                // The text is read again from msg_edit_dialog on each click. A value that isEmpty
                // rejects leaves the dialog open and sends nothing.
                String checkFlag = ((EditText)imageCallback.dialog.findViewById(R.id.msg_edit_dialog)).getEditableText().toString();
                if (!imageCallback.isStringEmpty(checkFlag)) {
                    imageCallback.dialog.dismiss();
                    String giftId = imageCallback.gift.getGoods_id();
                    // The dialog is dismissed before the sendGift request starts, and a
                    // ChatCallback bound to the same ImageLoader with code 8 handles the reply.
                    imageCallback.getDataFromServer(ApiClient.getInstance().getApi().sendGift(null, imageCallback.selectedTitle, giftId, checkFlag, "0"), new ChatCallback(imageCallback, 8));
                }
                return;
            }
            case 22: {
                Daoju tag = (Daoju)v.getTag();
                // Template type 7 makes no server call: the hosting activity finishes, and two
                // events are posted, one named for the first page and one for refreshing it.
                if (tag.getTemplate().getType() == 7) {
                    GridListFragment fragment = (GridListFragment)this.target;
                    fragment.getActivity().finish();
                    CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                    CallbackDispatcher.getInstance().postToSubjects("event_refresh_firstpage", "event_refresh_firstpage");
                    return;
                }
                GridListFragment gridListFragment = (GridListFragment)this.target;
                // The template type is stored in page before the useDaoju request is issued, so it
                // is already set by the time the OwnerCallback for this fragment is created.
                gridListFragment.page = tag.getTemplate().getType();
                String id = tag.getId();
                gridListFragment.getDataFromServer(ApiClient.getInstance().getApi().useDaoju(id, "1"), new OwnerCallback(gridListFragment, 1));
                return;
            }
            case 21: {
                // Here target is the RechargeClickListener, and its activity launches the web
                // share screen.
                InviteShareWebActivity.start(((InviteRankFragment)this.target).getActivity());
                return;
            }
            case 16: {
                // The tag is the tapped image's index into adapter.items, and it becomes the start
                // position of the viewer.
                int position = (Integer)v.getTag();
                ImageGridAdapter adapter = (ImageGridAdapter)this.target;
                // Every URL is wrapped, so the viewer gets the whole gallery; for example, three
                // URLs and tag 1 open the viewer on the second of three images.
                List list = new ArrayList();
                for (String url : (List<String>) adapter.items) {
                    ImageInfos imageInfos = new ImageInfos(url);
                    list.add(imageInfos);
                }
                // requestManager is resolved to an Activity: a Fragment gives its activity, an
                // Activity is used as is, and anything else yields null, which is still passed to
                // start.
                Object objResource = adapter.requestManager;
                if (objResource instanceof Fragment) {
                    Fragment fragment = (Fragment)objResource;
                    objResource = fragment.getActivity();
                } else {
                    objResource = objResource instanceof Activity ? objResource : null;
                }
                ShowPicAnimationActivity.start((Activity)objResource, position, list);
                return;
            }
            case 14: {
                // The tag holds the video URL, which goes to the player under the url extra; the
                // adapter's own context starts the activity.
                String videoUrl = (String)v.getTag();
                TrendsAdapter adapter = (TrendsAdapter)this.target;
                Context context = adapter.context;
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putExtra("url", videoUrl);
                context.startActivity(intent);
                return;
            }
            case 20: {
                TabbedListFragment listFragment = (TabbedListFragment)this.target;
                // 0 is View.VISIBLE. Only a visible top button allows a new attempt; otherwise a
                // toast is shown instead.
                int j = ((TextView)listFragment.binding.headerView).getVisibility();
                if (j == 0) {
                    MyInfo myInfo = listFragment.getMyApplication().getMyInfo();
                    // When both statuses are 0, no request is sent and a CommonDialog is shown
                    // instead, with the fragment's ticker passed as its last argument.
                    if (myInfo.getVideo_status() == 0 && myInfo.getAudio_status() == 0) {
                        FragmentActivity activity = listFragment.getActivity();
                        AppDelegate device = listFragment.ticker;
                        CommonDialog commonDialog = new CommonDialog(activity, "置顶失败", "你的视频和语音聊天是关闭的，至少开启一个才能置顶", "取消", "去设置", -7697782, -46004, device);
                        commonDialog.show();
                        return;
                    }
                    // started is set before the setTop request is sent and is not cleared here, so
                    // later taps while it stays true send nothing.
                    if (!listFragment.started) {
                        listFragment.started = true;
                        listFragment.getDataFromServer(ApiClient.getInstance().getApi().setTop(null), new ResponseCallback(listFragment, 9));
                        return;
                    }
                    return;
                }
                ToastUtil.show("\u7b49\u4f1a\u624d\u80fd\u518d\u6b21\u7f6e\u9876");
                return;
            }
            case 17:
                // The tag holds the user id for the profile page. A Fragment host gives its
                // context, a Context host is used directly, and any other host ends the click
                // without navigating.
                String checkFlag = (String)v.getTag();
                MultiTypeAdapter2 multiTypeAdapter2 = (MultiTypeAdapter2)this.target;
                Object objResource = multiTypeAdapter2.context;
                if (objResource instanceof Fragment) {
                    Fragment fragment = (Fragment)objResource;
                    objResource = fragment.getContext();
                } else if (!(objResource instanceof Context)) {
                    return;
                }
                HomePageActivity.startHomePage((Context)objResource, checkFlag);
                return;
            case 19: {
                CallHistoryFragment fragment = (CallHistoryFragment)this.target;
                // The popup is dismissed right after the delete request is issued, without waiting
                // for the result; the record id comes from the fragment's current callHistory.
                fragment.getDataFromServer(ApiClient.getInstance().getApi().deleteCallRecord(fragment.callHistory.getCall_id()), new CallHistoryCallback(fragment, 1));
                fragment.popup.dismiss();
                return;
            }
            case 18: {
                LikeUser user = (LikeUser)v.getTag();
                String userId = user.getId();
                BlacklistFragment listFragment2 = (BlacklistFragment)this.target;
                // The id is saved on the fragment before the request; removeFromBlacklist gets an
                // empty string as its first argument.
                listFragment2.targetUserId = userId;
                listFragment2.getDataFromServer(ApiClient.getInstance().getApi().removeFromBlacklist("", userId), new BlacklistRequestCallback(listFragment2, 1));
                return;
            }
            case 15: {
                String userId = (String)v.getTag();
                TrendsCommentAdapter adapter = (TrendsCommentAdapter)this.target;
                // Navigation needs glideManager, and when it is null the tap is ignored.
                if (adapter.glideManager != null) HomePageActivity.startHomePage((Context)adapter.glideManager.getContext(), userId);
                return;
            }
            case 13: {
                String userId = (String)v.getTag();
                RecentVisitAdapter adapter = (RecentVisitAdapter)this.target;
                // The host is turned into a Context the same way as in case 17, and case 12 below
                // does it the same way too.
                Object resource = adapter.host;
                if (resource instanceof Fragment) {
                    Fragment fragment = (Fragment)resource;
                    resource = fragment.getContext();
                } else if (!(resource instanceof Context)) {
                    return;
                }
                HomePageActivity.startHomePage((Context)resource, userId);
                return;
            }
            case 12: {
                String userId = (String)v.getTag();
                MultiTypeAdapter3 multiTypeAdapter3 = (MultiTypeAdapter3)this.target;
                Object resource = multiTypeAdapter3.host;
                if (resource instanceof Fragment) {
                    Fragment fragment = (Fragment)resource;
                    resource = fragment.getContext();
                } else if (!(resource instanceof Context)) {
                    return;
                }
                HomePageActivity.startHomePage((Context)resource, userId);
                return;
            }
            case 11: {
                MixedListAdapter adapter = (MixedListAdapter)this.target;
                Object resource = adapter.glideRequests;
                if (resource instanceof Fragment) {
                    Fragment fragment2 = (Fragment)resource;
                    resource = fragment2.getContext();
                } else if (!(resource instanceof Context)) {
                    return;
                }
                // Here the host is resolved before the tag is read, so a host that is neither a
                // Fragment nor a Context returns without reading the tag.
                LikeUser user = (LikeUser)v.getTag();
                String userId = user.getId();
                HomePageActivity.startHomePage((Context)resource, userId);
                return;
            }
            case 10: {
                MultiTypeAdapter3 adapter = (MultiTypeAdapter3)this.target;
                // Cases 10 to 5 cast the adapter's host to one fixed fragment class and skip
                // navigation only when the host is null. The tag is an XUser in cases 10 and 9 and
                // a plain user id in cases 8 to 5.
                InteractsFragment fragment = (InteractsFragment)adapter.host;
                if (fragment != null) {
                    XUser user = (XUser)v.getTag();
                    HomePageActivity.startHomePage((Context)fragment.getContext(), user.getUser_id());
                }
                return;
            }
            case 9: {
                MultiTypeAdapter3 adapter = (MultiTypeAdapter3)this.target;
                InteractsListFragment fragment = (InteractsListFragment)adapter.host;
                if (fragment != null) {
                    XUser user = (XUser)v.getTag();
                    HomePageActivity.startHomePage((Context)fragment.getContext(), user.getUser_id());
                }
                return;
            }
            case 8: {
                String userId = (String)v.getTag();
                MixedListAdapter adapter = (MixedListAdapter)this.target;
                GuardListFragment2 fragment2 = (GuardListFragment2)adapter.glideRequests;
                if (fragment2 != null) HomePageActivity.startHomePage((Context)fragment2.getContext(), userId);
                return;
            }
            case 7: {
                String userId = (String)v.getTag();
                MultiTypeAdapter3 adapter = (MultiTypeAdapter3)this.target;
                GuardListFragment listFragment = (GuardListFragment)adapter.host;
                if (listFragment != null) HomePageActivity.startHomePage((Context)listFragment.getContext(), userId);
                return;
            }
            case 6: {
                String userId = (String)v.getTag();
                MixedListAdapter adapter = (MixedListAdapter)this.target;
                CallHistoryFragment fragment = (CallHistoryFragment)adapter.glideRequests;
                if (fragment != null) HomePageActivity.startHomePage((Context)fragment.getContext(), userId);
                return;
            }
            case 5: {
                String userId = (String)v.getTag();
                MultiTypeAdapter3 adapter = (MultiTypeAdapter3)this.target;
                BlacklistFragment fragment = (BlacklistFragment)adapter.host;
                if (fragment != null) HomePageActivity.startHomePage((Context)fragment.getContext(), userId);
                return;
            }
            case 4: {
                YoungVerifyCodeActivity youngVerifyCodeActivity = (YoungVerifyCodeActivity)this.target;
                // The static getActivity accessor supplies the Context for the intent, and the
                // activity itself starts it.
                Activity activity = YoungVerifyCodeActivity.contextOf(youngVerifyCodeActivity);
                Intent intent = new Intent((Context)activity, ChangePhoneActivity1.class);
                // This branch always sets young_mode to true on the change-phone intent.
                intent.putExtra("young_mode", true);
                youngVerifyCodeActivity.startActivity(intent);
                return;
            }
            case 3: {
                YoungShowActivity youngShowActivity = (YoungShowActivity)this.target;
                Activity activity2 = YoungShowActivity.contextOf(youngShowActivity);
                Intent intent2 = new Intent((Context)activity2, YoungVerifyCodeActivity.class);
                // closeMode is added only when openedMode is true; otherwise the verify screen
                // starts with no extra.
                if (youngShowActivity.openedMode) intent2.putExtra("closeMode", true);
                youngShowActivity.startActivity(intent2);
                return;
            }
            // Cases 2 and 1 only finish their activity.
            case 2: {
                FaceBeautyActivity faceBeautyActivity = (FaceBeautyActivity)this.target;
                faceBeautyActivity.finish();
                return;
            }
            case 1: {
                InviteShareWebActivity inviteShareWebActivity = (InviteShareWebActivity)this.target;
                inviteShareWebActivity.finish();
                return;
            }
            case 0: {
                InviteShareActivity inviteShareActivity = (InviteShareActivity)this.target;
                // The static accessor supplies the Context for the intent, as in cases 4 and 3.
                Activity activity3 = InviteShareActivity.contextOf(inviteShareActivity);
                Intent intent3 = new Intent((Context)activity3, MyInviteActivity.class);
                inviteShareActivity.startActivity(intent3);
                return;
            }
        }
    }
}
