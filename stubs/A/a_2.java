// Stand-in for the Flutter channel reply callback.
package A;

public interface a_2 {
    void g(Object reply);
}
