// Stand-in for AndroidX lifecycle's Observer.
package androidx.lifecycle;

public interface z_2 {
}
