/*
 * One class implements many single-method callbacks. The kind passed to the constructor picks the
 * behaviour in the methods that switch on it, and the other methods ignore it. For example, kind 0
 * is used in ComponentView.createView for insets, and kind 12 changes only how the text color is
 * chosen.
 */
package app.ui;

import android.graphics.Rect;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.s2_2;
import androidx.core.view.z_2;

import app.zenvolio.JsPromise;
import app.telnotia.PaymentState;

import callbacks.EventCallback;

import com.facebook.react.bridge.queue.QueueThreadExceptionHandler;
import com.shazam.android.widget.text.reflow.BoundsCalculator;
import com.shazam.android.widget.text.reflow.TextColorGetter;
import com.shazam.android.widget.text.reflow.TextSizeGetter;
import com.swmansion.reanimated.ReanimatedMessageQueueThreadBase;

import insets.InsetsState;

import io.reactivex.functions.Function;

import java.util.Map;

import ru.cloudpayments.sdk.api.CloudpaymentsApi;

import ui.sizing2.CenteredView;
import ui.view.EqualityChecker;
import ui.view.ValueConsumer;
import ui.view.ValueListener;
import ui.view.ValueMapper;

public final class SwitchCallback implements z_2, EqualityChecker, ValueConsumer, ValueMapper, ValueListener, TextColorGetter, TextSizeGetter, BoundsCalculator, QueueThreadExceptionHandler, EventCallback, Function {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Turns a Map into its values collection; any input that is not a Map fails the cast.
     */
    @Override // ui.view.ValueMapper
    public final Object map(Object obj) {
        return ((Map) obj).values();
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kind 0 converts the throwable with CloudpaymentsApi.b, and every other kind uses
        // CloudpaymentsApi.d.
        switch (kind) {
            case 0:
                return CloudpaymentsApi.b((Throwable) obj);
            default:
                return CloudpaymentsApi.d((Throwable) obj);
        }
    }

    /** Bounds of the view in window coordinates. */
    @Override // com.shazam.android.widget.text.reflow.BoundsCalculator
    public Rect b(TextView view) {
        // The window position plus the view's size: at (10, 40) with width 100 and height 20, this
        // gives Rect(10, 40, 110, 60).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = view.getWidth() + left;
        int bottom = view.getHeight() + location[1];
        return new Rect(left, top, right, bottom);
    }

    @Override // com.shazam.android.widget.text.reflow.TextColorGetter
    public int c(TextView view) {
        switch (kind) {
            case 12: {
                // Prefer the color of the first foreground span, if any
                SpannedString text = new SpannedString(view.getText());
                ForegroundColorSpan[] spans = (ForegroundColorSpan[]) text.getSpans(0, text.length(), ForegroundColorSpan.class);
                // Only the first span counts. Text without spans, or any kind other than 12, falls
                // back to getCurrentTextColor.
                return spans.length == 0 ? view.getCurrentTextColor() : spans[0].getForegroundColor();
            }
            default:
                return view.getCurrentTextColor();
        }
    }

    @Override // ui.view.EqualityChecker
    public final boolean compare(Object obj, Object obj2) {
        PaymentState state1 = (PaymentState) obj;
        PaymentState state2 = (PaymentState) obj2;
        // Both arguments must be PaymentState; equality is whatever isSameState decides.
        return state1.isSameState(state2);
    }

    @Override // androidx.core.view.z_2
    public final s2_2 d(View view, s2_2 insets) {
        // Every kind returns the incoming insets unchanged.
        switch (kind) {
            case 0:
                return insets;
            default:
                int mode = InsetsState.mode;
                return insets;
        }
    }

    @Override // ui.view.ValueConsumer
    public final void accept(Object obj) {
        // Kind 2 refreshes a PaymentState; every other kind, 10 included, runs the object as a
        // Runnable.
        switch (kind) {
            case 2:
                ((PaymentState) obj).refresh();
                return;
            case 10:
                ((Runnable) obj).run();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }

    @Override // com.facebook.react.bridge.queue.QueueThreadExceptionHandler
    public final void handleException(Exception exc) {
        // Exceptions from the queue thread are passed on to ReanimatedMessageQueueThreadBase.a.
        ReanimatedMessageQueueThreadBase.a(exc);
    }

    @Override // ui.view.ValueListener
    public final void onValue(Object obj) {
        // Kinds 6 and 8 forward disappear and appear to a JsPromise, and every remaining kind
        // except 5 applies its top inset.
        switch (kind) {
            case 5:
                CenteredView centeredView = (CenteredView) obj;
                // Setting the same layout params again makes the view request a new layout.
                centeredView.setLayoutParams(centeredView.getLayoutParams());
                return;
            case 6:
                ((JsPromise) obj).onViewDisappear();
                return;
            case 8:
                ((JsPromise) obj).onViewAppear();
                return;
            default:
                ((JsPromise) obj).applyTopInset();
                return;
        }
    }
}
