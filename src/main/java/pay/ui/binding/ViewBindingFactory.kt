/*
 * Packs many unrelated two-argument operations into one function object, and its integer index
 * picks the branch that runs on each call. Indexes 0 to 11 take a SaverScope and a text or
 * geometry value and turn it into a list or a single primitive, handing nested parts to
 * Savers.save. Index 12 fails a pending update message with an error. Every higher index inflates
 * a layout from a LayoutInflater and a parent ViewGroup and wraps it in a view binding. The
 * companion constants are prebuilt instances, so a caller passes one of them where a two-argument
 * function is expected and never picks a branch itself.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package pay.ui.binding

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import cards.BaseCardBinding
import cards.CarouselCardBinding
import cards.CarouselNewCardBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.yandex.pay.base.presentation.views.contact.ContactListItemView
import com.yandex.pay.core.widgets.view.YandexPlusPointsProgressView
import geometry.Offset
import graphics.Shadow
import input.TextFieldValue
import io.lorlavex.acrostretch.R
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import platform.Api28ViewSetup
import saveable.SaverScope
import store.StoreMessage
import store.StoreMessageUpdate
import style.TextDecoration
import style.TextGeometricTransform
import style.TextIndent
import units.TextUnit
import app.viewbinding.FrameLabelBinding
import app.viewbinding.ItemCartBinding
import viewbinding.ItemCashbackConditionsBinding
import viewbinding.ItemCashbackHeaderBinding
import app.viewbinding.ItemCashbackInfoBinding
import viewbinding.ItemContactAddBinding
import viewbinding.ItemContactBinding
import app.viewbinding.ItemContactLoaderBinding
import app.viewbinding.ItemUserSettingsBinding
import app.viewbinding.MultiRootBinding
import app.viewbinding.ShimmerBinding
import app.viewbinding.UnknownErrorBinding
import views.ViewFinder as ViewLookup

/**
 * index is set at construction and is the only state; invoke reads it on every call, so a given
 * instance always runs the same case. The arity 2 passed to Lambda matches the two parameters of
 * Function2.
 */
public class ViewBindingFactory(@JvmField public val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Each constant only fixes an index; the matching case in invoke decides what it does. For
     * example, OffsetSaver runs case 0, while UnknownErrorBinder, with 29, has no case of its own
     * and falls to the else branch.
     */
    public companion object {
        @JvmField public val OffsetSaver: ViewBindingFactory = ViewBindingFactory(0)
        /**
         * Index 11 runs the TextFieldValue case, which saves the annotated string and then the
         * selection; GestureSaver below uses the same index and therefore the same case.
         */
        @JvmField public val TextFieldValueSaver: ViewBindingFactory = ViewBindingFactory(11)
        /**
         * Index 7 runs the TextRange case, giving [start, end]; IntPairSaver below also uses 7.
         */
        @JvmField public val TextRangeSaver: ViewBindingFactory = ViewBindingFactory(7)
        @JvmField public val TextLayoutInputSaver: ViewBindingFactory = ViewBindingFactory(3)
        /**
         * Index 4 runs the TextDecoration case, which returns only the decoration's mask.
         */
        @JvmField public val IdSaver: ViewBindingFactory = ViewBindingFactory(4)
        @JvmField public val SizeSaver: ViewBindingFactory = ViewBindingFactory(5)
        @JvmField public val PointSaver: ViewBindingFactory = ViewBindingFactory(6)
        @JvmField public val IntPairSaver: ViewBindingFactory = ViewBindingFactory(7)
        @JvmField public val DpSaver: ViewBindingFactory = ViewBindingFactory(8)
        @JvmField public val KeyedValueSaver: ViewBindingFactory = ViewBindingFactory(9)
        @JvmField public val ValueSaver: ViewBindingFactory = ViewBindingFactory(10)
        @JvmField public val GestureSaver: ViewBindingFactory = ViewBindingFactory(11)
        /**
         * Index 12 is the only case whose first argument is neither a SaverScope nor a
         * LayoutInflater: it takes a store message and an optional Throwable.
         */
        @JvmField public val DataStoreUpdateHandler: ViewBindingFactory = ViewBindingFactory(12)
        /**
         * From 13 on, each index inflates one layout, with p1 as the LayoutInflater and p2 as the
         * parent ViewGroup.
         */
        @JvmField public val AddContactBinder: ViewBindingFactory = ViewBindingFactory(13)
        @JvmField public val ContactItemBinder: ViewBindingFactory = ViewBindingFactory(14)
        @JvmField public val ContactHeaderBinder: ViewBindingFactory = ViewBindingFactory(15)
        @JvmField public val AddLoaderBinder: ViewBindingFactory = ViewBindingFactory(16)
        @JvmField public val ContactLoaderBinder: ViewBindingFactory = ViewBindingFactory(17)
        @JvmField public val CartItemBinder: ViewBindingFactory = ViewBindingFactory(18)
        @JvmField public val CartShimmerBinder: ViewBindingFactory = ViewBindingFactory(19)
        @JvmField public val CashbackInfoBinder: ViewBindingFactory = ViewBindingFactory(20)
        @JvmField public val CashbackHeaderBinder: ViewBindingFactory = ViewBindingFactory(21)
        @JvmField public val CashbackConditionsBinder: ViewBindingFactory = ViewBindingFactory(22)
        @JvmField public val PaymentLoadingBinder: ViewBindingFactory = ViewBindingFactory(23)
        @JvmField public val UnavailableSplitBinder: ViewBindingFactory = ViewBindingFactory(24)
        @JvmField public val UserSettingsBinder: ViewBindingFactory = ViewBindingFactory(25)
        @JvmField public val BaseCardBinder: ViewBindingFactory = ViewBindingFactory(26)
        @JvmField public val CarouselCardBinder: ViewBindingFactory = ViewBindingFactory(27)
        @JvmField public val CarouselNewCardBinder: ViewBindingFactory = ViewBindingFactory(28)
        /**
         * 29 matches none of the numbered cases, so this instance always reaches the else branch
         * and inflates the unknown error layout.
         */
        @JvmField public val UnknownErrorBinder: ViewBindingFactory = ViewBindingFactory(29)
    }

    /**
     * Runs the case whose number equals index. Cases are tested top to bottom and the first match
     * supplies the result. Arguments are cast with as, so a wrong argument type fails with
     * ClassCastException instead of yielding null. Binding cases can leave early through return,
     * which exits invoke directly with the finished binding.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when {
            // Each condition is an inner when that is true for exactly one index, so the outer
            // when acts as a switch on index.
            when (index) {
                0 -> true
                else -> false
            } -> {
                // The scope is not used here, but the cast still requires p1 to be a SaverScope.
                p1 as SaverScope
                val offset = p2 as Offset
                // Unspecified is stored as the Boolean false instead of a list, so whatever
                // restores this value must accept either form. Example: Offset(3f, 4f) becomes
                // [3.0, 4.0].
                if (offset == Offset.Unspecified) {
                    false
                } else {
                    listOf(offset.x, offset.y)
                }
            }

            when (index) {
                1 -> true
                else -> false
            } -> {
                val scope = p1 as SaverScope
                val paragraphStyle = p2 as ParagraphStyle
                // Alignment and direction go in as they are, while line height and indent pass
                // through their own savers. The result is four slots in this fixed order, and a
                // restore must read them in the same order.
                listOf(
                    paragraphStyle.textAlign,
                    paragraphStyle.textDirection,
                    Savers.save(paragraphStyle.lineHeight, Savers.TextUnitSaver, scope),
                    Savers.save(paragraphStyle.textIndent, Savers.TextIndentSaver, scope)
                )
            }

            when (index) {
                2 -> true
                else -> false
            } -> {
                val scope = p1 as SaverScope
                // p2 must be a Shadow; its three parts are written in a fixed order.
                val shadow = p2 as Shadow
                // Color and offset are nested through Savers, while the blur radius is stored
                // directly as the third element.
                listOf(
                    Savers.save(shadow.color, Savers.ColorSaver, scope),
                    Savers.save(shadow.offset, Savers.OffsetSaver, scope),
                    shadow.blurRadius
                )
            }

            when (index) {
                3 -> true
                else -> false
            } -> {
                val scope = p1 as SaverScope
                val spanStyle = p2 as SpanStyle
                // Builds a fourteen-element list with fixed positions. Font style, font synthesis
                // and font feature settings are stored raw at positions four, five and seven, and
                // the literal -1 fills position six. Every other field goes through its own saver.
                // Adding or removing an entry shifts every later position.
                listOf(
                    Savers.save(spanStyle.color, Savers.ColorSaver, scope),
                    Savers.save(spanStyle.fontSize, Savers.TextUnitSaver, scope),
                    Savers.save(spanStyle.fontWeight, Savers.FontWeightSaver, scope),
                    spanStyle.fontStyle,
                    spanStyle.fontSynthesis,
                    -1,
                    spanStyle.fontFeatureSettings,
                    Savers.save(spanStyle.letterSpacing, Savers.TextUnitSaver, scope),
                    Savers.save(spanStyle.baselineShift, Savers.BaselineShiftSaver, scope),
                    Savers.save(spanStyle.textGeometricTransform, Savers.TextGeometricTransformSaver, scope),
                    Savers.save(spanStyle.localeList, Savers.LocaleListSaver, scope),
                    Savers.save(spanStyle.background, Savers.ColorSaver, scope),
                    Savers.save(spanStyle.textDecoration, Savers.TextDecorationSaver, scope),
                    Savers.save(spanStyle.shadow, Savers.ShadowSaver, scope)
                )
            }

            when (index) {
                4 -> true
                else -> false
            } -> {
                p1 as SaverScope
                val decoration = p2 as TextDecoration
                // A decoration is saved as its mask alone: one value, not a list.
                decoration.mask
            }

            when (index) {
                5 -> true
                else -> false
            } -> {
                p1 as SaverScope
                val transform = p2 as TextGeometricTransform
                // Saved as [scaleX, skewX]; these are the only two fields of the transform that
                // are written.
                listOf(transform.scaleX, transform.skewX)
            }

            when (index) {
                6 -> true
                else -> false
            } -> {
                val scope = p1 as SaverScope
                // Both indents are TextUnits and go through the same TextUnitSaver, first line
                // before rest line.
                val indent = p2 as TextIndent
                listOf(
                    Savers.save(indent.firstLine, Savers.TextUnitSaver, scope),
                    Savers.save(indent.restLine, Savers.TextUnitSaver, scope)
                )
            }

            when (index) {
                7 -> true
                else -> false
            } -> {
                p1 as SaverScope
                val range = p2 as TextRange
                // A range becomes [start, end]; for example, a selection from 2 to 5 gives [2, 5].
                listOf(range.start, range.end)
            }

            when (index) {
                8 -> true
                else -> false
            } -> {
                p1 as SaverScope
                val textUnit = p2 as TextUnit
                // Stores the numeric value first and the unit type second, so two units with the
                // same number but different types stay distinct.
                listOf(textUnit.value, textUnit.type)
            }

            when (index) {
                9 -> true
                else -> false
            } -> {
                p1 as SaverScope
                val urlTag = p2 as UrlTag
                // The tag is reduced to its url string, with no list around it.
                urlTag.url
            }

            when (index) {
                10 -> true
                else -> false
            } -> {
                p1 as SaverScope
                val verbatimTag = p2 as VerbatimTag
                // The tag is reduced to its verbatim string, with no list around it.
                verbatimTag.verbatim
            }

            when (index) {
                11 -> true
                else -> false
            } -> {
                val scope = p1 as SaverScope
                val fieldValue = p2 as TextFieldValue
                // Nests both parts through other savers, annotated string first and selection
                // second.
                listOf(
                    Savers.save(fieldValue.annotatedString, Savers.AnnotatedStringSaver, scope),
                    Savers.save(fieldValue.selection, Savers.TextRangeSaver, scope)
                )
            }

            when (index) {
                12 -> true
                else -> false
            } -> {
                // p1 is a store message and p2 is the Throwable that ended its scope, which may be
                // null.
                val storeMessage = p1 as StoreMessage<*>
                val cause = p2 as Throwable?
                if (storeMessage is StoreMessageUpdate<*>) {
                    // A null cause is replaced with a CancellationException, so
                    // completeExceptionally always receives a non-null error.
                    val error = cause
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    storeMessage.ack.completeExceptionally(error)
                }
                // Unit is returned explicitly because invoke must produce a value in every case.
                Unit
            }

            when (index) {
                13 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // view is not added to it here.
                val view = inflater.inflate(R.layout.ypay_item_contact_list_screen_add, root, false)
                // missingId always holds the ID about to be checked, so a failed lookup leaves it
                // naming that view. Example: if the accessory image is found but the add icon is
                // not, missingId is already ypay_add_icon when the throw runs.
                var missingId = R.id.ypay_accessory_image
                // The accessory image and the add icon are only checked for presence; the binding
                // keeps just the root and the label.
                if (ViewLookup.findChildViewById(R.id.ypay_accessory_image, view) as ImageView? != null) {
                    missingId = R.id.ypay_add_icon
                    if (ViewLookup.findChildViewById(R.id.ypay_add_icon, view) as ImageView? != null) {
                        missingId = R.id.ypay_add_label
                        val addLabel = ViewLookup.findChildViewById(R.id.ypay_add_label, view) as TextView?
                        if (addLabel != null) {
                            return ItemContactAddBinding(view as ConstraintLayout, addLabel)
                        }
                    }
                }
                // Reached only after some lookup returned null; getResourceName turns the numeric
                // ID into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                14 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_contact_list_screen_contact, root, false)
                // This layout needs no child lookups; the check guards the inflated view before it
                // is cast to ContactListItemView.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The whole inflated view must be a ContactListItemView, so the binding wraps just
                // that root.
                ItemContactBinding(view as ContactListItemView)
            }

            when (index) {
                15 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_contact_list_screen_header, root, false)
                // There is a single required child, so its ID is used directly in the exception
                // and no missingId variable is needed.
                val total = ViewLookup.findChildViewById(R.id.ypay_total, view) as TextView?
                if (total == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ypay_total)
                    )
                }
                val layout = view as FrameLayout
                // The binding is built before the API-level setup runs on the same layout object,
                // and that same binding is returned on every API level.
                val binding = FrameLabelBinding(layout, total, 0)
                // Extra setup only on API 28 and newer
                if (Build.VERSION.SDK_INT >= 28) {
                    Api28ViewSetup.setUp(layout)
                }
                binding
            }

            when (index) {
                16 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_contact_list_screen_add_loader, root, false)
                // Four lookups run in order: accessory image, add icon, add label, shimmer. The
                // first three are kept as plain Views, and only the shimmer needs its concrete
                // type.
                var missingId = R.id.ypay_accessory_image
                val accessoryImage = ViewLookup.findChildViewById<View>(R.id.ypay_accessory_image, view)
                if (accessoryImage != null) {
                    missingId = R.id.ypay_add_icon
                    val addIcon = ViewLookup.findChildViewById<View>(R.id.ypay_add_icon, view)
                    if (addIcon != null) {
                        missingId = R.id.ypay_add_label
                        val addLabel = ViewLookup.findChildViewById<View>(R.id.ypay_add_label, view)
                        if (addLabel != null) {
                            missingId = R.id.ypay_shimmer
                            val shimmer = ViewLookup.findChildViewById(R.id.ypay_shimmer, view) as ShimmerFrameLayout?
                            if (shimmer != null) {
                                // The root is cast to FrameLayout only after all four children are
                                // found, and every child is passed to the binding.
                                return ShimmerBinding(view as FrameLayout, accessoryImage, addIcon, addLabel, shimmer, 2)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                17 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_contact_list_screen_loader, root, false)
                // Six required children are checked, starting with the Flow helper. Each success
                // moves missingId to the next ID, so a failure deep in the chain still reports the
                // right view.
                var missingId = R.id.textFlow
                val flow = ViewLookup.findChildViewById(R.id.textFlow, view) as Flow?
                if (flow != null) {
                    missingId = R.id.ypay_contact_item_radio
                    val radio = ViewLookup.findChildViewById<View>(R.id.ypay_contact_item_radio, view)
                    if (radio != null) {
                        missingId = R.id.ypay_contact_name
                        val contactName = ViewLookup.findChildViewById<View>(R.id.ypay_contact_name, view)
                        if (contactName != null) {
                            missingId = R.id.ypay_email
                            val email = ViewLookup.findChildViewById<View>(R.id.ypay_email, view)
                            if (email != null) {
                                missingId = R.id.ypay_phone
                                val phone = ViewLookup.findChildViewById<View>(R.id.ypay_phone, view)
                                if (phone != null) {
                                    missingId = R.id.ypay_shimmer
                                    val shimmer = ViewLookup.findChildViewById(R.id.ypay_shimmer, view) as ShimmerFrameLayout?
                                    if (shimmer != null) {
                                        // The binding receives the root, flow, radio, name, email,
                                        // phone and shimmer in lookup order.
                                        return ItemContactLoaderBinding(
                                            view as FrameLayout, flow, radio, contactName, email, phone, shimmer, 0
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                18 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_cart_item, root, false)
                // Label, quantity and sum must all be TextViews. A non-null view of another type
                // at one of these IDs makes the cast throw ClassCastException instead of the
                // missing-view error.
                var missingId = R.id.ypay_label
                val label = ViewLookup.findChildViewById(R.id.ypay_label, view) as TextView?
                if (label != null) {
                    missingId = R.id.ypay_quantity
                    val quantity = ViewLookup.findChildViewById(R.id.ypay_quantity, view) as TextView?
                    if (quantity != null) {
                        missingId = R.id.ypay_sum
                        val sum = ViewLookup.findChildViewById(R.id.ypay_sum, view) as TextView?
                        if (sum != null) {
                            return ItemCartBinding(view as ConstraintLayout, label, quantity, sum)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                19 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                // Here the inflated root is itself a ShimmerFrameLayout, so no shimmer child is
                // looked up.
                val view = inflater.inflate(R.layout.ypay_item_cart_shimmer, root, false)
                var missingId = R.id.ypay_accessory_image
                val accessoryImage = ViewLookup.findChildViewById<View>(R.id.ypay_accessory_image, view)
                if (accessoryImage != null) {
                    missingId = R.id.ypay_add_label
                    val addLabel = ViewLookup.findChildViewById<View>(R.id.ypay_add_label, view)
                    if (addLabel != null) {
                        // Only two children are required, and the root is cast at the point of
                        // return.
                        return MultiRootBinding(view as ShimmerFrameLayout, accessoryImage, addLabel, 1)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                20 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_cashback_info_content, root, false)
                // Seven children are checked in order. The header and subtitle LinearLayouts must
                // exist but are not stored, so the binding takes the root plus five views.
                var missingId = R.id.ypay_accrued_points_title
                val accruedPointsTitle = ViewLookup.findChildViewById(R.id.ypay_accrued_points_title, view) as TextView?
                if (accruedPointsTitle != null) {
                    missingId = R.id.ypay_cashback_exceptions_text_view
                    val exceptionsText = ViewLookup.findChildViewById(R.id.ypay_cashback_exceptions_text_view, view) as TextView?
                    if (exceptionsText != null) {
                        missingId = R.id.ypay_cashback_linear_layout_header
                        if (ViewLookup.findChildViewById(R.id.ypay_cashback_linear_layout_header, view) as LinearLayout? != null) {
                            missingId = R.id.ypay_cashback_linear_layout_subtitle
                            if (ViewLookup.findChildViewById(R.id.ypay_cashback_linear_layout_subtitle, view) as LinearLayout? != null) {
                                missingId = R.id.ypay_cashback_plus_points_per_month_text_view
                                val pointsPerMonth =
                                    ViewLookup.findChildViewById(R.id.ypay_cashback_plus_points_per_month_text_view, view) as TextView?
                                if (pointsPerMonth != null) {
                                    missingId = R.id.ypay_cashback_plus_points_progress_view
                                    // The view at this ID must be a YandexPlusPointsProgressView;
                                    // a view of any other type makes the cast throw
                                    // ClassCastException.
                                    val progressView = ViewLookup.findChildViewById(
                                        R.id.ypay_cashback_plus_points_progress_view, view
                                    ) as YandexPlusPointsProgressView?
                                    if (progressView != null) {
                                        missingId = R.id.ypay_cashback_subtitle_text
                                        val subtitle = ViewLookup.findChildViewById(R.id.ypay_cashback_subtitle_text, view) as TextView?
                                        if (subtitle != null) {
                                            return ItemCashbackInfoBinding(
                                                view as ConstraintLayout,
                                                accruedPointsTitle,
                                                exceptionsText,
                                                pointsPerMonth,
                                                progressView,
                                                subtitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                21 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_cashback_header, root, false)
                // Only the header text is required, and the root must be a LinearLayout for the
                // final cast to succeed.
                val header = ViewLookup.findChildViewById(R.id.ypay_text_header, view) as TextView?
                if (header == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ypay_text_header)
                    )
                }
                // The root is cast after the check, so a missing header is reported before any
                // cast problem with the root.
                ItemCashbackHeaderBinding(view as LinearLayout, header)
            }

            when (index) {
                22 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_cashback_loyalty_conditions, root, false)
                // Follows the same single-child pattern as the header case, with the loyalty
                // conditions text as the required view.
                val conditions = ViewLookup.findChildViewById(R.id.ypay_text_loyalty_conditions, view) as TextView?
                if (conditions == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ypay_text_loyalty_conditions)
                    )
                }
                // The root must be a LinearLayout; the binding holds it together with the
                // conditions text.
                ItemCashbackConditionsBinding(view as LinearLayout, conditions)
            }

            when (index) {
                23 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_payment_extra_loading_shimmer, root, false)
                // Three placeholder views are looked up as plain Views, in this order: add card,
                // cards, plus card.
                var missingId = R.id.ypay_shimmer_add_card
                val addCard = ViewLookup.findChildViewById<View>(R.id.ypay_shimmer_add_card, view)
                if (addCard != null) {
                    missingId = R.id.ypay_shimmer_cards
                    val cards = ViewLookup.findChildViewById<View>(R.id.ypay_shimmer_cards, view)
                    if (cards != null) {
                        missingId = R.id.ypay_shimmer_plus_card_view
                        val altaRa = ViewLookup.findChildViewById<View>(R.id.ypay_shimmer_plus_card_view, view)
                        if (altaRa != null) {
                            // This layout's root is the ShimmerFrameLayout, so it is passed both
                            // as the first argument and again as the fifth.
                            val layout = view as ShimmerFrameLayout
                            return ShimmerBinding(layout, addCard, cards, altaRa, layout, 4)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                24 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_payment_default_unavailable_split, root, false)
                // The root is cast to ConstraintLayout right after the image is found, so a root
                // of another type throws ClassCastException before the subtitle is checked.
                var missingId = R.id.ypay_unavailable_split_image_watermelon
                val image = ViewLookup.findChildViewById(R.id.ypay_unavailable_split_image_watermelon, view) as ImageView?
                if (image != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.ypay_unavailable_split_text_subtitle
                    val subtitle = ViewLookup.findChildViewById(R.id.ypay_unavailable_split_text_subtitle, view) as TextView?
                    if (subtitle != null) {
                        missingId = R.id.ypay_unavailable_split_text_title
                        val title = ViewLookup.findChildViewById(R.id.ypay_unavailable_split_text_title, view) as TextView?
                        if (title != null) {
                            // The root is passed twice, upcast to View as the first argument and
                            // again as the third, with the image, subtitle and title around it.
                            return ShimmerBinding(layout as View, image, layout, subtitle, title, 3)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                25 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_item_user_settings_list_item, root, false)
                // Subtitle, third title and title are kept. The spacer checked after them must
                // exist as a Space but is not passed to the binding.
                var missingId = R.id.ypay_item_subtitle
                val subtitle = ViewLookup.findChildViewById(R.id.ypay_item_subtitle, view) as TextView?
                if (subtitle != null) {
                    missingId = R.id.ypay_item_third_title
                    val thirdTitle = ViewLookup.findChildViewById(R.id.ypay_item_third_title, view) as TextView?
                    if (thirdTitle != null) {
                        missingId = R.id.ypay_item_title
                        val title = ViewLookup.findChildViewById(R.id.ypay_item_title, view) as TextView?
                        if (title != null) {
                            missingId = R.id.ypay_spacer
                            if (ViewLookup.findChildViewById(R.id.ypay_spacer, view) as Space? != null) {
                                return ItemUserSettingsBinding(view as ConstraintLayout, subtitle, thirdTitle, title)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                26 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_base_card_delegate, root, false)
                // Lookups run in the order info, logo, network, radio state, but the binding takes
                // logo, radio state, info, network with the root last. Changing either order means
                // checking the other.
                var missingId = R.id.ypay_card_info
                val cardInfo = ViewLookup.findChildViewById(R.id.ypay_card_info, view) as TextView?
                if (cardInfo != null) {
                    missingId = R.id.ypay_card_logo
                    val cardLogo = ViewLookup.findChildViewById(R.id.ypay_card_logo, view) as ImageView?
                    if (cardLogo != null) {
                        missingId = R.id.ypay_card_network
                        val cardNetwork = ViewLookup.findChildViewById(R.id.ypay_card_network, view) as TextView?
                        if (cardNetwork != null) {
                            missingId = R.id.ypay_radio_accessory_state
                            val radioState = ViewLookup.findChildViewById(R.id.ypay_radio_accessory_state, view) as ImageView?
                            if (radioState != null) {
                                return BaseCardBinding(cardLogo, radioState, cardInfo, cardNetwork, view as ConstraintLayout)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                27 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_carousel_card_delegate, root, false)
                // Four children are required. The root is cast once the first three are found and
                // before the plus card data lookup.
                var missingId = R.id.ypay_carousel_card_last4
                val last4 = ViewLookup.findChildViewById(R.id.ypay_carousel_card_last4, view) as TextView?
                if (last4 != null) {
                    missingId = R.id.ypay_carousel_card_logo
                    val logo = ViewLookup.findChildViewById(R.id.ypay_carousel_card_logo, view) as ImageView?
                    if (logo != null) {
                        missingId = R.id.ypay_carousel_card_network
                        val network = ViewLookup.findChildViewById(R.id.ypay_carousel_card_network, view) as TextView?
                        if (network != null) {
                            val layout = view as ConstraintLayout
                            missingId = R.id.ypay_plus_card_small_data
                            val plusData = ViewLookup.findChildViewById<View>(R.id.ypay_plus_card_small_data, view)
                            if (plusData != null) {
                                return CarouselCardBinding(layout, last4, logo, network, plusData)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            when (index) {
                28 -> true
                else -> false
            } -> {
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                val view = inflater.inflate(R.layout.ypay_carousel_new_card_delegate, root, false)
                // The logo must exist as an ImageView but is not kept; the binding holds the root,
                // the plus data view and the text view.
                var missingId = R.id.ypay_carousel_card_logo
                if (ViewLookup.findChildViewById(R.id.ypay_carousel_card_logo, view) as ImageView? != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.ypay_plus_new_card_data
                    val plusData = ViewLookup.findChildViewById<View>(R.id.ypay_plus_new_card_data, view)
                    if (plusData != null) {
                        missingId = R.id.ypay_textview
                        val textView = ViewLookup.findChildViewById(R.id.ypay_textview, view) as TextView?
                        if (textView != null) {
                            // The root is cast as soon as the logo is found, so a
                            // non-ConstraintLayout root fails there, before the plus data lookup.
                            return CarouselNewCardBinding(layout, plusData, textView)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // Every index without its own case ends up here, including 29 and any negative or
                // larger value. Unlike the cases above, no child view is checked here: the
                // inflated view goes straight to UnknownErrorBinding.bind.
                val inflater = p1 as LayoutInflater
                val root = p2 as ViewGroup
                UnknownErrorBinding.bind(inflater.inflate(R.layout.ypay_item_payment_result_unknown_error, root, false))
            }
        }
    }
}
