// Stand-in for AndroidX lifecycle's always-active observer wrapper.
package androidx.lifecycle;

public class v_2 extends x_2 {
    /**
     * Drops both arguments; AndroidX keeps the observer.
     */
    public v_2(y_2 owner, camera.ForeverObserver observer) {
    }
}
