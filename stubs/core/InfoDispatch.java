// Stand-in for CameraX's transformation info dispatch: hands the info to the listener.
package core;

public final class InfoDispatch implements Runnable {
    private final InfoListener listener;
    private final TransformInfo info;

    public InfoDispatch(InfoListener listener, TransformInfo info, int kind) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        listener.accept(info);
    }
}
