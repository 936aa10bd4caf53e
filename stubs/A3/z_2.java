// Stand-in for the Kotlin runtime's "no when branch matched" exception.
package A3;

public final class z_2 extends RuntimeException {
}
