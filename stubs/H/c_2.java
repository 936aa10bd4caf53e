// Stand-in for CameraX's feature group; a holds its features.
package H;

import java.util.Set;

public final class c_2 {
    public final Set a;

    public c_2(Set features) {
        this.a = features;
    }
}
