/*
 * Client proxy for the remote ad manager creator. createAdManager marshals its arguments into one
 * transaction and returns the raw binder of the new manager, leaving wrapping to the caller.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxb;
import com.google.android.gms.internal.ads.zzaxd;
import com.google.android.gms.internal.ads.zzbod;

import remote.ObjectWrapper;

public final class AdManagerCreatorProxy extends zzaxb {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(ObjectWrapper objectWrapper, AdRequestParcel adRequestParcel, String adUnitId, zzbod adapterCreator, int type) throws RemoteException {
        // Arguments go in a fixed order, with a constant int between the adapter creator and the
        // type. The remote side reads them sequentially, so none may be reordered.
        Parcel data = zza();
        zzaxd.zzf(data, objectWrapper);
        zzaxd.zzd(data, adRequestParcel);
        data.writeString(adUnitId);
        zzaxd.zzf(data, adapterCreator);
        data.writeInt(250505300);
        data.writeInt(type);
        Parcel reply = zzcZ(2, data);
        // The binder is read before recycle, because the reply parcel must not be touched once
        // released.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
