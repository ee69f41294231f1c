package bridge;

import com.facebook.soloader.nativeloader.NativeLoader;

import pointer.PointerChange;

/**
 * Stand-in for merged library statics: the native library loader, and Compose UI's
 * changedToUpIgnoreConsumed (a pointer that was down and now is up).
 */
public final class NativeHelpers {
    private NativeHelpers() {
    }

    public static void loadLibrary(String name) {
        NativeLoader.loadLibrary(name);
    }

    public static boolean isReleased(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }
}
