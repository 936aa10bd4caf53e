// Stand-in for the Kotlin toList helper.
package collect;

import java.util.List;

public final class CollectionUtils {
    public static List toList(Iterable items) {
        return b3.k_2.w(items);
    }
}
