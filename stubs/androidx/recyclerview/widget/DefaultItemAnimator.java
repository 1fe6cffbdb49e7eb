/* Stand-in for AndroidX DefaultItemAnimator (Google's repository is not reachable here): changes show at once. */
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
