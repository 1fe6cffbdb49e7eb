/* Stand-in bridge to Glide (4.16, served as an AAR) under the short obfuscated names the app's copies
 * of Glide classes use;
 * o8.f_2 is Glide's Key (com.bumptech.glide.load.Key): a cache key that writes itself into a
 * digest; a is the charset keys encode text with. Classes implementing it are real Glide keys. */
package o8;

import java.nio.charset.Charset;

import com.bumptech.glide.load.Key;

public interface f_2 extends Key {
    Charset a = Key.CHARSET;
}
