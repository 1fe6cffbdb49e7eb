/*
 * Callback that receives one chosen string; InputDialog keeps one in its callback field.
 */
package app.dialog;

public interface StringCallback {
    void onSelected(String str);
}
