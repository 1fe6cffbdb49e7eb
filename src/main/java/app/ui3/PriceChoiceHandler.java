/*
 * The answer-price picker of the profile page (opened by UserListCallback, mode 0 voice, 1 video):
 * the picked option's value is sent as the new service price (type "1" voice, "2" video) and the
 * reply, the updated MyInfo, shows both prices (MyInfoCallback kind 0).
 */
package app.ui3;

import app.api.ApiClient;

import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.ValueLabel;

import java.util.List;

public final class PriceChoiceHandler implements picker.ChoiceCallback {
    public final int mode;
    public final ProfileSettingsFragment fragment;

    public PriceChoiceHandler(int mode, ProfileSettingsFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChoice(int index, Object item) {
        MyInfo info = fragment.myInfo;
        if (info == null) {
            return;
        }
        List<ValueLabel> options = mode == 0 ? info.getAudio_price_options() : info.getVideo_price_options();
        if (options == null || index < 0 || index >= options.size()) {
            return;
        }
        String type = mode == 0 ? "1" : "2";
        String price = String.valueOf(options.get(index).getValue());
        fragment.getDataFromServer(ApiClient.getInstance().getService().setServicePrice(type, price), new MyInfoCallback(fragment, 0));
    }
}
