// Stand-in for CameraX's image plane proxy.
package F;

import java.nio.ByteBuffer;

public interface h0_2 {
    ByteBuffer q();

    int k();

    int g();
}
