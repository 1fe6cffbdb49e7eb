/*
 * ASUS's supplementary device-id service (com.asus.msa.SupplementaryDID.IDidAidlInterface) as a
 * binder interface; a remote one is a SupplementaryDidProxy.
 */
package j;

import android.os.IInterface;

public interface BannerImageAdapter extends IInterface {
}
