/*
 * Reads the device identifier over an MSA id service channel: getOaidFromAidl asks the service
 * interface (null gives null), isNullOrString says whether a value is usable as an identifier.
 */
package channel;

import android.os.RemoteException;

public interface ChannelListener {
    Object getOaidFromAidl(Object iInterface) throws RemoteException;

    Boolean isNullOrString(Object value);
}
