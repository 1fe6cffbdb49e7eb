/*
 * The picked-images grid's actions: remove the image at a position, open the image at a position,
 * and add more images.
 */
package adapter;

public interface ItemRemover {
    void removeItemAt(int position);

    void removeImageAt(int position);

    void onAddItem();
}
