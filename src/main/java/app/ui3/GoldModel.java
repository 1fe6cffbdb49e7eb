/*
 * An empty BaseFragment subclass that adds no fields or behavior.
 */
package app.ui3;

import com.dx.ttchat.BaseFragment;

public class GoldModel extends BaseFragment {

}
