// Stand-in for CameraX's camera identifier factory; identifiers are equal by what they hold.
package F1;

import F.s_2;
import java.util.Objects;

public final class C_2 implements s_2 {
    private final String id;
    private final Object b;
    private final Object c;

    private C_2(String id, Object b, Object c) {
        this.id = id;
        this.b = b;
        this.c = c;
    }

    public static s_2 a(String id, Object b, Object c) {
        return new C_2(id, b, c);
    }

    @Override
    public String a() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof C_2)) {
            return false;
        }
        C_2 that = (C_2) other;
        return id.equals(that.id) && Objects.equals(b, that.b) && Objects.equals(c, that.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, b, c);
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + id + "}";
    }
}
