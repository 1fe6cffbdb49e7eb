/*
 * One asset of the app opened for a transfer: the family ids it is sent under, the path in the
 * app's assets, and the observer told of the bytes read. open gives a stream over the asset.
 */
package assets;

import android.content.res.AssetManager;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import transfer.TransferObserver;

public class AssetHandle {
    public final String familyId1;
    public final String familyId2;
    public final TransferObserver observer;
    public final AssetManager assets;
    public final String path;

    public AssetHandle(String familyId1, String familyId2, TransferObserver observer, AssetManager assets, String path) {
        this.familyId1 = familyId1;
        this.familyId2 = familyId2;
        this.observer = observer;
        this.assets = assets;
        this.path = path;
    }

    public InputStream open() throws IOException {
        InputStream in = assets.open(path);
        final long total = in.available();
        return new FilterInputStream(in) {
            private long done;

            @Override
            public int read() throws IOException {
                int b = super.read();
                if (b >= 0) {
                    report(1);
                }
                return b;
            }

            @Override
            public int read(byte[] buffer, int offset, int count) throws IOException {
                int n = super.read(buffer, offset, count);
                if (n > 0) {
                    report(n);
                }
                return n;
            }

            private void report(int n) {
                done += n;
                if (observer != null) {
                    observer.onProgress(done, total);
                }
            }
        };
    }
}
