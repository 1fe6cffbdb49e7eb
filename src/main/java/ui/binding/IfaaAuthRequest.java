/*
 * Builds a signed authentication request in TLV form for an IFAA exchange. The Context constructor
 * gathers the challenge, key id, device and version data and the user's public key from the
 * Android keystore, storing each as bytes. buildRequestBytes then wraps these in a payload node,
 * signs its encoding with the device key and returns the encoded root node. The no-argument
 * constructor and setFloatValues fill the same Object fields with value wrappers instead, and
 * toKeyBundle copies those into a KeyBundle. The two paths need different field contents:
 * buildRequestBytes casts every field to a byte array, while toKeyBundle casts to wrapper types.
 */
package ui.binding;

import android.content.Context;

import app.util5.BaseValue;
import buffer.ByteBufWriter;
import exception.IfaaException;
import ifaa.IfaaRequest;
import ifaa.IfaaManager;
import keystore.KeyStoreHelper;
import tlv.TlvNode;
import util.ByteUtils;
import util.SignatureUtils;
import app.util3.AppHelper;
import app.util3.DataValue;
import app.util3.EmptyValue;
import app.util3.FloatValue;
import app.util3.KeyBundle;
import app.util3.NumberValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.Key;
import java.security.KeyStore;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;

public final class IfaaAuthRequest {

    /**
     * Fills every field with a value wrapper rather than bytes: EmptyValue for the signature,
     * protocol and key id fields, zero FloatValues for the key and challenge fields, and
     * AppHelper(0) for the device and version fields.
     */
    public IfaaAuthRequest() {
        this.signAlgorithm = new EmptyValue();
        this.signature = new EmptyValue();
        this.protocolVersion = new EmptyValue();
        this.keyId = new EmptyValue();
        this.pubKeyEncodeType = new FloatValue(0f);
        this.publicKeyData = new FloatValue(0f);
        this.keyType = new FloatValue(0f);
        this.challenge = new FloatValue(0f);
        this.deviceInfo = new AppHelper(0);
        this.version = new AppHelper(0);
        this.versionInfo = new AppHelper(0);
        this.extension = new AppHelper(0);
    }

    /**
     * Preconditions: the request's payload must be a TlvNode carrying the challenge tag, and a
     * keystore entry aliased by the hex form of the key id must exist with a certificate. Each
     * failure gets its own IfaaException code: 1001 for a missing challenge, 1005 for a missing
     * key, 1000 for a keystore error and 1002 for an unsupported algorithm.
     */
    public IfaaAuthRequest(Context context, IfaaRequest ifaaRequest) throws IfaaException {
        byte[] signatureKey = ifaaRequest.getKeyId();
        byte[] challenge = ((TlvNode) ifaaRequest.payload).findValue(32769);
        if (challenge == null) {
            throw new IfaaException(1001, "Failed to read TAG_CHALLENGE");
        }

        this.keyId = signatureKey;
        this.challenge = challenge;

        this.deviceInfo = KeyStoreHelper.readDeviceInfo(context);
        // protocolVersion is always 1 and, further down, extension is always 5, whatever key is
        // found.
        this.protocolVersion = ByteUtils.fromInt(1);
        this.version = ByteUtils.fromInt(IfaaManager.getInstance().versionCode);
        this.versionInfo = IfaaManager.getInstance().getVersionInfo();
        // The user key is looked up under the hex string of the key id, so the same id always maps
        // to the same alias; an exception while checking is treated like an absent key and ends in
        // code 1005.
        String keyAlias = ByteUtils.toHex(signatureKey);
        boolean keyExists;
        try {
            keyExists = KeyStoreHelper.containsKey(keyAlias);
        } catch (Exception e) {
            keyExists = false;
        }

        if (!keyExists) {
            throw new IfaaException(1005, "User key not found.");
        }

        Key publicKey;
        try {
            String alias = ByteUtils.toHex(signatureKey);
            // The keystore is read while holding KeyStoreHelper.LOCK, so this access cannot
            // interleave with other code holding that lock. load(null) must run before
            // getCertificate. If the alias has no certificate, getCertificate returns null, and
            // the resulting exception from getPublicKey is reported as code 1000.
            synchronized (KeyStoreHelper.LOCK) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                publicKey = keyStore.getCertificate(alias).getPublicKey();
            }
        } catch (Exception e) {
            throw new IfaaException(1000, e);
        }

        // keyAlgorithm uses a substring test, while the next block uses exact equality. For the
        // two accepted names, EC gives keyAlgorithm 2, keyType 2 and encode type 1, and RSA gives
        // 1, 1 and 3.
        int keyAlgorithm = 0;
        if (publicKey.getAlgorithm().contains("EC")) {
            keyAlgorithm = 2;
        } else if (publicKey.getAlgorithm().contains("RSA")) {
            keyAlgorithm = 1;
        }

        int publicKeyEncodeType;
        if (publicKey.getAlgorithm().equals("EC")) {
            this.keyType = ByteUtils.fromInt(2);
            publicKeyEncodeType = 1;
        } else if (publicKey.getAlgorithm().equals("RSA")) {
            this.keyType = ByteUtils.fromInt(1);
            publicKeyEncodeType = 3;
        } else {
            // Any algorithm name other than exactly EC or RSA stops here, before any key bytes are
            // encoded.
            throw new IfaaException(1002, "KeyType " + publicKey.getAlgorithm() + " not support.");
        }

        this.pubKeyEncodeType = ByteUtils.fromInt(publicKeyEncodeType);

        byte[] publicKeyBytes;
        byte[] exponentBytes;
        if (publicKeyEncodeType == 3 || publicKeyEncodeType == 1) {
            // BigInteger.toByteArray returns big-endian two's complement, so a coordinate, modulus
            // or exponent whose top bit is set gains a leading zero byte; the length prefixes
            // below record whatever size results.
            if (keyAlgorithm == 2) {
                ECPublicKey ecPublicKey = (ECPublicKey) publicKey;
                publicKeyBytes = ecPublicKey.getW().getAffineX().toByteArray();
                exponentBytes = ecPublicKey.getW().getAffineY().toByteArray();
            } else if (keyAlgorithm == 1) {
                RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
                publicKeyBytes = rsaPublicKey.getModulus().toByteArray();
                exponentBytes = rsaPublicKey.getPublicExponent().toByteArray();
            } else {
                throw new IfaaException(androidx.activity.result.c_2.j(keyAlgorithm, "keyType ", " not support."));
            }

            // Two length-prefixed little-endian blocks: X/Y for EC, modulus/exponent for RSA
            ByteBuffer buffer = ByteBuffer.allocate(exponentBytes.length + 8 + publicKeyBytes.length);
            // Only the two length prefixes are little-endian; the number bytes stay big-endian.
            // Example: a 33-byte X and a 32-byte Y give an 8 + 33 + 32 = 73-byte array laid out as
            // length 33, X, length 32, Y.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(publicKeyBytes.length);
            buffer.put(publicKeyBytes);
            buffer.putInt(exponentBytes.length);
            buffer.put(exponentBytes);

            // array() returns the whole backing array, which the four puts fill exactly because
            // its size was computed from both parts plus the two 4-byte prefixes.
            this.publicKeyData = buffer.array();
            this.extension = ByteUtils.fromInt(5);
        } else {
            throw new IfaaException(
                    androidx.activity.result.c_2.j(publicKeyEncodeType, "PubkeyEncodeType ", " not support."));
        }
    }

    /**
     * Replaces only the four key and challenge fields with FloatValue wrappers of the given value;
     * the other eight fields keep what they held.
     */
    public void setFloatValues(float value) {
        this.pubKeyEncodeType = new FloatValue(value);
        this.publicKeyData = new FloatValue(value);
        this.keyType = new FloatValue(value);
        this.challenge = new FloatValue(value);
    }

    /**
     * Fields enter the payload node in a fixed order: protocol version, key id, encode type,
     * public key, key type, challenge, device info, version, version info, extension. Changing
     * that order changes the signed bytes. Every field must hold a byte array, as the Context
     * constructor leaves them. A missing device key raises 1003 and any signing failure raises
     * 1004.
     */
    public byte[] buildRequestBytes() throws IfaaException {
        ArrayList<TlvNode> payloadNodes = new ArrayList<TlvNode>();
        TlvNode protocolVersionNode = new TlvNode(32777);
        protocolVersionNode.value = (byte[]) this.protocolVersion;
        payloadNodes.add(protocolVersionNode);
        TlvNode keyIdNode = new TlvNode(32770);
        keyIdNode.value = (byte[]) this.keyId;
        payloadNodes.add(keyIdNode);
        TlvNode encodeTypeNode = new TlvNode(32778);
        encodeTypeNode.value = (byte[]) this.pubKeyEncodeType;
        payloadNodes.add(encodeTypeNode);
        TlvNode publicKeyNode = new TlvNode(32779);
        publicKeyNode.value = (byte[]) this.publicKeyData;
        payloadNodes.add(publicKeyNode);
        TlvNode keyTypeNode = new TlvNode(32780);
        keyTypeNode.value = (byte[]) this.keyType;
        payloadNodes.add(keyTypeNode);
        TlvNode challengeNode = new TlvNode(32769);
        challengeNode.value = (byte[]) this.challenge;
        payloadNodes.add(challengeNode);
        TlvNode deviceInfoNode = new TlvNode(32781);
        deviceInfoNode.value = (byte[]) this.deviceInfo;
        payloadNodes.add(deviceInfoNode);
        TlvNode versionNode = new TlvNode(32771);
        versionNode.value = (byte[]) this.version;
        payloadNodes.add(versionNode);
        TlvNode versionInfoNode = new TlvNode(32782);
        versionInfoNode.value = (byte[]) this.versionInfo;
        payloadNodes.add(versionInfoNode);
        TlvNode extensionNode = new TlvNode(32785);
        extensionNode.value = (byte[]) this.extension;
        payloadNodes.add(extensionNode);
        TlvNode payload = new TlvNode(4);
        payload.children = payloadNodes;
        // The payload's value is filled from its encoded children before payloadBytes is taken.
        // The root later encodes this same payload node as its first child, and that is the node
        // the signature covers.
        payload.value = payload.encode();

        byte[] payloadBytes = payload.encode();
        boolean foundKey;
        try {
            // An exception while checking for the device key counts as an absent key, so it
            // surfaces as code 1003 rather than a keystore error.
            foundKey = KeyStoreHelper.containsKey("ifaa.device.signature.key");
        } catch (Exception e) {
            foundKey = false;
        }
        if (!foundKey) {
            throw new IfaaException(1003, "Device key not initialized");
        }

        // Sign the encoded payload with the device key
        try {
            String algorithm = KeyStoreHelper.getKey("ifaa.device.signature.key").getAlgorithm();
            // The sign algorithm id is 1 for an EC device key and 3 for RSA. For any other
            // algorithm, signAlgorithm keeps its earlier value and signature becomes null.
            if (algorithm.contains("EC")) {
                this.signAlgorithm = ByteUtils.fromInt(1);
            } else if (algorithm.contains("RSA")) {
                this.signAlgorithm = ByteUtils.fromInt(3);
            }

            if (algorithm.contains("EC")) {
                byte[] ecSignature = KeyStoreHelper.sign("ifaa.device.signature.key", "SHA256withECDSA", payloadBytes);
                // The raw ECDSA output passes through SignatureUtils.convertEcSignature before
                // being stored, while the RSA signature is stored as returned.
                this.signature = SignatureUtils.convertEcSignature(ecSignature);
            } else if (algorithm.contains("RSA")) {
                this.signature = KeyStoreHelper.sign("ifaa.device.signature.key", "SHA256withRSA", payloadBytes);
            } else {
                this.signature = null;
            }
        } catch (Exception e) {
            throw new IfaaException(1004, e);
        }

        TlvNode algNode = new TlvNode(32776);
        algNode.value = (byte[]) this.signAlgorithm;
        TlvNode sigNode = new TlvNode(32775);
        sigNode.value = (byte[]) this.signature;
        // The root's children are the payload, then the signature node, then the algorithm node,
        // even though the algorithm node was created first.
        ArrayList<TlvNode> allNodes = new ArrayList<TlvNode>();
        allNodes.add(payload);
        allNodes.add(sigNode);
        allNodes.add(algNode);
        TlvNode root = new TlvNode(3);
        root.children = allNodes;
        root.value = root.encode();
        // measure() must run before the result array is allocated, since root.length is read from
        // it. The array is root.length plus 4 bytes, and writeTo fills it through a ByteBufWriter.
        root.measure();
        byte[] result = new byte[root.length + 4];
        root.writeTo(new ByteBufWriter(result));
        return result;
    }

    public static void checkValueType(BaseValue value) {
        if (value instanceof EmptyValue) {
            return;
        }
        if (value instanceof DataValue) {
        }
    }

    /**
     * Copies all twelve fields into a new KeyBundle, casting each to the type KeyBundle declares.
     * Each field must hold an instance of that type; the byte arrays stored by the Context
     * constructor would not satisfy these casts.
     */
    public KeyBundle toKeyBundle() {
        KeyBundle bundle = new KeyBundle(0);
        bundle.signAlgorithm = (BaseValue) this.signAlgorithm;
        bundle.signature = (BaseValue) this.signature;
        bundle.protocolVersion = (BaseValue) this.protocolVersion;
        bundle.keyId = (BaseValue) this.keyId;
        bundle.pubKeyEncodeType = (NumberValue) this.pubKeyEncodeType;
        bundle.publicKeyData = (NumberValue) this.publicKeyData;
        bundle.keyType = (NumberValue) this.keyType;
        bundle.challenge = (NumberValue) this.challenge;
        bundle.deviceInfo = (AppHelper) this.deviceInfo;
        bundle.version = (AppHelper) this.version;
        bundle.versionInfo = (AppHelper) this.versionInfo;
        bundle.extension = (AppHelper) this.extension;
        return bundle;
    }

    /**
     * Leaves every field null, so the fields must be filled before buildRequestBytes or
     * toKeyBundle is called.
     */
    public IfaaAuthRequest(int i) {}

    /**
     * All twelve fields are typed Object so they can hold either raw byte arrays or value
     * wrappers, depending on which constructor or setter last filled them.
     */
    public Object signAlgorithm;
    public Object signature;
    public Object protocolVersion;
    public Object keyId;
    public Object pubKeyEncodeType;
    public Object publicKeyData;
    public Object keyType;
    public Object challenge;
    public Object deviceInfo;
    public Object version;
    public Object versionInfo;
    public Object extension;
    /** As the call settings binding (CallSettingActivity): the price labels and items, switches, topic item/label and title bar. */
    public Object valueA, valueB, valueC, valueD, floatE, floatG, intI, intJ, intK, intL, signatureBytes, challengeBytes;
}
