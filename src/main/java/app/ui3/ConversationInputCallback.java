/*
 * Takes the text returned by an input dialog on a ConversationFragment and, when it is a valid id,
 * opens a private conversation with it.
 */
package app.ui3;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import app.dialog.StringCallback;
import toast.ToastUtil;

public final class ConversationInputCallback implements StringCallback {
    public final ConversationFragment owner;

    public ConversationInputCallback(ConversationFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onSelected(String str) {
        ConversationFragment fragment = this.owner;
        // Empty input is ignored with no toast. "12a" stops at 'a' and shows an error toast, while
        // "123" opens the conversation.
        if (!fragment.isStringEmpty(str)) {
            // Only an all-digit id opens a private conversation.
            if (str != null && str.length() != 0) {
                char[] charArray = str.toCharArray();
                for (char c : charArray) {
                    if (!Character.isDigit(c)) {
                        ToastUtil.show("输入不正确");
                        return;
                    }
                }
                RouteUtils.routeToConversationActivity(fragment.getActivity(), Conversation.ConversationType.PRIVATE, str);
                return;
            }
            ToastUtil.show("输入不正确");
        }
    }
}
