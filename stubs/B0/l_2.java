// Stand-in for the Flutter engine part that keeps pending requests in U.
package B0;

import java.util.ArrayList;

public class l_2 {
    public Object U = new ArrayList();
}
