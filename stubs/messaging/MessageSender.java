// Stand-in for the Flutter binary messenger's send.
package messaging;

import java.nio.ByteBuffer;

public interface MessageSender {
    void send(String channel, ByteBuffer message);
}
