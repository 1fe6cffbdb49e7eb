/* Stand-in: Glide's ModelLoader.LoadData under the short name the app's copies of Glide's model
 * loaders build (u8.s_2): the source key and the fetcher of one load. */
package u8;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

@SuppressWarnings({"rawtypes", "unchecked"})
public class s_2 extends ModelLoader.LoadData {
    public s_2(Key sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
