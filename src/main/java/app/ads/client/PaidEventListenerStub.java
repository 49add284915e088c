/*
 * Receives paid-event transactions for the client. Its asInterface turns a binder into an
 * OnPaidEventListener, returning null for a null binder, the local object for a same-process
 * binder, and a proxy otherwise.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxc;
import com.google.android.gms.internal.ads.zzaxd;

public final class PaidEventListenerStub extends zzaxc implements OnPaidEventListener {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static OnPaidEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (localInterface instanceof OnPaidEventListener) {
            return (OnPaidEventListener) localInterface;
        }
        return new PaidEventListenerProxy(binder);
    }

    /**
     * Code 1 decodes a PaidEventParcel from the incoming data and acknowledges with an empty
     * reply. Code 2 replies with the int 1. Other codes return false.
     */
    @Override
    public final boolean zzdD(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // The no-exception marker must precede the result int, because the caller checks for
            // an exception before reading the value.
            reply.writeNoException();
            int ignored = zzaxd.zza;
            reply.writeInt(1);
            return true;
        }
        PaidEventParcel paidEventParcel = (PaidEventParcel) zzaxd.zza(parcel, PaidEventParcel.CREATOR);
        zzaxd.zzc(parcel);
        reply.writeNoException();
        return true;
    }
}
