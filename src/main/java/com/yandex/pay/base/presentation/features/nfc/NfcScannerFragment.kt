package com.yandex.pay.base.presentation.features.nfc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.nfc2.FragmentViewModelProvider
import app.nfc2.NfcClickListener
import app.nfc2.NfcReaderStateCollector
import app.nfc2.NfcScanBinderFunction
import app.nfc2.NfcScannerViewModel
import app.nfc2.NfcStateFlowCollector
import app.viewbinding.YpayFragmentNfcScanBinding
import com.bumptech.glide.d_2
import com.yandex.pay.base.presentation.features.nfc.tools.NfcController
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import io.lorlavex.acrostretch.R
import kotlinx.coroutines.launch

/**
 * The NFC card scanner (NfcScannerRoute): shows whether NFC is off or waiting for a card, reads
 * the card through the token activity's reader, and hands the card back as a fragment result.
 */
class NfcScannerFragment : Fragment(R.layout.ypay_fragment_nfc_scan) {

    /** The card scanner's factory from the token activity's component (FragmentViewModelProvider kind 0). */
    private val viewModel: NfcScannerViewModel by viewModels(
        factoryProducer = { FragmentViewModelProvider(this, 0)() as ViewModelProvider.Factory },
    )

    private val binding: YpayFragmentNfcScanBinding by d_2.v1(this, NfcScanBinderFunction)

    fun g(): YpayFragmentNfcScanBinding = binding

    fun h(): NfcScannerViewModel = viewModel

    /** The host activity's card reader; null outside the token activity. */
    fun i(): NfcController? = (activity as? YPayTokenActivity)?.nfcController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the scanner, the enable button opens the NFC settings, entering the card by
        // hand leaves as a navigation cancel.
        binding.b.setOnClickListener(NfcClickListener(this, 0))
        binding.c.b.setOnClickListener(NfcClickListener(this, 1))
        binding.e.setOnClickListener(NfcClickListener(this, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { NfcReaderStateCollector(this@NfcScannerFragment).invoke() }
                NfcStateFlowCollector(this@NfcScannerFragment).setupNfcStateFlow()
            }
        }
    }
}
