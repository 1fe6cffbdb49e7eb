/*
 * The IFAA manager of services that speak protocol version 2.
 */
package manager;

public class IfaaManagerV2 extends ServiceIfaaManager {
    private static IfaaManagerV2 instance;

    public static synchronized IfaaManagerV2 getInstance() {
        if (instance == null) {
            instance = new IfaaManagerV2();
        }
        return instance;
    }

    @Override
    public int getVersion() {
        return 2;
    }
}
