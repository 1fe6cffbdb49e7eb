/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * op.a_2 is BC's SPHINCSKeyParameters: a is the tree digest name. */
package op;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;

public class a_2 extends SPHINCSKeyParameters {
    public final String a;

    public a_2(boolean isPrivate, String treeDigest) {
        super(isPrivate, treeDigest);
        this.a = treeDigest;
    }
}
