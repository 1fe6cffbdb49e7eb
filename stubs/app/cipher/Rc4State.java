/*
 * Stand-in for the Alipay SDK's RC4 state under the renamed name that the app's merged code uses
 * (app.cipher.Rc4State): the permutation box s and the two indexes i and j.
 */
package app.cipher;

public final class Rc4State {
    public int[] s;
    public int i;
    public int j;
}
