// Stand-in for the camera pipe's thread configuration.
package pipe;

public class ThreadConfig {
}
