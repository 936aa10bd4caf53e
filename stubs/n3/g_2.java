// Stand-in for the Kotlin runtime's null check.
package n3;

public final class g_2 {
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
