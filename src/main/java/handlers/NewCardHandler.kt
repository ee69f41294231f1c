package handlers

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Kind 1: the carousel's new-card item, whose click runs [onClick]. */
class NewCardHandler(
    private val kind: Int,
    private val onClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.binding.root.setOnClickListener { onClick() }
    }
}
