// Stand-in for AndroidX's font load callback.
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
