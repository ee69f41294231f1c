package nfc.reader;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.yandex.pay.base.presentation.features.nfc.tools.NfcController;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class NfcTagReaderCallback implements NfcAdapter.ReaderCallback {

    public final NfcController controller;

    public NfcTagReaderCallback(NfcController nfcController) {
        this.controller = nfcController;
    }

    // Hands a discovered tag to the controller inside its lifecycle scope, if there is one.
    @Override
    public final void onTagDiscovered(Tag tag) {
        NfcController controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // When controller.lifecycleScope is null, the discovered tag is dropped without any action.
        LifecycleCoroutineScope scope = controller.lifecycleScope;
        if (scope != null) {
            // The tag handling runs on the background dispatcher, so the reader callback hands off
            // the work and returns.
            CoroutineBuilders.launch(scope, Dispatchers.getIO(), 0, new TagDetectedAction(controller, tag, null), 2);
        }
    }
}
