/* Stand-in for Compose foundation's lazy item content factory under the renamed name the app's merged
 * lambdas use (listing.ItemFactory): makes the content of an item. */
package listing;

public interface ItemFactory {
    Object create(int index, Object item);
}
