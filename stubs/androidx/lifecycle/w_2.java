// Stand-in for AndroidX lifecycle's lifecycle-bound observer wrapper.
package androidx.lifecycle;

public class w_2 extends x_2 {
}
