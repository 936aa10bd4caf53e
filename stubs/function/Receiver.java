// Stand-in for AndroidX's Consumer.
package function;

public interface Receiver {
    void accept(Object value);
}
