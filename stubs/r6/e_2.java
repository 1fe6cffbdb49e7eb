/* Stand-in for the OSS SDK's upload result (PutObjectResult) under the renamed name the app's
 * upload callback casts to (r6.e_2): d is the object key the service stored the file under. The
 * callback interface (app.dispatch2.m_2) hands its argument over as al.g_2, so the result type is
 * declared under that type to make the app's cast legal. */
package r6;

public abstract class e_2 extends al.g_2 {
    /** The stored object's key. */
    public String d;

    protected e_2(int kind, boolean flag) {
        super(kind, flag);
    }
}
