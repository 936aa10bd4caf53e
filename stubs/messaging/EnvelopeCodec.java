// Stand-in for the Flutter method codec.
package messaging;

import java.nio.ByteBuffer;

public interface EnvelopeCodec {
    ByteBuffer encodeSuccess(Object result);

    ByteBuffer encodeError(String code, String message, Object details);
}
