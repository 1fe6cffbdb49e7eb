/* Stand-in for the MSA device-id SDK's IPermissionCallbackListener: told whether the OAID
 * permission was granted. */
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onGranted(String[] permissions);

    void onDenied(List<String> permissions);

    void onAskAgain(List<String> permissions);
}
