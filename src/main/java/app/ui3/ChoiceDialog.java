/*
 * A dialog offering one item (a prop, by its id) whose confirm button asks the server to use it;
 * getDataFromServer runs the request with the dialog's callback.
 */
package app.ui3;

import app.api.ApiCallback;
import retrofit2.Call;

public interface ChoiceDialog {
    /** The item offered. */
    interface Item {
        String getId();
    }

    Item getItem();

    void getDataFromServer(Call call, ApiCallback callback);

    void dismiss();
}
