/* Stand-in for Material's ChipDrawable under the second name the app's copy of Material's chip
 * code reads it by (chipselection.ChipSelectionState; its repository is not reachable here): the
 * same drawable state as tg.c_2 (text, shouldDrawText), held by the chip as its drawable. */
package chipselection;

public class ChipSelectionState extends tg.c_2 {
}
