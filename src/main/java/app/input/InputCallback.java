/*
 * Callback for an input step that receives either the finished string or a dismissal.
 */
package app.input;

public interface InputCallback {
    void onComplete(String input);
    void onDismiss();
}
