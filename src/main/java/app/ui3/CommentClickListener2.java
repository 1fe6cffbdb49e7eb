/*
 * Click handler with two roles chosen by type. Type 0 focuses the comment input on the host
 * TrendsDetailActivity. Any other value toggles a like on the TrendsComment stored as the clicked
 * view's tag. The toggle first sends the like request, then immediately flips the comment's local
 * flag and like count and redraws the store's list. Both roles require the host activity to be a
 * TrendsDetailActivity.
 */
package app.ui3;

import android.view.View;

import app.api.ApiClient;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.model.TrendsComment;
import com.tencent.mmkv.MMKV;

public final class CommentClickListener2 implements View.OnClickListener {
    public final int type;
    public final CommentStore fragment;

    public CommentClickListener2(CommentStore commentStore, int i) {
        this.type = i;
        this.fragment = commentStore;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((TrendsDetailActivity) this.fragment.getActivity()).focusCommentInput();
                return;
            default:
                // The clicked view's tag must be a TrendsComment, otherwise the cast throws.
                TrendsComment trendsComment = (TrendsComment) view.getTag();
                CommentStore commentStore = this.fragment;
                // The token comes from MMKV's default instance under the key "token". It is sent
                // together with the store's trendsId and the comment's id.
                String decodeString = MMKV.defaultMMKV().decodeString("token");
                commentStore.getDataFromServer(ApiClient.getInstance().getService().likeComment(decodeString, commentStore.trendsId, trendsComment.getId()), new TrendsCallback(commentStore, 1));
                // Only the exact string "0" counts as not liked. Any other value, including null,
                // takes the unlike branch.
                if ("0".equals(trendsComment.getIs_like())) {
                    trendsComment.setIs_like("1");
                    trendsComment.add_Like_count();
                    TrendsDetailActivity trendsDetailActivity = (TrendsDetailActivity) commentStore.getActivity();
                    // The like animation is shown and started only when liking, never when
                    // unliking.
                    trendsDetailActivity.binding.lottieAnimationView.setVisibility(View.VISIBLE);
                    trendsDetailActivity.binding.lottieAnimationView.playAnimation();
                } else {
                    trendsComment.setIs_like("0");
                    trendsComment.del_Like_count();
                }
                // A single notifyDataSetChanged redraws the changed comment in either branch.
                commentStore.adapter.notifyDataSetChanged();
        }
    }
}
