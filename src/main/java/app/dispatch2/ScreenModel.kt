package app.dispatch2

import android.app.Activity
import app.viewbinding.MultiRootBinding
import com.google.android.material.snackbar.Snackbar
import io.lorlavex.acrostretch.R

/** The token activity's no-connection snack bar, on the activity's root, shown until hidden. */
class ScreenModel(binding: MultiRootBinding, activity: Activity) {
    private val snackbar = Snackbar.make(
        binding.root,
        activity.getString(R.string.ypay_no_network_connection),
        Snackbar.LENGTH_INDEFINITE,
    )

    fun show() = snackbar.show()

    fun hide() = snackbar.dismiss()
}
