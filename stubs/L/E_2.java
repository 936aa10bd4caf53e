// Stand-in for a CameraX value that a kind-26 MultiAdapter prints.
package L;

public class E_2 {
}
