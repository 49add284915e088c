/*
 * Accepts metadata-changed notifications from the remote service and acknowledges them without
 * reading data or notifying anything.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxc;

public final class OnAdMetadataChangedStub extends zzaxc implements OnAdMetadataChangedListener {
    public OnAdMetadataChangedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final boolean zzdD(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is recognised. Any other code returns false with no reply written.
        if (code != 1) {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
