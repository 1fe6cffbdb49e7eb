/* Stand-in for a media/image library's data source factory (the app names it
 * source.StreamSourceFactory): makes a new StreamSource on each call. */
package source;

public interface StreamSourceFactory {
    StreamSource createFactory();
}
