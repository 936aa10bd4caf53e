// Stand-in for a configuration value.
package z;

public class D_2 {
}
