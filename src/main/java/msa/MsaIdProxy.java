/*
 * Client proxy of the MSA device-id service over its remote binder.
 */
package msa;

import android.os.IBinder;

public class MsaIdProxy implements MsaIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
