// Stand-in for CameraX's image info data: tag, tag bundle and timestamp.
package Z;

public final class h {
    public final Object a;
    public final L.Q0 b;
    public final long c;

    public h(Object tag, L.Q0 tags, long timestamp) {
        this.a = tag;
        this.b = tags;
        this.c = timestamp;
    }
}
