/* Stand-in for Glide's GlideSuppliers.GlideSupplier under the short name the app's copy of Glide's
 * connectivity monitor uses (i9.h): a lazily built value, here the ConnectivityManager. */
package i9;

import com.bumptech.glide.util.GlideSuppliers;

public interface h<T> extends GlideSuppliers.GlideSupplier<T> {
}
