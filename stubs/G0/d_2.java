// Stand-in for androidx.profileinstaller's diagnostics callback.
package G0;

import java.io.Serializable;

public interface d_2 {
    void e();

    void c(int resultCode, Serializable extra);
}
