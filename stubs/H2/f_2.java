// Stand-in for the Flutter engine's binary reply.
package H2;

public interface f_2 {
}
