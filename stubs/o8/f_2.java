/* Stand-in: Glide's Key interface under the renamed name the app's copies of Glide code import
 * (o8.f_2); it is Glide's Key, with its charset under the short name a. */
package o8;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;

public interface f_2 extends Key {
    Charset a = Key.CHARSET;
}
