package androidx.emoji2.text;

/**
 * Stand-in for a merged Runnable (minified name). Kind 1, posted by MainActivity: shows the boot
 * splash dialog.
 */
public final class q_2 implements Runnable {
    public q_2(int kind) {
    }

    @Override
    public void run() {
        if (pp.h_2.d != null && !pp.h_2.d.isShowing()) {
            pp.h_2.d.show();
        }
    }
}
