// Stand-in for the Play Billing library's unmodifiable list (R8-renamed), see README.
package i3;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Keeps the given array itself; x copies a collection into one.
 */
public class r_2 extends AbstractList {
    final Object[] items;

    r_2(Object[] items) {
        this.items = items;
    }

    public static r_2 x(Collection collection) {
        return new r_2(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public p listIterator(int index) {
        return new p(this, index);
    }
}
