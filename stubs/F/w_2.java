// Stand-in for CameraX's listener adapter; kind 3 tells its listener with the owner as the reader.
package F;

import L.i0_2;
import L.j0_2;

public final class w_2 implements i0_2 {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public w_2(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void a(j0_2 reader) {
        if (kind == 3) {
            ((i0_2) listener).a((j0_2) owner);
        }
    }
}
