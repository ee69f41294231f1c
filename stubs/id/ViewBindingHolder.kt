/** The adapter-delegates library's view-binding view holder under its minified name. */
package id

typealias ViewBindingHolder = com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<*, *>
