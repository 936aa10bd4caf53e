// Stand-in for the Flutter engine's binary messenger.
package H2;

import java.nio.ByteBuffer;

public interface i_2 {
    void h(String channel, P2.d_2 handler, q1.g_2 taskQueue);

    void u(String channel, ByteBuffer message, P2.e callback);

    q1.g_2 m(P2.k_2 options);
}
