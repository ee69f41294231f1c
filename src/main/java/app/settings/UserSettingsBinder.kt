/*
 * Turns the root view of the inflated user settings layout into its binding by finding the back
 * button, the settings list and the title, in that order. Each lookup runs only after the previous
 * one succeeded. On a miss, id names the first absent view in the thrown NullPointerException.
 */
package app.settings

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.yandex.pay.base.databinding.YpayFragmentUserSettingsBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import io.lorlavex.acrostretch.R

object UserSettingsBinder : (View) -> YpayFragmentUserSettingsBinding {

    override fun invoke(p1: View): YpayFragmentUserSettingsBinding {
        // Tracks the view that is looked up last, so a missing one can be reported by name.
        var id = R.id.ypay_back_button
        val backButton = ViewFinder.findChildViewById(R.id.ypay_back_button, p1) as BackButtonView?
        if (backButton != null) {
            id = R.id.ypay_settings_list
            val settingsList = ViewFinder.findChildViewById(R.id.ypay_settings_list, p1) as RecyclerView?
            if (settingsList != null) {
                id = R.id.ypay_title
                val title = ViewFinder.findChildViewById(R.id.ypay_title, p1) as TextView?
                if (title != null) {
                    // The root is cast only here, after every child was found, so a wrong root
                    // type surfaces only when all three lookups succeed.
                    return YpayFragmentUserSettingsBinding(p1 as ConstraintLayout, backButton, settingsList, title)
                }
            }
        }
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
