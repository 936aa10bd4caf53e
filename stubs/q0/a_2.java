// Stand-in for AndroidX's Consumer.
package q0;

public interface a_2 {
    void accept(Object value);
}
