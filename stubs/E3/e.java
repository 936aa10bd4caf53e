// Stand-in for the default target object of a MultiAdapter.
package E3;

public class e {
    public e() {
    }
}
