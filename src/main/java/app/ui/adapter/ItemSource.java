/* A source of timed list items: the items shown at a time, the time offset of an index, the
 * position of an item id (-1 when unknown) and the source's type. */
package app.ui.adapter;

import java.util.List;

public interface ItemSource {
    List getItems(long time);

    long getOffset(int index);

    int getPositionForId(long id);

    int getType();
}
