/*
 * The process's client of HeyTap's open-id service (the open-id reader locks on it while it binds
 * and queries): connection is the ServiceConnection to bind with, which stores the service and
 * wakes lock; queryId asks the service for this app's OUID, named by the package and the SHA-1 of
 * its signing certificate.
 */
package dialog;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;

import java.security.MessageDigest;

import app.device.helper.ConnectionListener;
import identity.OpenIdClientConn;
import openid.OpenIdBinder;

public class EditDataDialog extends OpenIdClientConn {
    public final ServiceConnection connection = new ConnectionListener(this, 1);

    /** This app's OUID from the connected service; "" when no service is connected. */
    public String queryId(Context context) throws RemoteException {
        OpenIdBinder binder = (OpenIdBinder) service;
        if (binder == null) {
            return "";
        }
        String packageName = context.getPackageName();
        String id = binder.getSerID(packageName, signatureSha1(context, packageName), "OUID");
        return id == null ? "" : id;
    }

    private static String signatureSha1(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 0xFF) | 0x100), 1, 3);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
