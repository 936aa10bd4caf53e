// Stand-in for CameraX's feature group resolution result.
package J;

public class f_2 {
}
