// Stand-in for the Flutter engine's message handler owner.
package H2;

public class b_2 {
}
