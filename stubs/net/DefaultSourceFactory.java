/* Stand-in for a media library's default data source factory (the app names it
 * net.DefaultSourceFactory; the library is not served here): each source it makes reads the data
 * given to the factory (none by default, an empty stream). */
package net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import source.StreamSource;
import source.StreamSourceFactory;

public class DefaultSourceFactory implements StreamSourceFactory {
    public final int kind;
    public byte[] data = new byte[0];

    public DefaultSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public StreamSource createFactory() {
        final byte[] bytes = data;
        return new StreamSource() {
            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(bytes);
            }
        };
    }
}
