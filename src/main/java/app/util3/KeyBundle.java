/*
 * The twelve fields of an IFAA authentication request as value wrappers (see
 * ui.binding.IfaaAuthRequest.toKeyBundle): signature and ids as BaseValues, key and challenge data
 * as numbers, device and version data as AppHelper values.
 */
package app.util3;

import app.util5.BaseValue;

public class KeyBundle {
    public final int kind;
    public BaseValue signAlgorithm;
    public BaseValue signature;
    public BaseValue protocolVersion;
    public BaseValue keyId;
    public NumberValue pubKeyEncodeType;
    public NumberValue publicKeyData;
    public NumberValue keyType;
    public NumberValue challenge;
    public AppHelper deviceInfo;
    public AppHelper version;
    public AppHelper versionInfo;
    public AppHelper extension;

    public KeyBundle(int kind) {
        this.kind = kind;
    }
}
