/* Stand-in: Honor's device-id (OAID) service binder interface under the short name the app names
 * (app.oaidservice.PermissionStateListener); remote calls go through its proxy with the descriptor "com.hihonor.cloudservice.oaid.IOAIDService". */
package app.oaidservice;

import android.os.IInterface;

public interface PermissionStateListener extends IInterface {
    String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDService";
}
