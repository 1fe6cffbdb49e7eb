/*
 * The owner of a back-press callback holder (androidx.activity.t_2); no member of it is called.
 */
package owners;

public interface CallbackOwner {
}
