// Stand-in for the Play Billing library's list (R8-renamed), see README.
package o4;

import java.util.AbstractList;

public class l_2<E> extends AbstractList<E> {
    final Object[] items;

    public l_2(Object[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public n_2 d_5() {
        return new a_2(this);
    }
}
