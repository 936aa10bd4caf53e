// Stand-in for a CameraX task.
package V;

public interface h {
    void run();
}
