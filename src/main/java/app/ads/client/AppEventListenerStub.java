/*
 * Server-side base for app event listeners. It decodes incoming event transactions and passes them
 * to onAppEvent, and asInterface turns a binder into an AppEventListener.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxc;
import com.google.android.gms.internal.ads.zzaxd;

public abstract class AppEventListenerStub extends zzaxc implements AppEventListener {
    /**
     * Returns the local object when the binder lives in this process, which avoids a parcel round
     * trip, and otherwise returns a proxy. The binder must be non-null because it is queried
     * directly.
     */
    public static AppEventListener asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (localInterface instanceof AppEventListener) {
            return (AppEventListener) localInterface;
        }
        return new AppEventListenerProxy(binder);
    }

    @Override
    public final boolean zzdD(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The event name is read before its data, so the sender must write them in that order.
        String name = parcel.readString();
        String data = parcel.readString();
        zzaxd.zzc(parcel);
        onAppEvent(name, data);
        reply.writeNoException();
        return true;
    }

    public AppEventListenerStub(String descriptor) {
        super(descriptor);
    }
}
