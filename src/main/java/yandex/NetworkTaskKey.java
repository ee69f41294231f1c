/*
 * Wraps a NetworkTask in a key whose equality and hash depend only on a description string read
 * once at construction. Two tasks with equal descriptions therefore count as the same key in
 * hash-based collections.
 */
package yandex;

import com.yandex.metrica.networktasks.api.NetworkTask;

public final class NetworkTaskKey {
    public final String description;
    public final NetworkTask task;

    public NetworkTaskKey(NetworkTask task2) {
        this.task = task2;
        // Read eagerly, so later changes to the task are not reflected. A null description makes
        // equals and hashCode throw.
        this.description = this.task.e.description();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NetworkTaskKey.class != other.getClass()) {
            return false;
        }
        return this.description.equals(((NetworkTaskKey) other).description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }
}
