// Stand-in for the Flutter accessibility channel; V is its handler, or null.
package B0;

public class g_2 {
    public Object V;
}
