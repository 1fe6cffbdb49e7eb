/* Stand-in for Glide's DataFetcher.DataCallback under the short name the app's merged code uses
 * (com.bumptech.glide.load.data.d_2): i is told the fetched data (null when there is none), b the
 * failure. */
package com.bumptech.glide.load.data;

public interface d_2 {
    void i(Object data);

    void b(Exception e);
}
