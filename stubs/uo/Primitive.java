/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's ASN.1 output stream (app.ui3.ActionHolder) uses;
 * uo.Primitive is an ASN.1 primitive (BC's ASN1Primitive, held) that encodes itself into an
 * output: with its tag and length, or its contents only. The output is an OutputStream, a
 * DerOutput/DlOutput, or the app's ASN.1 writer (anything with writeBytes(byte[], int, int)). */
package uo;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;

public class Primitive implements Encodable {
    public final ASN1Primitive primitive;

    public Primitive(ASN1Primitive primitive) {
        if (primitive == null) {
            throw new NullPointerException("primitive");
        }
        this.primitive = primitive;
    }

    @Override
    public Primitive toPrimitive() {
        return this;
    }

    public void encode(Object out, boolean withTag) throws IOException {
        String encoding = out instanceof DlOutput ? ASN1Encoding.DL : ASN1Encoding.DER;
        byte[] full = primitive.getEncoded(encoding);
        int start = withTag ? 0 : contentsOffset(full);
        write(out, full, start, full.length - start);
    }

    /** Where the contents start: after the identifier octets and the length octets. */
    static int contentsOffset(byte[] encoded) {
        int i = 1;
        if ((encoded[0] & 0x1f) == 0x1f) {
            while ((encoded[i] & 0x80) != 0) {
                i++;
            }
            i++;
        }
        int length = encoded[i] & 0xff;
        i++;
        if (length > 0x80) {
            i += length & 0x7f;
        }
        return i;
    }

    static void write(Object out, byte[] bytes, int offset, int length) throws IOException {
        if (out instanceof OutputStream) {
            ((OutputStream) out).write(bytes, offset, length);
        } else if (out instanceof DerOutput) {
            ((DerOutput) out).out.write(bytes, offset, length);
        } else if (out instanceof DlOutput) {
            ((DlOutput) out).out.write(bytes, offset, length);
        } else {
            try {
                Method writeBytes = out.getClass().getMethod("writeBytes", byte[].class, int.class, int.class);
                writeBytes.invoke(out, bytes, offset, length);
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IOException("cannot write ASN.1 to " + out.getClass().getName(), e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                throw new IOException(cause);
            }
        }
    }
}
