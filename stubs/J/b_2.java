// Stand-in for CameraX's "supported" resolution result; a is the chosen group.
package J;

public final class b_2 extends f_2 {
    public final H.c_2 a;

    public b_2(H.c_2 group) {
        this.a = group;
    }
}
