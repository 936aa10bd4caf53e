// Stand-in for CameraX's unsupported-feature reason: a names the needed use cases, b the feature.
package J;

public final class e {
    public final String a;
    public final G.a_2 b;

    public e(String reason, G.a_2 feature) {
        this.a = reason;
        this.b = feature;
    }
}
