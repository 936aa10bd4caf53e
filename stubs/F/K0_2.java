// Stand-in for CameraX's UseCase; a carries its type.
package F;

public class K0_2 {
    public final H.g_2 a;

    public K0_2(H.g_2 type) {
        this.a = type;
    }
}
