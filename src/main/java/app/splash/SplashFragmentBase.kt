/*
 * Splash screen fragment on the splash layout, with its binding supplied by a delegate built from
 * SplashBinder. When the view is created, it wires the back button and styles the bottom bar's
 * elevation and shadow.
 */
package app.splash

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.j2_2
import app.store2.MviFragment
import app.viewbinding.SplashBinding
import com.bumptech.glide.d_2
import com.google.android.material.datepicker.m_2
import io.lorlavex.acrostretch.R
import payment.flow.PaymentViewModel

abstract class SplashFragmentBase<DATA> : MviFragment<Any, Any>(
    R.layout.ypay_fragment_splash,
) {

    private val binding: SplashBinding by d_2.v1(this, SplashBinder)

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is first read after super.onViewCreated, when the view it binds exists.
        binding.paymentBackButton.setOnClickListener(
            m_2(this, 9)
        )
        val sdkVersion = Build.VERSION.SDK_INT
        val bottomBar = binding.bottomBar
        bottomBar.elevation = 80.0f
        // The shadow colour setters exist only from API 28, so older devices keep the default
        // shadow colour with the 80f elevation.
        if (sdkVersion >= 28) {
            val resources = bottomBar.resources
            val color = resources.getColor(
                R.color.ypay_border_icon,
                null,
            )
            bottomBar.outlineSpotShadowColor = color
            bottomBar.outlineAmbientShadowColor = color
        }

        bottomBar.outlineProvider = j2_2(1)
    }

    abstract override val viewModel: PaymentViewModel
}
