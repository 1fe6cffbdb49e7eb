/* Stand-in for Glide's Glide.RequestOptionsFactory under the name the app gives it: builds the
 * default request options that Glide applies to every load. */
package com.bumptech.glide;

import app.image.request.ImageOptions;

public interface b_2 extends Glide.RequestOptionsFactory {
    @Override
    ImageOptions build();
}
