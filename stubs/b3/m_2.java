// Stand-in for the Kotlin collection size helper.
package b3;

import java.util.Collection;

public final class m_2 {
    public static int g(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
