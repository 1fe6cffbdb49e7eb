/* Stand-in for Material's ChipDrawable under the short name the app's copy of Material's chip code
 * uses (tg.c_2; its repository is not reachable here): the state a chip draws from. The chip
 * stand-in draws its own background and text, so this keeps the state only: its text and whether
 * the drawable draws it (shouldDrawText), the close icon's visibility (K) and checkability (Q). */
package tg;

public class c_2 {
    /** The chip's text. */
    public CharSequence text = "";
    /** Whether the drawable draws the text itself (the chip stand-in's TextView draws it). */
    public boolean shouldDrawText;
    /** Whether the close icon is shown. */
    public boolean K;
    /** Whether the chip is checkable. */
    public boolean Q;
}
