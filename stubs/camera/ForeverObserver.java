// Stand-in for an observer that observes forever.
package camera;

public interface ForeverObserver extends androidx.lifecycle.z_2 {
}
