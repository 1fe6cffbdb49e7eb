/*
 * An IFAA manager that answers through the device's IFAA service (MultiServiceHelper's static
 * calls on the connected service): the supported biometric types, the device model and commands;
 * startBIOManager opens the system's security settings, where fingerprints are enrolled. The
 * subclasses differ in the protocol version they report.
 */
package manager;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.ifaa.android.manager.IFAAManager;

import app.device.helper.MultiServiceHelper;

public abstract class ServiceIfaaManager extends IFAAManager {
    @Override
    public int getSupportBIOTypes(Context context) {
        return MultiServiceHelper.service == null ? AUTH_TYPE_NOT_SUPPORT : MultiServiceHelper.getSupportBioTypes();
    }

    @Override
    public int startBIOManager(Context context, int authType) {
        try {
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return COMMAND_OK;
        } catch (RuntimeException e) {
            return COMMAND_FAIL;
        }
    }

    @Override
    public String getDeviceModel() {
        String model = MultiServiceHelper.service == null ? null : MultiServiceHelper.getDeviceModel();
        return model != null ? model : super.getDeviceModel();
    }

    /** Sends an IFAA command to the service; null when no service is connected. */
    public byte[] processCmd(Context context, byte[] command) {
        return MultiServiceHelper.service == null ? null : MultiServiceHelper.processCmd(command);
    }
}
