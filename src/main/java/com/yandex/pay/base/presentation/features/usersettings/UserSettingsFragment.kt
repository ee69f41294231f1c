/*
 * Shows the user-settings list, driven by an MVI store view model. Each state the view model emits
 * reaches renderState, and only a UserSettingsList state changes anything: its items go to the
 * list adapter. The adapter is attached to the list in onViewCreated and cleared in onDestroyView.
 * The close button calls the view model's retry.
 */
package com.yandex.pay.base.presentation.features.usersettings

import adapter.UserSettingsListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.v1_2
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.yandex.pay.base.databinding.YpayFragmentUserSettingsBinding
import app.fragment.CreationExtrasProvider
import app.fragment.ViewModelStoreProvider
import app.nfc2.FragmentViewModelProvider
import io.lorlavex.acrostretch.R
import app.store2.MviFragment
import app.store2.StoreViewModel
import app.settings.SettingsDivider
import app.settings.TitleResources as SettingsState
import app.settings.SettingsItemClickHandler
import app.settings.SettingsViewModel
import app.settings.UserSettingsBinder
import app.settings.UserSettingsList
import nu.FragmentViewModels

class UserSettingsFragment :
    MviFragment<SettingsState, Any>(R.layout.ypay_fragment_user_settings) {

    val binding: YpayFragmentUserSettingsBinding by d_2.v1(this, UserSettingsBinder)

    /**
     * Built on first read and only on the main thread, so no locking. It captures viewModel, so
     * the first read of the adapter also creates the view model.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        UserSettingsListAdapter(SettingsItemClickHandler(viewModel))
    }

    /**
     * The store provider and the creation-extras provider share this one lazy owner, so both
     * resolve it the same way.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, v1_2(this, 5))
    override val viewModel: SettingsViewModel by FragmentViewModels.createViewModelLazy(
        this,
        SettingsViewModel::class,
        ViewModelStoreProvider(ownerLazy, 0),
        CreationExtrasProvider(ownerLazy, 0),
        { FragmentViewModelProvider(this, 12)() as ViewModelProvider.Factory }
    )

    override fun provideViewModel(): StoreViewModel<SettingsState, Any> = viewModel

    override fun renderState(state: SettingsState) {
        when (state) {
            // SettingsDivider.INSTANCE is matched by equality and renders nothing, the same as the
            // else branch.
            SettingsDivider.INSTANCE -> Unit

            is UserSettingsList -> {
                adapter.submitItems(state.items)
            }

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ypaySettingsList.adapter = adapter
        e_2.i0(binding.ypaySettingsList)
        binding.closeButton.setOnClickListener { viewModel.retry() }
    }

    override fun onDestroyView() {
        // The adapter is detached before the base class tears the view down, while the binding is
        // still readable.
        binding.ypaySettingsList.adapter = null
        super.onDestroyView()
    }
}
