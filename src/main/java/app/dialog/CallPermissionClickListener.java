/*
 * Handles clicks inside a PickerDialog, with mode choosing the action. Mode 1 dismisses the
 * dialog. Mode 0 asks for camera and microphone permission before starting a call for the selected
 * user. Any other mode treats the clicked view as a list row and selects it.
 */
package app.dialog;

import android.view.View;

import app.device.helper.AidlServiceImpl;
import app.ui.adapter.MultiTypeAdapter;
import cn.fly.tools.utils.BundleUtils;
import com.dx.ttchat.model.FUser;
import com.hjq.permissions.XXPermissions;

public class CallPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final PickerDialog dialog;

    public CallPermissionClickListener(PickerDialog pickerDialog, int i) {
        this.mode = i;
        this.dialog = pickerDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PickerDialog pickerDialog = this.dialog;
        switch(i) {
            case 1:
                pickerDialog.dismiss();
                return;
            case 0:
                // selected must be a valid index into the dialog's list, and that entry must be an
                // FUser.
                FUser fUser = (FUser)pickerDialog.list.get(pickerDialog.selected);
                String id = fUser.getId();
                String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                // The permission request carries a rationale message, and its AidlServiceImpl
                // callback gets the dialog and the chosen user's id.
                BundleUtils.withRationale("视频通话需要您授予 使用设备的相机,麦克风的权限",
                        XXPermissions.with(pickerDialog).permission(permissions)).request(new AidlServiceImpl(pickerDialog, id));
                return;
            default:
                // Row views must carry their position as an Integer tag. The position becomes the
                // selection, is copied into the adapter's maxCount, and every row is rebound.
                int intValue = ((Integer)view.getTag());
                pickerDialog.selected = intValue;
                MultiTypeAdapter multiTypeAdapter = pickerDialog.adapter;
                multiTypeAdapter.maxCount = pickerDialog.selected;
                multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
