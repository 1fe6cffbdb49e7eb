/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's universal-type checks (app.core.TaggedHolder) uses;
 * uo.ObjectDecoder is BC's ASN1Encodable as a tagged object's base: decode gives its primitive. */
package uo;

public interface ObjectDecoder {
    CallHistoryItemHolder decode();
}
