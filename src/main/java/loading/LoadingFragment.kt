/*
 * Shows a loading screen whose avatar, title and subtitle come from each LoadingState handed to
 * renderState. The layout is inflated in onCreateView and the binding is built from it with
 * LoadingViewBinder, so rendering can only happen once that view exists.
 */
package loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import androidx.core.content.res.ResourcesCompat as ResourcesHelper
import io.lorlavex.acrostretch.R
import app.store2.MviFragment
import viewbinding.YpayFragmentLoadingBinding

abstract class LoadingFragment : MviFragment<LoadingState, Any>() {

    val binding: YpayFragmentLoadingBinding by d_2.v1(this, LoadingViewBinder.instance)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.ypay_fragment_loading, container, false)
    }

    override fun renderState(state: LoadingState) {
        binding.avatar.setImageDrawable(state.avatarDrawable ?: ResourcesHelper.getDrawable(resources, R.drawable.ypay_ic_avatar_placeholder, requireContext().theme))
        binding.avatar.clipToOutline = true

        // A null title ID gives an empty string, so a stale title is cleared, not kept.
        val title = state.titleId?.let { resId ->
            requireContext().getString(resId)
        }.orEmpty()

        binding.title.text = title

        val subtitle = state.subTitleId?.let { resId ->
            requireContext().getString(resId)
        }.orEmpty()

        binding.subtitle.text = subtitle
    }
}
