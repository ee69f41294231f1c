package com.yandex.pay.token

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.yandex.pay.base.presentation.ypaybutton.plus.YandexPlusPointsView
import com.yandex.pay.core.widgets.view.BoxLoaderView
import android.widget.FrameLayout
import app.button.ClassicButtonViewModel
import app.button.PayBankIconSize
import app.button.PayCardViewBinder
import app.pager.DispatchRunnable
import app.telnotia.ClickHandler
import app.viewbinding.PlusPointsBinding
import io.lorlavex.acrostretch.R
import pay.token.ClickListener
import paybutton.OnlyAvatar
import paybutton.OnlyCard
import paybutton.PersonalizedUserInformation
import paybutton.YPayButtonState

/**
 * The pay button a merchant lays out. [configurationListener] is the payment session it is bound
 * to; a button laid out narrower than its minimum width [t] (px) logs that once it has its size.
 */
class YPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField
    val t: Number = resources.getDimensionPixelSize(R.dimen.ypay_pay_button_min_width)

    var configurationListener: Any? = null

    /** The button's views; the classic binder draws its title and the card on them. */
    @JvmField
    val binding: PlusPointsBinding = LayoutInflater.from(context).inflate(R.layout.ypay_pay_button, this, true).let {
        PlusPointsBinding(
            it.findViewById<View>(R.id.ypay_pay_button_root), it.findViewById<ShapeableImageView>(R.id.ypay_pay_button_avatar),
            it.findViewById<TextView>(R.id.ypay_pay_button_card), it.findViewById<TextView>(R.id.ypay_pay_button_subtitle),
            it.findViewById<BoxLoaderView>(R.id.ypay_pay_button_loader), it.findViewById<ImageView>(R.id.ypay_pay_button_logo),
            it.findViewById<YandexPlusPointsView>(R.id.ypay_pay_button_plus), it.findViewById<TextView>(R.id.ypay_pay_button_title),
        )
    }

    private val binder = ClassicButtonViewModel(binding)

    /** The merchant's listener; it is called only while the button is bound to a session. */
    fun setOnClickListener(listener: ClickListener?) {
        binding.root.setOnClickListener(ClickHandler(7, this, listener))
    }

    /** Shows the state: a loader, or the title with the user's card and avatar where it has them. */
    fun setState(state: YPayButtonState): Unit = with(binder) {
        if (state.buttonState == 1) {
            binding.applyVisibility(showLoader = true, clickable = false)
            return@with
        }
        val info = state.userInformation
        val card = (info as? OnlyCard)?.card ?: (info as? PersonalizedUserInformation)?.card
        val avatar = (info as? OnlyAvatar)?.avatar ?: (info as? PersonalizedUserInformation)?.avatar
        binding.applyVisibility(showTitle = true, showNumber = card != null, showAvatar = avatar != null)
        binding.bindTitle(null, android.R.style.TextAppearance_Material_Button)
        binding.bindCard(card, android.R.style.TextAppearance_Material_Body1, 8, PayBankIconSize.MEDIUM)
        if (avatar != null) with(PayCardViewBinder) { binding.setAvatar(avatar, 24, 8) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w < t.toInt()) {
            post(DispatchRunnable(this, 12))
        }
    }
}
