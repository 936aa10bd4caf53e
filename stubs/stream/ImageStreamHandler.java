// Stand-in for the scanner plugin's image stream handler.
package stream;

public class ImageStreamHandler {
    public messaging.StreamEmitter sink;
}
