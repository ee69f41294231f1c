/*
 * Saved-state frame for a suspended ReaderModeCollector.setReaderMode call. On resume it stores
 * the value, sets the sign bit of label and calls setReaderMode(false, this), while
 * stateController and flag hold the rest of the saved state.
 */
package nfc.reader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NfcStateContinuation extends ContinuationImpl {
    public int label;

    public final ReaderModeCollector controller;
    public ReaderModeCollector stateController;
    public Object result;
    public boolean flag;

    public NfcStateContinuation(ReaderModeCollector controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.controller.setReaderMode(false, this);
        return outcome;
    }
}
