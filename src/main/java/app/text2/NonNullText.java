package app.text2;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullText {
    public final String value;

    public NonNullText(String value) {
        super();
        Intrinsics.checkNotNullParameter((Object)value, "value");
        // The value is stored only after Intrinsics.checkNotNullParameter returns for it.
        this.value = value;
    }
}
