/* Stand-in for Bytedance ad attribution's carrier UID settings (BDConvert) under the renamed name
 * the app imports: whether fetching the UID is enabled. */
package uid;

public class UidConfig {
    public boolean enabled;
}
