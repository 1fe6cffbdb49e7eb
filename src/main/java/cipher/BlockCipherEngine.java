/* The block cipher of the app's random generator (drbg.CtrDrbg): AES, from BouncyCastle. */
package cipher;

import org.bouncycastle.crypto.engines.AESEngine;

public class BlockCipherEngine extends AESEngine {
}
