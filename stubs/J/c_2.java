// Stand-in for CameraX's "unsupported" resolution result.
package J;

public final class c_2 extends f_2 {
    public static final f_2 a = new c_2();
}
