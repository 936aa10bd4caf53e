// Stand-in for the Flutter engine's message handler.
package P2;

public interface b_2 {
    void n(Object message, A.a_2 reply);
}
