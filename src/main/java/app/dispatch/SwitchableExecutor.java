/*
 * Chooses, per call, where a command runs, based on a public mode field that can change between
 * calls.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import threading.HandlerHolder;

// Mode 0: new thread, 1: main looper, 2: shared handler, otherwise inline.
public final class SwitchableExecutor implements Executor {
    public int mode;

    /**
     * The no-argument constructor picks mode 1, the main looper.
     */
    public SwitchableExecutor() {
        this(1);
    }

    public SwitchableExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0: {
                new Thread(command).start();
                break;
            }

            case 1: {
                // A new main-looper Handler is made on every call; commands still run in posting
                // order on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(command);
                break;
            }

            case 2: {
                HandlerHolder.getHandler().post(command);
                break;
            }

            default: {
                // Any other mode runs the command synchronously on the caller's thread, so its
                // exceptions reach the caller.
                command.run();
                break;
            }
        }
    }
}
