// Stand-in for a Flutter engine request; b tells it is flagged.
package z;

public class d0_2 {
    public boolean b;
}
