/*
 * Handles comment clicks for a CommentStore, taking the clicked TrendsComment from the view's tag.
 * Kind 0 starts a reply in TrendsDetailActivity, which must be the host activity. Kind 1 expands a
 * comment's replies. Any other kind deletes matching comments from the list.
 */
package app.ui3;

import android.view.View;

import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.model.TrendsComment;

import java.util.Iterator;
import java.util.List;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentStore owner;
    public final int kind;


    public CommentClickListener(CommentStore CommentListFragment, int i) {

        this.kind=i;

        this.owner = CommentListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final CommentStore fragment=this.owner;
                Object tag1 = view.getTag();
                ((TrendsDetailActivity) fragment.getActivity()).replyToComment((TrendsComment) tag1);

                return;

            case 1:

                CommentStore fragment1=this.owner;
                Object tag = view.getTag();
                // replies already cached for this comment are shown directly, otherwise loaded
                if (fragment1.replyMap.containsKey(((TrendsComment) tag).getId())) {
                    // Uses the list stored in replyMap for that id, then calls refreshList so the
                    // inserted replies appear without a request.
                    fragment1.insertReplies(((TrendsComment) tag).getId(), (List) fragment1.replyMap.get(((TrendsComment) tag).getId()));
                    fragment1.refreshList();
                } else {
                    // The replies are fetched for this comment id with an empty second argument.
                    fragment1.loadReplies(((TrendsComment) tag).getId(), "");
                }

                return;
            default:


        CommentStore fragment2=this.owner;
        Object tag2 = view.getTag();
        // Removal matches on getComment_id rather than getId. Every comment sharing that value is
        // removed, not just the first, and the list is redrawn once after the scan.
        String comment_id = ((TrendsComment) tag2).getComment_id();
        Iterator iterator = fragment2.comments.iterator();

        while(true) {
            if(!iterator.hasNext()) {
                fragment2.refreshList();
                return;
            }

            TrendsComment trendsComment = (TrendsComment)iterator.next();
            if(comment_id.equals(trendsComment.getComment_id())) {
                iterator.remove();
            }
        }

        }



    }


}
