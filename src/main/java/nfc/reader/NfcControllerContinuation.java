/*
 * Saved-state frame for a suspended NfcController.handleTag call, which re-enters handleTag with
 * itself as the continuation when resumed.
 */
package nfc.reader;

import com.yandex.pay.base.presentation.features.nfc.tools.NfcController;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved state of a suspended call to NfcController.handleTag. reader keeps the Closeable across
 * suspension points.
 */
public final class NfcControllerContinuation extends ContinuationImpl {
    public int label;

    public final NfcController controller;
    public Closeable reader;
    public Object result;
    public Object result2;

    public NfcControllerContinuation(NfcController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes into result2, and the sign bit of label is set before handleTag is
        // called with a null tag and this object.
        this.result2 = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.controller.handleTag(null, this);
        return outcome;
    }
}
