// Stand-in for the Kotlin set helpers.
package b3;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class y_2 {
    public static Set a(Set first, Set second) {
        LinkedHashSet result = new LinkedHashSet(first);
        result.removeAll(second);
        return result;
    }

    public static LinkedHashSet b(Set set, List more) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.addAll(more);
        return result;
    }
}
