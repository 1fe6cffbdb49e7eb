/* Stand-in: Glide's ModelLoaderFactory under the short name the app's copies of Glide's loader
 * factories implement (u8.u): build gets the registry as u8.b0_2 and gives a u8.t_2 loader;
 * Glide's own call goes to it. */
package u8;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

@SuppressWarnings("rawtypes")
public interface u extends ModelLoaderFactory {
    t_2 build(b0_2 factory);

    @Override
    default ModelLoader build(MultiModelLoaderFactory factory) {
        return build(new b0_2(factory));
    }
}
