// Stand-in for the Flutter engine's binary messenger.
package P2;

import java.nio.ByteBuffer;

public interface f_2 {
    void b(String channel, d_2 handler);

    void h(String channel, d_2 handler, q1.g_2 taskQueue);

    q1.g_2 m(k_2 options);

    void d(String channel, ByteBuffer message);

    void u(String channel, ByteBuffer message, e callback);
}
