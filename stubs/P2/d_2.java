// Stand-in for the Flutter engine's binary message handler.
package P2;

import java.nio.ByteBuffer;

public interface d_2 {
    void f(ByteBuffer message, H2.f_2 reply);
}
