// Stand-in for the Kotlin mapOf helper: a map in the given order.
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    public static Map fromEntries(tuples.NamedValue[] entries) {
        LinkedHashMap map = new LinkedHashMap();
        for (tuples.NamedValue entry : entries) {
            map.put(entry.name, entry.value);
        }
        return map;
    }
}
