/*
 * Binds a payment button's views, held in a PlusPointsBinding, for a subclass. It can show a
 * masked card number with a network icon, an error subtitle, a title with an optional logo, a
 * standalone logo and an avatar, then choose which of them are visible. The mutable language and
 * themeMode fields are read on every bind, so set them before calling the bind methods.
 * isDarkTheme resolves AUTO from system resources, and getLogoRes picks one of four logos from the
 * language and theme. The bind helpers are extensions on the binding and are called within its
 * scope, and applyVisibility sets which views finally show.
 */
package app.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.viewbinding.PlusPointsBinding
import pay.token.CardNetwork
import yg.PayCardInfo
import com.bumptech.glide.d_2
import language.Language
import io.lorlavex.acrostretch.R
import text.formatCardNumber
import app.flow6.getPixels
import app.flow6.getScaledDrawable
import app.flow6.isDarkMode
import app.flow6.loadDrawable

abstract class PayCardViewBinder(
    val binding: PlusPointsBinding,
) {

    /**
     * Chooses the localized logo and the language passed to text lookup; defaults to EN.
     */
    @JvmField
    var language: Language = Language.EN

    /**
     * AUTO is resolved on every call, so a system theme change takes effect on the next bind.
     */
    @JvmField
    var themeMode: InternalThemeMode = InternalThemeMode.AUTO

    fun getContext(): Context = binding.root.context

    /**
     * Example: RU with themeMode DARK gives ypay_ic_logo_dark_theme_ru; with AUTO the result
     * follows the current configuration.
     */
    fun getLogoRes(): Int {
        return when (language) {
            Language.RU -> if (isDarkTheme()) {
                R.drawable.ypay_ic_logo_dark_theme_ru
            } else {
                R.drawable.ypay_ic_logo_light_theme_ru
            }
            Language.EN -> if (isDarkTheme()) {
                R.drawable.ypay_ic_logo_dark_theme_en
            } else {
                R.drawable.ypay_ic_logo_light_theme_en
            }
        }
    }

    fun isDarkTheme(): Boolean = when (themeMode) {
        InternalThemeMode.DARK -> true
        InternalThemeMode.LIGHT -> false
        InternalThemeMode.AUTO -> getContext().resources.isDarkMode()
    }

    fun PlusPointsBinding.bindCard(
        cardInfo: PayCardInfo?,
        textAppearance: Int,
        cardNumberEndIconMargin: Int,
        bankIconSize: PayBankIconSize
    ) {
        // A null card leaves the number view as previously bound.
        if (cardInfo == null) return

        val cardNumberText = formatCardNumber(cardInfo.lastDigits)

        val isDark = isDarkTheme()
        // The when is exhaustive over CardNetwork, so a new network value needs its own branch
        // here.
        val bankIconRes = when (cardInfo.network) {
            CardNetwork.VISA -> {
                if (isDark) {
                    R.drawable.ypay_ic_visa_light
                } else {
                    R.drawable.ypay_ic_visa_light
                }
            }
            CardNetwork.MASTERCARD -> R.drawable.ypay_ic_mastercard
            CardNetwork.MIR -> R.drawable.ypay_ic_mir
            CardNetwork.MAESTRO -> R.drawable.ypay_ic_maestro
            CardNetwork.VISAELECTRON -> {
                if (isDark) {
                    R.drawable.ypay_ic_visa_electron_light
                } else {
                    R.drawable.ypay_ic_visa_electron_light
                }
            }
            CardNetwork.UNIONPAY -> R.drawable.ypay_ic_union_pay
            CardNetwork.DISCOVER -> R.drawable.ypay_ic_discover
            CardNetwork.AMEX -> R.drawable.ypay_ic_american_express
            CardNetwork.JCB -> R.drawable.ypay_ic_jcb
            CardNetwork.UZCARD -> R.drawable.ypay_ic_uzcard_light
            CardNetwork.HUMOCARD -> R.drawable.ypay_ic_humocard
            CardNetwork.UNKNOWN -> {
                if (isDark) {
                    R.drawable.ypay_ic_card_network_unknown
                } else {
                    R.drawable.ypay_ic_card_network_unknown
                }
            }
        }
        // setCompoundDrawables draws with a drawable's existing bounds, so the icon must come back
        // already sized to the width and height dimensions from bankIconSize.
        val bankIcon = getContext().getScaledDrawable(
            bankIconRes,
            bankIconSize.getBankIconWidthRes(),
            bankIconSize.getBankIconHeightRes()
        )

        // The margin value is converted to pixels against the title view's context before it is
        // applied.
        titleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = cardNumberEndIconMargin.getPixels(titleView.context).toInt()
        }

        titleView.text = cardNumberText
        titleView.setCompoundDrawables(bankIcon, null, null, null)
        // The appearance is applied before setTextColor, so the explicit color overrides any color
        // the appearance carries.
        titleView.setTextAppearance(textAppearance)
        titleView.setTextColor(
            ResourcesCompat.getColor(
                titleView.context.resources,
                if (isDarkTheme()) R.color.ypay_static_white else R.color.ypay_static_black,
                titleView.context.theme
            )
        )
        // Background and text color both follow isDarkTheme, pairing white text with the dark
        // background and black text with the light one.
        titleView.background = loadDrawable(
            if (isDarkTheme()) {
                R.drawable.ypay_pay_button_card_number_background_dark
            } else {
                R.drawable.ypay_pay_button_card_number_background_light
            },
            titleView.context
        )
    }

    fun PlusPointsBinding.bindErrorText(
        textRes: Int,
        textAppearance: Int
    ) {
        // Only appearance and text are set here; whether the subtitle shows is left to
        // applyVisibility.
        subtitleView.setTextAppearance(textAppearance)
        subtitleView.text = d_2.s0(getContext(), language, textRes)
    }

    fun PlusPointsBinding.bindTitle(
        logoSize: PayLogoSize?,
        textAppearance: Int,
    ) {
        // Center the title horizontally within the root
        pointsText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Pinning start and end to the root while clearing the chain constraints centers the
            // text; leaving startToEnd or endToStart set would keep it anchored to neighbouring
            // views.
            startToStart = this@PayCardViewBinder.binding.root.id
            endToEnd = this@PayCardViewBinder.binding.root.id
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            endToStart = ConstraintLayout.LayoutParams.UNSET
        }

        pointsText.setTextAppearance(textAppearance)

        // With a logo, titleWithIconRes is used and the logo goes into the end drawable slot.
        // Without one, titleRes is used and all compound drawables are cleared, so an earlier logo
        // does not remain.
        if (logoSize != null) {
            // Setup logo view
            val logo = pointsText.context.getScaledDrawable(
                getLogoRes(),
                logoSize.getLogoWidthRes(),
                logoSize.getLogoHeightRes()
            )
            // The title resource ids are read by casting the binder to ClassicButtonViewModel, so
            // this path requires an instance of that type.
            pointsText.text = d_2.s0(
                pointsText.context,
                language,
                (this@PayCardViewBinder as ClassicButtonViewModel).titleWithIconRes
            )
            pointsText.setCompoundDrawables(null, null, logo, null)

        } else {
            // Reset logo, show text only
            pointsText.text = d_2.s0(
                pointsText.context,
                language,
                (this@PayCardViewBinder as ClassicButtonViewModel).titleRes
            )
            pointsText.setCompoundDrawables(null, null, null, null)
        }
    }

    fun PlusPointsBinding.bindLogo(
        marginStart: Int?,
        logoSize: PayLogoSize,
    ) {
        // Centered without a margin, otherwise aligned to the start with the given margin
        iconView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Example: a null marginStart constrains both sides to the root with zero margin,
            // centering the icon; a marginStart of 8 keeps only the start constraint and applies 8
            // converted to pixels.
            if (marginStart == null) {
                startToStart = this@PayCardViewBinder.binding.root.id
                endToEnd = this@PayCardViewBinder.binding.root.id
                this.marginStart = 0

            } else {
                startToStart = this@PayCardViewBinder.binding.root.id
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                this.marginStart = marginStart.getPixels(iconView.context).toInt()
            }
            iconView.setImageDrawable(loadDrawable(getLogoRes(), iconView.context))
            iconView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Width and height are percentages of the parent taken from logoSize's ratios, and
                // the width is capped by a dimension resource.
                matchConstraintPercentWidth = logoSize.getSecondaryRatio()
                matchConstraintPercentHeight = logoSize.getPrimaryRatio()
                matchConstraintMaxWidth = getContext().resources.getDimension(R.dimen.ypay_logo_width_max_width_with_percent).toInt()
            }
        }

    }

    /**
     * Every flag defaults to hidden and the root defaults to clickable, so callers name only the
     * views they want shown.
     */
    fun PlusPointsBinding.applyVisibility(
        showLogo: Boolean = false,
        showTitle: Boolean = false,
        showNumber: Boolean = false,
        showAvatar: Boolean = false,
        showLoader: Boolean = false,
        showSubtitle: Boolean = false,
        clickable: Boolean = true,
    ) {
        iconView.isVisible = showLogo
        pointsText.isVisible = showTitle
        titleView.isVisible = showNumber
        avatarView.isVisible = showAvatar
        loaderView.isVisible = showLoader
        subtitleView.isVisible = showSubtitle

        // Clickability is set on the root, so it governs taps on the whole button.
        root.isClickable = clickable
    }

    companion object {

        /**
         * Lives in the companion, so it reads neither language nor theme. Width and height both
         * come from avatarSize, giving a square avatar.
         */
        fun PlusPointsBinding.setAvatar(
            avatar: Drawable,
            avatarSize: Int,
            avatarEndMargin: Int
        ) {

            avatarView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = avatarSize.getPixels(avatarView.context).toInt()
                width = avatarSize.getPixels(avatarView.context).toInt()
                marginEnd = avatarEndMargin.getPixels(avatarView.context).toInt()
            }

            (avatarView as ImageView).setImageDrawable(avatar)
        }
    }
}
