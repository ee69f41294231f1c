package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a minified interface of the analytics SDK (not a dependency here): the advertising
 * id service's binder interface, which the SDK's proxy (adid.ipc.AdvIdServiceProxy) implements:
 * b() the id, d() whether ad tracking is limited.
 */
public interface c_2 extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}
