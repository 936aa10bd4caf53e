// Stand-in for the Kotlin collections helpers.
package b3;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class k_2 {
    public static List w(Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }

    public static Set A(Iterable items) {
        return new LinkedHashSet(w(items));
    }

    public static List l(Iterable items) {
        return new ArrayList(A(items));
    }

    public static List q(Object element, List list) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }
}
