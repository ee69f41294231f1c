package screen;

import android.os.Trace;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Stand-in for androidx.tracing's pre-API-29 helper: the hidden android.os.Trace methods, looked
 * up once, and the app trace tag.
 */
public final class TraceReflection {
    public static Method asyncTraceBegin;
    public static Method asyncTraceEnd;
    public static Method traceCounter;
    public static long traceTag;

    static {
        try {
            traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
        } catch (Exception e) {
            logFailure("TRACE_TAG_APP", e);
        }
    }

    private TraceReflection() {
    }

    public static void logFailure(String methodName, Exception e) {
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }
}
