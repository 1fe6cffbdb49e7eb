/* Stand-in: Glide's MultiModelLoaderFactory (the loader registry) under the short name the app's
 * copies of Glide's loader factories use (u8.b0_2): c(model class, data class) is the registry's
 * build, the loader for that pair. */
package u8;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b0_2 {
    public final MultiModelLoaderFactory factory;

    public b0_2(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public t_2 c(Class modelClass, Class dataClass) {
        final ModelLoader loader = factory.build(modelClass, dataClass);
        return new t_2() {
            @Override
            public s_2 buildLoadData(Object model, int width, int height, o8.j_2 options) {
                ModelLoader.LoadData data = loader.buildLoadData(model, width, height, options.options);
                return data == null ? null : new s_2(data.sourceKey, data.fetcher);
            }

            @Override
            public boolean handles(Object model) {
                return loader.handles(model);
            }
        };
    }
}
