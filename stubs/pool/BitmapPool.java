package pool;

import android.graphics.Bitmap;

/**
 * Stand-in for the image library's BitmapPool (the image library is not a dependency): hands out
 * a bitmap of a size and config.
 */
public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
