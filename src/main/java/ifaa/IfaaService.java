/*
 * The device's IFAA (biometric authentication) manager service, "org.ifaa.aidl.manager.
 * IfaaManagerService", as its AIDL interface: the client reaches it through IfaaManagerProxy.
 */
package ifaa;

import android.os.IInterface;

public interface IfaaService extends IInterface {
    String DESCRIPTOR = "org.ifaa.aidl.manager.IfaaManagerService";

    /** Transaction codes of the service's calls, in the order of its interface. */
    int TRANSACTION_GET_SUPPORT_BIO_TYPES = 1;
    int TRANSACTION_START_BIO_MANAGER = 2;
    int TRANSACTION_GET_DEVICE_MODEL = 3;
    int TRANSACTION_PROCESS_CMD = 4;
    int TRANSACTION_GET_VERSION = 5;
}
