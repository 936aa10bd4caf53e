// Stand-in for the Flutter engine's task queue options.
package P2;

public class k_2 {
}
