/* Stand-in: Glide's ModelLoader under the short name the app's copies of Glide's model loaders
 * implement (u8.t_2): buildLoadData takes the request's options as o8.j_2 and gives u8.s_2 load
 * data; Glide's own call goes to it. */
package u8;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

@SuppressWarnings("rawtypes")
public interface t_2 extends ModelLoader {
    s_2 buildLoadData(Object model, int width, int height, o8.j_2 options);

    @Override
    default ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData(model, width, height, new o8.j_2(options));
    }
}
