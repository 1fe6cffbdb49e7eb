/*
 * Integer resource id constants used to find views and tags by id.
 */
package androidx.activity;

public final class R$id {
	public static final int report_drawn = 2131297965;
	public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298556;
}
