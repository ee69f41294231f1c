/*
 * Client-side proxy that calls a remote advertising-ID service through a Binder. Each call writes
 * the interface token into a new request parcel and sends it under a fixed transaction code. It
 * then rethrows any exception the service wrote into the reply and reads one value. Both parcels
 * are recycled in a finally block.
 */
package adid.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvIdServiceProxy implements com.yandex.metrica.identifiers.impl.c_2 {

    /**
     * The remote object that every call is sent to; asBinder also returns it.
     */
    public final IBinder binder;

    public AdvIdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public String b() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            // Code 1 selects the string call. If transact returns false, only a static field is
            // read and the reply is still parsed.
            if (!this.binder.transact(1, obtain, obtain2, 0)) {
                // The value is not used; the read only touches the class.
                int ignored = com.yandex.metrica.identifiers.impl.b_2.b;
            }
            // An exception that the service recorded in the reply is rethrown here, before the
            // result is read.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Runs on success and on exceptions, so both pooled parcels are always returned.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public boolean d() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        boolean z = false;
        try {
            obtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            // Code 2 selects the flag call. Flags 0 make it a blocking call that waits for the
            // reply.
            if (!this.binder.transact(2, obtain, obtain2, 0)) {
                // The value is not used; the read only touches the class.
                int ignored = com.yandex.metrica.identifiers.impl.b_2.b;
            }
            obtain2.readException();
            // The reply int becomes a boolean: 0 gives false, and any other value, such as 1,
            // gives true.
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
