/*
 * Holds the views of the cashback info block, already found by the caller: the accrued points
 * title, the subtitle, the exceptions note, the points-per-month line and a points progress view.
 * The constructor only stores them and checks nothing, so a null passed in stays null until a
 * caller uses that field.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yandex.pay.core.widgets.view.YandexPlusPointsProgressView;

/** The views of ypay_item_cashback_info_content. */
public final class ItemCashbackInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView ypayAccruedPointsTitle;
    public final TextView ypayCashbackExceptionsTextView;
    public final TextView ypayCashbackPlusPointsPerMonthTextView;
    /**
     * The one field not typed as a plain TextView; callers drive the points progress through it.
     */
    public final YandexPlusPointsProgressView ypayCashbackPlusPointsProgressView;
    public final TextView ypayCashbackSubtitleText;

    public ItemCashbackInfoBinding(ConstraintLayout root, TextView ypayAccruedPointsTitle, TextView ypayCashbackExceptionsTextView, TextView ypayCashbackPlusPointsPerMonthTextView, YandexPlusPointsProgressView ypayCashbackPlusPointsProgressView, TextView ypayCashbackSubtitleText) {
        this.root = root;
        this.ypayAccruedPointsTitle = ypayAccruedPointsTitle;
        this.ypayCashbackExceptionsTextView = ypayCashbackExceptionsTextView;
        this.ypayCashbackPlusPointsPerMonthTextView = ypayCashbackPlusPointsPerMonthTextView;
        this.ypayCashbackPlusPointsProgressView = ypayCashbackPlusPointsProgressView;
        this.ypayCashbackSubtitleText = ypayCashbackSubtitleText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
