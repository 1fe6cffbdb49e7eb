/* Stand-in for AndroidVideoCache's SourceInfo (com.danikula:videocache, not served from Maven
 * Central; the app names it videocache.SourceInfo): what is known of a remote source, its length
 * (Integer.MIN_VALUE while unknown), URL and MIME type. */
package videocache;

public class SourceInfo {
    public final long length;
    public final String url;
    public final String mime;

    public SourceInfo(long length, String url, String mime) {
        this.length = length;
        this.url = url;
        this.mime = mime;
    }

    @Override
    public String toString() {
        return "SourceInfo{url='" + url + "', length=" + length + ", mime='" + mime + "'}";
    }
}
