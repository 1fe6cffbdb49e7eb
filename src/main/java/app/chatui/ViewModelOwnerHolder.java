/*
 * Holds the owner (a fragment or activity) whose default view model factory a screen's view models are
 * made with.
 */
package app.chatui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public class ViewModelOwnerHolder {
    public final HasDefaultViewModelProviderFactory owner;

    public ViewModelOwnerHolder(HasDefaultViewModelProviderFactory owner) {
        this.owner = owner;
    }
}
