// Stand-in for CameraX's resolution info: size, crop rect and rotation, compared by value.
package F;

import android.graphics.Rect;
import android.util.Size;
import java.util.Objects;

public final class h {
    public final Size a;
    public final Rect b;
    public final int c;

    public h(Size size, Rect cropRect, int rotation) {
        this.a = size;
        this.b = cropRect;
        this.c = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h)) {
            return false;
        }
        h info = (h) other;
        return a.equals(info.a) && b.equals(info.b) && c == info.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{resolution=" + a + ", cropRect=" + b + ", rotationDegrees=" + c + "}";
    }
}
