// Stand-in for CameraX's small runnable; kind 22 asks its handler to refresh.
package A2;

public final class l_2 implements Runnable {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((q.F_2) target).a();
        }
    }
}
