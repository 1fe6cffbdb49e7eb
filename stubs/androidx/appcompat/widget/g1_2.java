/* Stand-in for an AppCompat widget callback under the shrunk name the app's merged classes implement
 * (androidx.appcompat.widget.g1_2; Google's repository is not reachable here); none of its members
 * is called by the app. */
package androidx.appcompat.widget;

public interface g1_2 {
}
