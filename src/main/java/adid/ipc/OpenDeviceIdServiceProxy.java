/*
 * Proxy for a remote open-device-ID service reached through a Binder. getOaid and
 * isOaidTrackingLimited each write the service's interface token and transact with code 1 or 2.
 * Each then rethrows any remote exception from the reply, reads a single value, and recycles both
 * parcels in finally.
 */
package adid.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdServiceProxy implements OpenDeviceIdService {

    public final IBinder binder;

    public OpenDeviceIdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public String getOaid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // The boolean that transact returns is not checked; the reply is read either way.
            this.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public boolean isOaidTrackingLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        // Starts as true, so only a reply int of exactly 0 yields false; 1 or -1 both give true.
        boolean z = true;
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            if (obtain2.readInt() == 0) {
                z = false;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
