package app.payment.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2

/** The payment list's settings: a vertical list whose items don't flash when bound again in place. */
fun RecyclerView.applyDefaultSettings() {
    layoutManager = LinearLayoutManager(context)
    e_2.i0(this)
}
