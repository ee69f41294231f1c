package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import app.cardform.CardNumberCheck
import app.image2.launchCollect
import app.paymentui.BaseCardInputFragment
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment

/** Merged text watchers (minified name); kind 2: the add-card screen's CVC, kind 3 the card input screen's, checked by its store. */
class b3_2(private val fragment: Any, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val store = if (kind == 3) (fragment as BaseCardInputFragment).getPresenter() else (fragment as AddCardFragment).provideViewModel()
        launchCollect(store, CardNumberCheck(store, s.toString()))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
