/*
 * The IFAA manager of services that speak protocol version 1.
 */
package manager;

public class IfaaManagerV1 extends ServiceIfaaManager {
    private static IfaaManagerV1 instance;

    public static synchronized IfaaManagerV1 getInstance() {
        if (instance == null) {
            instance = new IfaaManagerV1();
        }
        return instance;
    }

    @Override
    public int getVersion() {
        return 1;
    }
}
