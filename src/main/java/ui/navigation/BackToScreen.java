/*
 * Navigation action carrying one destination id. Equality and hash depend only on that id, so two
 * instances with the same id compare equal.
 */
package ui.navigation;

import app.text.EnumUtils;

public final class BackToScreen implements NavAction {

    public final int destinationId;

    public BackToScreen(int destinationId) {
        this.destinationId = destinationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackToScreen)) {
            return false;
        }
        int otherId = ((BackToScreen) obj).destinationId;
        if (this.destinationId == otherId) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, since equal ids give equal hashes.
        return Integer.hashCode(this.destinationId);
    }

    @Override
    public String toString() {
        return EnumUtils.appendIntChar(new StringBuilder("BackToScreen(id="), this.destinationId, ')');
    }
}
