/* Stand-in for the face verification SDK's session video recorder job under the shrunk name the
 * app uses (faceverify.b_2), made for the verify manager. The SDK's camera frames and encoder
 * can't be had here, so the job records nothing and leaves the manager's videoUpload unset. */
package faceverify;

public final class b_2 implements Runnable {
    public final Object manager;

    public b_2(Object manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
