/* Stand-in for an AppCompat widget interface under the name the app gives it (Google's repository
 * is not reachable here). The app's handlers only declare it; no member of it is called. */
package androidx.appcompat.widget;

public interface q3_2 {
}
