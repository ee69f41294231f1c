package tracing;

import android.os.Trace;

/** Stand-in for androidx.tracing's API 29 helper: android.os.Trace's async sections and counters. */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static void beginAsyncSection(int cookie, String methodName) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(int cookie, String methodName) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static void setCounter(int value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
