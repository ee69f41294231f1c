/*
 * Turns NFC adapter state broadcasts into coroutine actions launched in scope, with one action
 * class per adapter state. state exposes the same flow object as _state, seeded with the
 * reader-mode flag given to the constructor. scope must be assigned before broadcasts arrive,
 * because while it is null every broadcast is ignored.
 */
package nfc.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Reacts to NFC adapter state broadcasts by launching a matching action in {@link #scope}.
 */
public final class NfcAdapterStateReceiver extends BroadcastReceiver {

    public final MutableStateFlow _state;

    public final MutableStateFlow state;
    public CoroutineScope scope;

    public NfcAdapterStateReceiver(boolean readerModeEnabled) {
        this._state = StateFlowKt.MutableStateFlow(readerModeEnabled);
        // Both fields refer to one flow, so a value written through _state is seen by readers of
        // state.
        this.state = this._state;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A broadcast with any other action, or with a null action, does nothing.
        if (StringsKt.equals(intent.getAction(), "android.nfc.action.ADAPTER_STATE_CHANGED", false)) {
            // The numbers follow Android's NfcAdapter states: 1 off, 2 turning on, 3 on, 4 turning
            // off; a broadcast without the extra is treated as off.
            int adapterState = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
            CoroutineScope coroutineScope;
            Function2 action;
            // 1 launches ReaderDisableEmitter, 2 ReaderEnableSignal, 3 ReaderEnableEmitter and 4
            // ReaderDisableSignal, while any other value returns without launching.
            if (adapterState != 1) {
                if (adapterState != 2) {
                    if (adapterState != 3) {
                        if (adapterState != 4) {
                            return;
                        }
                        // scope is read on each broadcast, so assigning or clearing it later takes
                        // effect from the next broadcast.
                        coroutineScope = this.scope;
                        if (coroutineScope == null) {
                            return;
                        }
                        action = new ReaderDisableSignal(this, null);
                    } else {
                        coroutineScope = this.scope;
                        if (coroutineScope == null) {
                            return;
                        }
                        action = new ReaderEnableEmitter(this, null);
                    }
                } else {
                    coroutineScope = this.scope;
                    if (coroutineScope == null) {
                        return;
                    }
                    action = new ReaderEnableSignal(this, null);
                }
            } else {
                coroutineScope = this.scope;
                if (coroutineScope == null) {
                    return;
                }
                action = new ReaderDisableEmitter(this, null);
            }
            CoroutineBuilders.launch(coroutineScope, null, 0, action, 3);
        }
    }
}
