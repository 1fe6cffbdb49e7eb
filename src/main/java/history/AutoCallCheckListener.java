/*
 * A call whose duration the call settings are asked for.
 */
package history;

public interface AutoCallCheckListener {
}
