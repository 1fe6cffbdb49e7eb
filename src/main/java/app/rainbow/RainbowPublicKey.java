/*
 * Holds a Rainbow public key as a document length, two matrices and a vector, exposed through
 * java.security.PublicKey. equals first compares the length and matrixP1, then compares matrixP2
 * and vectorP3 against copies of the other key's arrays produced through p7.b_2.h. getEncoded puts
 * version 0 and the parts into a g_2 structure, then writes the algorithm identifier and that
 * encoding as a two-element structure into a byte stream.
 */
package app.rainbow;

import ca.f_2;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;

import mp.e_2;
import mp.g_2;

import uo.l_2;
import uo.n0_2;
import uo.t0_2;
import uo.w0_2;
import uo.y0_2;

public final class RainbowPublicKey
implements PublicKey
{
    public final int docLength ;
    public final short[][] matrixP1;
    public final short[][] matrixP2;
    public final short[] vectorP3;

    public RainbowPublicKey(int docLength,short[][] matrixP1,short[][] matrixP2,short[] vectorP3)
    {
        this.docLength  = docLength;
        this.matrixP1 	 = matrixP1;
        this.matrixP2		 = matrixP2;
        this.vectorP3	 = vectorP3;
    }

    @Override
    public boolean equals(Object pOther)
    {
        RainbowPublicKey other;
        boolean equals;

        if (pOther == null || !(pOther instanceof RainbowPublicKey))
            return false ;

        other = (RainbowPublicKey)pOther;
        // Both conditions must hold before any array copies are made; otherwise the method returns
        // false at once.
        equals =        (docLength == other.docLength) ;
        equals = equals && f_2.r(matrixP1, other.matrixP1);
        if (!equals)
            return false;

        // Row by row, each row of other.matrixP2 goes through p7.b_2.h into tmp, which is then
        // compared with this key's matrixP2.
        short[][] tmp = new short[other.matrixP2.length][];
        for(int i=0;i!=other.matrixP2.length;i++)
        {
            tmp[i] = p7.b_2.h(other.matrixP2[i]);
        }
        equals = equals && f_2.r(matrixP2, tmp);
        if (!equals)
            return false;

        short[] tmp1 = p7.b_2.h(other.vectorP3);

        equals = equals && f_2.q(vectorP3, tmp1);
        return equals;
    }

    @Override
    public String getAlgorithm()
    {
        return "Rainbow";
    }

    @Override
    public byte[] getEncoded()
    {
        g_2 key = new g_2();
        // Version 0 here, whereas the private key uses version 1.
        key.a = new l_2(0L);
        key.c = new l_2(docLength);
        key.d = f_2.m(matrixP1);
        key.e = f_2.m(matrixP2);
        key.f = f_2.k(vectorP3);

        ap.a_2 algId = new ap.a_2(e_2.a, t0_2.a);
        byte[] result = null;

        try {
            // Any exception from building or writing the structure leaves result null.
            n0_2 publicKey = new n0_2(key.d().f(), 0);
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            w0_2 aOut = new w0_2(bOut, 20);
            uo.g_2 v = new uo.g_2(2);
            v.a(algId);
            v.a(publicKey);
            y0_2 info = new y0_2(v, 0);
            info.d = -1;
            aOut.F(info);
            result = bOut.toByteArray();
        } catch (Exception e) {
            // encoding failure yields null
        }

        return result;
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public int hashCode()
    {
        // The document length seeds the hash, and each array hash is added after multiplying by
        // 37, in field order.
        int hash = this.docLength;
        hash *= 37;
        hash += p7.b_2.r(this.matrixP1);
        hash *= 37;
        hash += p7.b_2.r(this.matrixP2);
        hash *= 37;
        hash += p7.b_2.q(this.vectorP3);
        return hash;
    }
}
