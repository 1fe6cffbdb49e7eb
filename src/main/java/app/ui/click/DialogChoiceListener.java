/*
 * Called by DialogButtonListener: sel_button_1 for the left button, sel_button_2 for the right.
 */
package app.ui.click;

public interface DialogChoiceListener {
    void sel_button_1();

    void sel_button_2();
}
