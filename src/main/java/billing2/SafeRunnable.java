/*
 * Runnable that calls execute() and ignores any Throwable it throws, Errors included.
 */
package billing2;

public abstract class SafeRunnable implements Runnable {
    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Throwable th) {
        }
    }
}
