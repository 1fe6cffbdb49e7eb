/*
 * The hooks of one server request, as BaseCallManager drives them: onBefore when the request is
 * sent, then onSuccess with the reply's rows (a single data object comes as a one-element list),
 * or onFailure with the reply when its code is not 200, or onNetFailure when no reply came; and
 * onAfter last in every case. onFailure and onNetFailure return true when they handled the
 * failure themselves; false lets the manager show the server's message or the network error. A
 * callback overrides only the hooks it needs; the others do nothing.
 */
package app.api;

import com.dx.ttchat.model.XtomResult;

import java.util.List;

import retrofit2.Call;

public abstract class ApiCallback<T> {

    public void onBefore() {
    }

    public void onAfter() {
    }

    public void onSuccess(Call<T> call, List<T> list) {
    }

    public boolean onFailure(Call<T> call, XtomResult result) {
        return false;
    }

    public boolean onNetFailure(Call<T> call) {
        return false;
    }
}
