/* An owner of a state scope (a screen or view model) that keeps the state its bridge holds. */
package host;

public interface ScopeOwner {
}
