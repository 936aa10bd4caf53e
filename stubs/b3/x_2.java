// Stand-in for the Kotlin reversed-list view.
package b3;

import java.util.Iterator;
import java.util.List;

public final class x_2 implements Iterable {
    private final List list;

    public x_2(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new w_2(list.listIterator(list.size()));
    }
}
