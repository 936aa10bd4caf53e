// Stand-in for CameraX's tag bundle; b is the empty one.
package L;

public final class Q0 {
    public static final Q0 b = new Q0();
}
