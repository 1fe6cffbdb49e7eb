/*
 * The reflected identifier service of a vendor (its class, its instance, and the OAID getter that
 * takes a context); all null when the ROM has none.
 */
package q7;

import java.lang.reflect.Method;

public final class OaidHolder {
    public static Class<?> identifierClass;
    public static Object identifierService;
    public static Method getOaidMethod;

    static {
        try {
            identifierClass = Class.forName("com.android.id.impl.IdProviderImpl");
            identifierService = identifierClass.getDeclaredConstructor().newInstance();
            getOaidMethod = identifierClass.getMethod("getOAID", android.content.Context.class);
        } catch (Throwable e) {
            identifierClass = null;
            identifierService = null;
            getOaidMethod = null;
        }
    }

    private OaidHolder() {
    }
}
