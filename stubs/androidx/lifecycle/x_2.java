// Stand-in for AndroidX lifecycle's observer wrapper; b tells whether it is active.
package androidx.lifecycle;

public class x_2 {
    public boolean b;

    public void a(boolean active) {
        b = active;
    }
}
