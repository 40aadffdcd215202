// Stand-in for the Play Billing library's list iterator (R8-renamed), see README.
package o4;

import java.util.Iterator;
import java.util.List;

public final class a_2 implements n_2, Iterator {
    final List list;
    int index;

    a_2(List list) {
        this.list = list;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        return list.get(index++);
    }
}
