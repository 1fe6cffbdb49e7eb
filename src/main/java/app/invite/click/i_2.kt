/*
 * The handler of a text field's new value under the merged name that the input field code uses
 * (app.components.InputField and its restart lambda app.input.InputFieldWrapper): it is told each
 * new text, as QuantityInputLambda is.
 */
package app.invite.click

typealias i_2 = (String) -> Unit
