// Stand-in for the scanner's task holder; a is told when the task succeeds.
package K1;

public class k_2 {
    public interface b {
        void k();
    }

    public b a;
}
