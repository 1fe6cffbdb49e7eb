/*
 * Stand-in for Sketch's DiskCacheDataSource under the renamed name that the app's merged code uses
 * (app.source.CacheEntrySource): an image read from a disk cache entry; holder's primary slot is
 * the entry (app.record.DiskCacheRecord) whose first file holds the bytes. Kept with the app's
 * sources as it holds the app's own ObjectHolder.
 */
package app.source;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.deviceid.ObjectHolder;
import app.record.DiskCacheRecord;

public class CacheEntrySource implements ImageSource {

    public final ObjectHolder holder;

    public CacheEntrySource(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(((DiskCacheRecord) holder.primary).files[0]);
    }
}
