/*
 * Serves the cashback list's adapter delegates as both inflater and initializer functions, chosen
 * by kind. Kind 0 turns a parent ViewGroup into its LayoutInflater. Kind 1 takes a view-binding
 * holder and registers a bind block that fills the row according to which binding the holder has.
 * The six shared instances carry only these two behaviours.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding.ItemCashbackInfoBinding
import cashback.CashbackCallback
import cashback.CashbackItemState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.lorlavex.acrostretch.R
import viewbinding.ItemCashbackConditionsBinding
import viewbinding.ItemCashbackHeaderBinding

/**
 * The cashback list's delegate lambdas: the inflaters give the parent's layout inflater; the header
 * and conditions rows show their texts (the conditions row runs its callback when clicked), an
 * info row its limit's title, description and month's points.
 */
class DelegateCallbacks private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) return LayoutInflater.from((p1 as ViewGroup).context)
        val holder = p1 as AdapterDelegateViewBindingViewHolder<*, *>
        // The block runs on each bind, so holder.item inside it is the item the row shows at that
        // moment; a binding of any other type is left untouched.
        holder.bind {
            when (val binding = holder.binding) {
                is ItemCashbackHeaderBinding -> binding.ypayTextHeader.setText(R.string.ypay_cashback_header)
                is ItemCashbackConditionsBinding -> {
                    binding.ypayTextLoyaltyConditions.setText(R.string.ypay_cashback_conditions)
                    // The item is read when the click happens, so it must be a CashbackCallback
                    // then.
                    binding.root.setOnClickListener { (holder.item as CashbackCallback).callback.invoke() }
                }
                is ItemCashbackInfoBinding -> {
                    val item = (holder.item as CashbackItemState).state
                    binding.ypayAccruedPointsTitle.setText(item.headerId)
                    binding.ypayCashbackSubtitleText.setText(item.descriptionId)
                    val details = item.cashbackDetails
                    // With details of 300 awarded and a limit of 1000, the line shows those
                    // numbers with the month, and the bar stands at 300 of 1000; without details
                    // the line is cleared and both bar values are 0.
                    binding.ypayCashbackPlusPointsPerMonthTextView.text = details?.let {
                        holder.context.getString(R.string.ypay_cashback_points_per_month, it.awarded, it.limit, it.month)
                    }
                    binding.ypayCashbackPlusPointsProgressView.setMaxProgress(details?.limit ?: 0)
                    binding.ypayCashbackPlusPointsProgressView.setProgress(details?.awarded ?: 0)
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField val headerInflater = DelegateCallbacks(0)
        @JvmField val infoInflater = DelegateCallbacks(0)
        @JvmField val conditionsInflater = DelegateCallbacks(0)
        @JvmField val headerInitializer = DelegateCallbacks(1)
        @JvmField val infoInitializer = DelegateCallbacks(1)
        @JvmField val conditionsInitializer = DelegateCallbacks(1)
    }
}
