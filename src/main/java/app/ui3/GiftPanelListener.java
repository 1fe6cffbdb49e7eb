/*
 * Handles the gift panel's callbacks for a ImageLoader. It keeps no state of its own and
 * reads and writes fields on that host. Both give paths first refuse VIP-exclusive gifts when the
 * user's VIP level is 0. A plain give sends the gift request at once, while the "more" path
 * replaces the open send panel with a bottom input dialog. As an rx Action1, it also rebuilds the
 * host's adapter whenever it is called.
 */
package app.ui3;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.api.ApiClient;
import app.invite.click.ActionClickListener;
import toast.ToastUtil;

import com.dx.ttchat.R;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.util.GiftGiveListener;

import rx.functions.Action1;

public final class GiftPanelListener implements GiftGiveListener, Action1 {
    public final ImageLoader host;

    public GiftPanelListener(ImageLoader fragment) {
        this.host = fragment;
    }

    @Override
    public void call(Object voucherOrButton) {
        if (this.host.pagerAdapter != null) {
            this.host.setupAdapter();
        }
    }

    @Override
    public void onGive(Gift gift, String pswd) {
        // This check is repeated in onMore. A gift with vip_exclusive 1 is refused with a toast if
        // the current user's vip_level is 0; any other level passes.
        if (gift.getVip_exclusive() == 1 && this.host.getMyApplication().getMyInfo().getVip_level() == 0) {
            ToastUtil.show("办理VIP后才能送此礼物");
            return;
        }
        this.host.gift = gift;
        ImageLoader fragment = this.host;
        // The request goes to the host's selectedTitle with the gift's goods id and the given
        // pswd, with null as the first argument and a fixed "0" as the last. ChatCallback mode 8
        // handles the reply.
        fragment.getDataFromServer(ApiClient.getInstance().getApi().giveGift(null, fragment.selectedTitle, gift.getGoods_id(), pswd, "0"), new ChatCallback(fragment, 8));
    }

    @Override
    public void onMore(Gift gift) {
        if (gift.getVip_exclusive() == 1 && this.host.getMyApplication().getMyInfo().getVip_level() == 0) {
            ToastUtil.show("办理VIP后才能送此礼物");
            return;
        }
        // If no send panel is open, nothing happens and the gift is not even stored. Otherwise the
        // panel is dismissed and the input dialog takes its place.
        if (this.host.sendTask != null) {
            this.host.sendTask.dismiss();
            this.host.gift = gift;
            this.host.dialog = new Dialog(this.host.getActivity(), R.style.full_screen_dialog);
            this.host.dialog.setContentView(R.layout.gift_input_dialog);
            Window window = this.host.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Gravity 80 is Gravity.BOTTOM, so with MATCH_PARENT width the dialog spans the
                // bottom edge of the screen.
                lp.gravity = 80;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            this.host.dialog.show();
            EditText msgEdit = (EditText) this.host.dialog.findViewById(R.id.msg_edit_dialog);
            msgEdit.requestFocus();
            this.host.dialog.findViewById(R.id.send_button_dialog).setOnClickListener(new ActionClickListener(this.host, 23));
            com.bumptech.glide.e_2.D(this.host.getActivity(), new VideoEventListener(this.host));
            // Keeps the soft keyboard showing for the message field that was focused above.
            this.host.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
