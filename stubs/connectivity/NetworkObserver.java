/* Stand-in for Coil's NetworkObserver under the renamed name app.upload.OssUploader implements (the
 * app's copy of Coil's internals): whether a network with internet is up, and stopping the watch. */
package connectivity;

public interface NetworkObserver {
    boolean hasNetwork();

    void shutdown();
}
