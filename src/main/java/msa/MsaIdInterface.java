/*
 * The MSA device-id service, "com.bun.lib.MsaIdInterface", as its AIDL interface.
 */
package msa;

import android.os.IInterface;

public interface MsaIdInterface extends IInterface {
    String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
}
