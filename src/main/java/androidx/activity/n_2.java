/*
 * Static bridges to platform calls that need API 33 or later: typed getParcelable lookups, the
 * BoringLayout calls that take useFallbackLineSpacing, LineBreakConfig and
 * OnBackInvokedDispatcher. Callers must check the SDK level before using them. Each method
 * forwards its arguments unchanged except where noted.
 */
package androidx.activity;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.dispatch.b0_2;

import ru.cloudpayments.sdk.api.models.CloudpaymentsTransaction;

public abstract class n_2
{
    public static BoringLayout.Metrics e(final CharSequence charSequence, final TextPaint textPaint, final TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null metrics, so the platform allocates new
        // metrics. The result is null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
    public static Object m(final Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
    public static BoringLayout f(final CharSequence charSequence, final TextPaint textPaint, final int outerWidth, final Layout.Alignment alignment, final float spacingMult, final float spacingAdd, final BoringLayout.Metrics metrics, final boolean includePad, final TextUtils.TruncateAt truncateAt, final int ellipsizedWidth, final boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
    public static OnBackInvokedCallback h(final Object o) {
        // Unchecked cast: an argument that is not a callback throws ClassCastException.
        return (OnBackInvokedCallback)o;
    }
    public static Object n(final Bundle bundle) {
        return bundle.getParcelable("arg_transaction", CloudpaymentsTransaction.class);
    }
    public static LineBreakConfig.Builder b() {
        return new LineBreakConfig.Builder();
    }
    public static void s(final OnBackInvokedDispatcher onBackInvokedDispatcher, final b0_2 callback) {
        // Priority 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback receives
        // back events before callbacks registered at the default priority 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
    public static void p(final StaticLayout.Builder builder, final LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
