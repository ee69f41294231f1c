package bitmap;

import android.graphics.Bitmap;

import pool.BitmapPool;

/** Stand-in for the image library's BitmapResource: a bitmap with the pool it goes back to. */
public final class BitmapResult {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    private BitmapResult(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** BitmapResource.obtain: null for a null bitmap. */
    public static BitmapResult wrap(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResult(bitmap, pool);
    }
}
