// Stand-in for the Flutter event sink: sends while not ended and still the owner's current sink.
package messaging;

import holders.ObjectTriple;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class StreamEmitter {
    public final AtomicBoolean ended = new AtomicBoolean();
    public final ObjectTriple owner;

    public StreamEmitter(ObjectTriple owner) {
        this.owner = owner;
    }

    public void emit(Object value) {
        if (!ended.get() && ((AtomicReference) owner.second).get() == this) {
            ObjectTriple inner = (ObjectTriple) owner.third;
            ByteBuffer message = ((EnvelopeCodec) inner.third).encodeSuccess(value);
            ((MessageSender) inner.first).send((String) inner.second, message);
        }
    }
}
