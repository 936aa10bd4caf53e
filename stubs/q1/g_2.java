// Stand-in for the Flutter engine's task queue.
package q1;

public interface g_2 {
}
