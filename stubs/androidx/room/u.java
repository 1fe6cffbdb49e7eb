/* Stand-in for AndroidX Room's RoomOpenHelper.ValidationResult under the shrunk name the app's
 * merged classes use (androidx.room.u; Google's repository is not reachable here): whether the
 * schema is as expected (a) and, if not, what was expected and found (b). */
package androidx.room;

public class u {
    public final boolean a;
    public final String b;

    public u(boolean isValid, String expectedFoundMsg) {
        this.a = isValid;
        this.b = expectedFoundMsg;
    }
}
