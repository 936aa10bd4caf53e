// Stand-in for the Kotlin empty list.
package b3;

import java.util.Collections;
import java.util.List;

public final class s_2 {
    public static final List S = Collections.emptyList();
}
