/*
 * Takes an item type and a count, and for a positive count sends an invite exchange request and
 * sets showDialogState to false.
 */
package app.invite.click;

import com.dx.ttchat.activity.invite.MyInviteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.ApiClient;

public final class InviteStatusObserver implements Function2 {
    public final MyInviteActivity activity;

    public InviteStatusObserver(MyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object itemType, Object status) {
        MyInviteActivity activity = this.activity;
        Integer type = (Integer)itemType;
        Integer count = (Integer)status;
        // A count of 0 or less does nothing and leaves showDialogState unchanged.
        if (count.intValue() > 0) {
            String typeCode = null;
            // Type 0 maps to code 101 and type 1 to 102; any other type sends no request but still
            // sets showDialogState to false.
            if (type.intValue() == 0) {
                typeCode = "101";
            }
            else if (type.intValue() == 1) {
                typeCode = "102";
            }
            if (typeCode != null) {
                // The count is sent as its decimal string, for example 3 becomes "3", and an
                // AutoCallCheckListener with code 5 handles the reply.
                activity.getDataFromServer((retrofit2.Call) ApiClient.getInstance().getApi().exchangeInvite(typeCode, count.toString()), new AutoCallCheckListener(activity, 5));
            }
            Boolean bool = Boolean.FALSE;
            activity.showDialogState.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
