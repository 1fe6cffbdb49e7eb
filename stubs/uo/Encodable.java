/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's ASN.1 output stream (app.ui3.ActionHolder) uses;
 * uo.Encodable is BC's ASN1Encodable: toPrimitive gives its primitive form. */
package uo;

public interface Encodable {
    Primitive toPrimitive();
}
