// Stand-in for Play services' success listener.
package K1;

public interface g_2 {
    void a(Object result);
}
