/* Stand-in for the face verification SDK's captured file record under the short name the app's code
 * uses (w9.b_2; Alibaba Cloud real-person verification SDK): a the file type, c its name, d its
 * bytes. */
package w9;

public class b_2 {
    public int a;
    public String c;
    public byte[] d;

    public b_2(int type, String name, byte[] data) {
        this.a = type;
        this.c = name;
        this.d = data;
    }
}
