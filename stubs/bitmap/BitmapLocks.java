package bitmap;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for the image library's TransformationUtils lock, held while a drawable draws into a pooled bitmap. */
public final class BitmapLocks {
    public static final Lock bitmapLock = new ReentrantLock();

    private BitmapLocks() {
    }
}
