package bitmap;

import android.graphics.Bitmap;

import pool.BitmapPool;

/**
 * Stand-in for the image library's pool that keeps nothing (a BitmapPoolAdapter that never
 * recycles what it is given): each get makes a new bitmap.
 */
public final class BufferPool implements BitmapPool {
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
