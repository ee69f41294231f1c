package localespans;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

/** Stand-in for Compose UI text's LocaleListHelperMethods (internal in ui-text 1.7.7). */
public final class LocaleSpans {
    public static final LocaleSpans instance = new LocaleSpans();

    private LocaleSpans() {
    }

    /** The span for a locale list. */
    public Object toSpanValue(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
