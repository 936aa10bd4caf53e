// Stand-in for CameraX's image info; c gives its timestamp.
package R;

public final class b_2 {
    private final Z.h data;

    public b_2(Z.h data) {
        this.data = data;
    }

    public long c() {
        return data.c;
    }
}
