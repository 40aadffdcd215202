// Stand-in for the Play Billing library's unmodifiable list iterator (R8-renamed), see README.
package i3;

import java.util.List;
import java.util.ListIterator;

public final class p implements ListIterator {
    final List list;
    int index;

    p(List list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        // Past the end this throws from get, not the NoSuchElementException that ListIterator
        // specifies.
        return list.get(index++);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object previous() {
        return list.get(--index);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object item) {
        throw new UnsupportedOperationException();
    }

    public void add(Object item) {
        throw new UnsupportedOperationException();
    }
}
