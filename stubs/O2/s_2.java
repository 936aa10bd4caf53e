// Stand-in for the scanner plugin's permission result callback.
package O2;

public interface s_2 {
    void b(Boolean granted);

    void a(String code, String message, Object details);
}
