/*
 * The real-name input dialog RealAuthInputActivity opens: the certify dialog under the name that
 * screen uses.
 */
package app.dialog;

public class AuthInputDialog extends CertifyDialog {
}
