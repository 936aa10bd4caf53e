// Stand-in for Play services' cancel listener.
package K1;

public interface d_2 {
    void r();
}
