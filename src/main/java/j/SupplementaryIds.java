/*
 * The ASUS supplementary device-id service's descriptor.
 */
package j;

public final class SupplementaryIds {
    public static final String id = "com.asus.msa.SupplementaryDID.IDidAidlInterface";

    private SupplementaryIds() {
    }
}
