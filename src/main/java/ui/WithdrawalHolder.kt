/*
 * The back action of a title bar (app.media2.AppHelper's BackTitleBar runs it when its back arrow
 * is clicked).
 */
package ui

interface WithdrawalHolder : () -> Unit
