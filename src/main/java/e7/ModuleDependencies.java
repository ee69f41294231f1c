package e7;

import app.settings.TextSpec;

/** The text of a settings item's line that has nothing to show (a missing phone or email). */
public final class ModuleDependencies implements TextSpec {
    public static final ModuleDependencies INSTANCE = new ModuleDependencies();

    @Override
    public int getTextType() {
        // The plain text type, as a Text's.
        return 2;
    }
}
