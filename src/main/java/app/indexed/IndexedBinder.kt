package app.indexed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.viewbinding.FrameTextBinding
import io.lorlavex.acrostretch.R
import views.ViewFinder

/**
 * The payment list's item bindings, by kind: kind 6 (and any other) inflates the add-a-card row
 * unattached into the parent, and a click on the row runs [onClick].
 */
class IndexedBinder(private val onClick: () -> Unit, private val kind: Int) : (LayoutInflater, ViewGroup) -> FrameTextBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FrameTextBinding {
        val view = inflater.inflate(R.layout.ypay_item_payment_add_method, parent, false) as ViewGroup
        val binding = FrameTextBinding(
            view,
            ViewFinder.findChildViewById<ImageView>(R.id.ypay_card_item_accessory_image, view)!!,
            ViewFinder.findChildViewById<ImageView>(R.id.ypay_card_item_image, view)!!,
            ViewFinder.findChildViewById<TextView>(R.id.ypay_card_title, view)!!,
            kind,
        )
        view.setOnClickListener { onClick() }
        return binding
    }
}
