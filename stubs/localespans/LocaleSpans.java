package localespans;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

/** Stand-in for Compose UI text's locale-list span helper (Compose is not a dependency). */
public final class LocaleSpans {
    public static final LocaleSpans instance = new LocaleSpans();

    private LocaleSpans() {
    }

    /** The span for a locale list. */
    public Object toSpanValue(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
