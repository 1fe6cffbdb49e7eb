/*
 * The IFAA manager of services that speak protocol version 3 (getV3Instance) or 4 and later
 * (v4Instance, made by its caller with kind 1).
 */
package manager;

public class IfaaManagerImpl extends ServiceIfaaManager {
    private static IfaaManagerImpl v3Instance;
    public static IfaaManagerImpl v4Instance;

    public final int kind;

    public IfaaManagerImpl(int kind) {
        this.kind = kind;
    }

    public static synchronized IfaaManagerImpl getV3Instance() {
        if (v3Instance == null) {
            v3Instance = new IfaaManagerImpl(0);
        }
        return v3Instance;
    }

    @Override
    public int getVersion() {
        return kind == 0 ? 3 : 4;
    }
}
