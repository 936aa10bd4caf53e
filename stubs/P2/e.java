// Stand-in for the Flutter engine's binary reply.
package P2;

public interface e {
}
