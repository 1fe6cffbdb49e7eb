/*
 * What the reward exchange dialog (ExchangeScreenContent) does on confirm: it is given the
 * selected tab (0 for candy beans, 1 for flowers) and the amount entered, -1 when the field is
 * empty.
 */
package app.invite.click

fun interface ExchangeHandler {
    operator fun invoke(selectedIndex: Int, amount: Int)
}
