// Stand-in for the Kotlin reversed-list iterator.
package b3;

import java.util.Iterator;
import java.util.ListIterator;

public final class w_2 implements Iterator {
    public final ListIterator S;

    public w_2(ListIterator iterator) {
        this.S = iterator;
    }

    @Override
    public boolean hasNext() {
        return S.hasPrevious();
    }

    @Override
    public Object next() {
        return S.previous();
    }
}
