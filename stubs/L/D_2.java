// Stand-in for CameraX's camera info; tells whether the camera supports a feature.
package L;

public interface D_2 {
    boolean a(G.a_2 feature);
}
