/*
 * Handles the two clickable views of AgreementDialog and chooses the action by kind. Kind 0
 * confirms; any other kind opens the rules web page, whose address comes from the WebInit object
 * stored in MMKV.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

import ui.auth.RealAuthInputClickListener;
import toast.ToastUtil;

public final class AgreementClickListener implements View.OnClickListener {
    public final int kind;
    public final AgreementDialog dialog;

    public AgreementClickListener(AgreementDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AgreementDialog dlg = dialog;
                // Nothing else happens unless the box is checked; an unchecked box only shows a
                // toast. On a confirmed click, the dialog is dismissed before confirmCallback
                // runs.
                if (!((CheckBox)dlg.binding.b_4).isChecked()) {
                    ToastUtil.show("需同意主播管理条例才能继续");
                    return;
                }

                dlg.dismiss();
                RealAuthInputClickListener cb = dlg.confirmCallback;
                if (cb != null) {
                    cb.onClick(view);
                }
                break;
            }
            default: {
                WebInit webInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                CommonWebActivity.start(dialog.getContext(), webInit.getRule_anchor());
            }
        }
    }


}
