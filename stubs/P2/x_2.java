// Stand-in for the Flutter engine's string codec: messages are UTF-8 text.
package P2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class x_2 {
    public static final x_2 b = new x_2();

    public static String c(ByteBuffer message) {
        return message == null ? null : StandardCharsets.UTF_8.decode(message).toString();
    }
}
