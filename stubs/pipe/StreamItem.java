// Stand-in for a camera pipe stream item.
package pipe;

public class StreamItem {
}
