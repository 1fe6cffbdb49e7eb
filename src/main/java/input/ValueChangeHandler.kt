/*
 * Told of each new value of a text field (app.media2.AppHelper's SearchField hands it to the text
 * field as its onValueChange).
 */
package input

interface ValueChangeHandler : (String) -> Unit
