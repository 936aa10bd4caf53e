// Stand-in for a camera pipe stream sink.
package pipe;

public interface StreamSink {
    void deliver(StreamItem item);
}
