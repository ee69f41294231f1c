/*
 * Value command that pops the back stack down to the destination with the stored id and leaves
 * that destination on top. Equality and hash depend only on the id.
 */
package app.navigation3;

import strings.StringBuilderHelper;

public final class BackToScreen implements Command {
    public final int id;

    public BackToScreen(int id) {
        this.id = id;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BackToScreen)) {
            return false;
        }
        if(this.id != ((BackToScreen)other).id) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override  // java.lang.Object
    public final String toString() {
        // For id 5 this gives "BackToScreen(id=5)".
        return StringBuilderHelper.appendAndBuild(new StringBuilder("BackToScreen(id="), this.id, ')');
    }
}
