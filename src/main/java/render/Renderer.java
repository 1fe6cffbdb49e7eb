/*
 * Makes the pieces a media load starts from: the default live-offset configuration and the data
 * source for a load (given its start position, the banner adapter and the request options).
 */
package render;

import banner.BannerImageAdapter;
import banner.Options;
import canvas.DataSource;
import history.CallHistoryItemHolder;

public interface Renderer {
    CallHistoryItemHolder createDefaultConfig();

    DataSource createDataSource(long position, BannerImageAdapter adapter, Options requestOptions);
}
