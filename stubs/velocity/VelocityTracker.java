package velocity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's VelocityTracker (Compose is not a dependency): the positions (packed
 * geometry.Offset values) of a pointer over time.
 */
public final class VelocityTracker {
    public final List<long[]> samples = new ArrayList<>();

    public void addPosition(long timeMillis, long position) {
        samples.add(new long[] {timeMillis, position});
    }
}
