/*
 * Declares a BaseFragment subclass that adds no behaviour of its own.
 */
package app.ui3;

import com.dx.ttchat.BaseFragment;

public class EmptyListFragment extends BaseFragment {}
