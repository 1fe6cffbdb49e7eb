/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * tp.a_2 is BC's SPHINCSPrivateKeyParameters: b is the key data. */
package tp;

public class a_2 extends op.a_2 {
    public final byte[] b;

    public a_2(byte[] keyData, String treeDigest) {
        super(true, treeDigest);
        this.b = keyData.clone();
    }
}
