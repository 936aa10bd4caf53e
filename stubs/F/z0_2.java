// Stand-in for CameraX's settable image proxy: another size and info over an image.
package F;

import android.util.Size;

public final class z0_2 implements i0_2 {
    private final i0_2 image;
    private final Size size;
    private final R.b_2 info;

    public z0_2(i0_2 image, Size size, R.b_2 info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public R.b_2 n() {
        return info;
    }

    @Override
    public void close() {
        image.close();
    }
}
