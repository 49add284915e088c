/*
 * Relays the outcome of a callback-style ad load from the remote service to an
 * AdLoadCallbackDelegate. The ad object is supplied at construction, so a success transaction
 * carries no payload and the stub hands back the ad it already holds.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxc;
import com.google.android.gms.internal.ads.zzaxd;
import com.google.android.gms.internal.ads.zzbli;

import ads.AdLoadCallbackDelegate;

public final class AdLoadCallbackStub extends zzaxc implements AdLoadCallback {
    public final zzbli ad;
    public final AdLoadCallbackDelegate callback;

    public AdLoadCallbackStub(AdLoadCallbackDelegate adLoadCallbackDelegate, zzbli loadedAd) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = adLoadCallbackDelegate;
        this.ad = loadedAd;
    }

    /**
     * Code 1 reports success only when both the delegate and the stored ad are non-null. Code 2
     * always decodes the error parcel, even with no delegate, so the data is consumed before the
     * acknowledgement. Any other code returns false.
     */
    @Override
    public final boolean zzdD(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        AdLoadCallbackDelegate adLoadCallbackDelegate = this.callback;
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            AdErrorParcel adErrorParcel = (AdErrorParcel) zzaxd.zza(parcel, AdErrorParcel.CREATOR);
            zzaxd.zzc(parcel);
            if (adLoadCallbackDelegate != null) {
                adLoadCallbackDelegate.onAdFailedToLoad(adErrorParcel.toAdError());
            }
        } else if (adLoadCallbackDelegate != null) {
            zzbli loadedAd = this.ad;
            if (loadedAd != null) {
                adLoadCallbackDelegate.onAdLoaded(loadedAd);
            }
        }
        reply.writeNoException();
        return true;
    }
}
