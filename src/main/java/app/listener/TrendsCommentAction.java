/*
 * Receives the Boolean from the sensitive-word check and posts the comment only when the result is
 * false and the input isn't empty. Mode 0 sends a reply to activity.replyComment through
 * addReplyComment with callback mode 2. Any other mode sends a top-level comment through
 * addComment with the MMKV token and callback mode 1. A true result only shows a toast and leaves
 * the input text in place.
 */
package app.listener;

import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.TrendsComment;
import com.tencent.mmkv.MMKV;

import retrofit2.Call;

import rx.functions.Action1;

import app.api.ApiClient;
import toast.ToastUtil;

public final class TrendsCommentAction implements Action1 {
    public final int mode;
    public final TrendsDetailActivity activity;
    public TrendsCommentAction(TrendsDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        TrendsDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Unboxing throws NullPointerException if the check emits null.
                Boolean bool = (Boolean) obj;
                if (bool) {
                    ToastUtil.show("不能含有敏感词汇，请修改");
                } else {
                    String replyContent = activity.binding.editText.getText().toString();
                    if (!activity.isNull(replyContent)) {
                        String commentText;
                        TrendsComment replyTarget = activity.replyComment;
                        // The reply gets a nickname prefix only when the target's isReply() is
                        // true. Replying "ok" to such a comment by "A" sends "回复@A: ok", while
                        // replying to any other comment sends just "ok".
                        if (replyTarget != null && replyTarget.isReply()) {
                            commentText = "回复@" + activity.replyComment.getUser_nickname() + ": " + replyContent;
                        } else {
                            commentText = replyContent;
                        }
                        TrendsDetailRequestCallback callback = new TrendsDetailRequestCallback(activity, 2);
                        activity.getDataFromServer((Call) ApiClient.getInstance().getService().addReplyComment("", activity.trend.getTrend_id(), activity.replyComment.getId(), commentText), callback);
                    }
                }
                return;
            default:
                Boolean hasSensitiveWord = (Boolean) obj;
                if (hasSensitiveWord) {
                    ToastUtil.show("不能含有敏感词汇，请修改");
                } else {
                    MyInfo myInfo = activity.getApplicationContext().getMyInfo();
                    // When MyInfo is present, gender is 2 and auth_real_name is 0, it shows the
                    // real-name dialog instead of posting, and the text stays in the input. A null
                    // MyInfo skips this check.
                    if (myInfo != null && myInfo.getGender() == 2 && myInfo.getAuth_real_name() == 0) {
                        activity.showRealNameDialog();
                    } else {
                        String commentText = activity.binding.editText.getText().toString();
                        if (!activity.isNull(commentText)) {
                            String token = MMKV.defaultMMKV().decodeString("token");
                            String trendId = activity.trend.getTrend_id();
                            TrendsDetailRequestCallback callback = new TrendsDetailRequestCallback(activity, 1);
                            activity.getDataFromServer((Call) ApiClient.getInstance().getService().addComment(token, trendId, commentText), callback);
                        }
                    }
                }
                return;
        }
    }
}
