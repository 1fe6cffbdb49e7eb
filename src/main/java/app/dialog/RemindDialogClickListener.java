/*
 * Click handler for an ImportantPersonDialog: kind 0 dismisses the dialog, and any other kind
 * requests the write-external-storage permission, with a TaskDispatcher built from the dialog and
 * 15 as the result handler.
 */
package app.dialog;

import android.view.View;

import app.dispatch4.TaskDispatcher;

import cn.fly.tools.utils.k_2;

import com.hjq.permissions.XXPermissions;

public final class RemindDialogClickListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:

                dialog.dismiss();
                return;

            default:

                // The prompt text and the permission request builder are both passed to k_2.e.
                k_2.e("为了保存图片，需要您授权文件读写的权限", XXPermissions.with(dialog)
                    .permission(com.hjq.permissions.Permission.WRITE_EXTERNAL_STORAGE))
                    .request(new TaskDispatcher(dialog, 15));
                return;
        }
    }

    public final ImportantPersonDialog dialog;

    public RemindDialogClickListener(ImportantPersonDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


}
