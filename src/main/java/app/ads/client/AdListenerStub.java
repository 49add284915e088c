/*
 * Receives ad lifecycle events from the remote ads service as binder transactions and relays them
 * to an AdListenerDelegate. The base class passes each incoming call to zzdD. zzdD maps the
 * transaction code to a delegate callback, decodes any payload, and writes an empty success reply.
 * When the delegate is null, events are still read and acknowledged but not forwarded.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxc;
import com.google.android.gms.internal.ads.zzaxd;

import ads.AdListenerDelegate;

public final class AdListenerStub extends zzaxc implements AdListener {
    /**
     * May be null. Every dispatch path checks it before calling out, so a stub built without a
     * delegate just acknowledges each event.
     */
    public final AdListenerDelegate listener;

    public AdListenerStub(AdListenerDelegate adListenerDelegate) {
        super("com.google.android.gms.ads.internal.client.IAdListener");
        this.listener = adListenerDelegate;
    }

    @Override
    public final void onErrorCode(int code) {
    }

    /**
     * Codes 1, 4, 5, 6 and 7 map to closed, loaded, opened, clicked and impression. Code 2
     * consumes one int. Codes 3 and 9 are acknowledged without reading anything. Code 8 decodes an
     * AdErrorParcel before the null check, so the incoming data is consumed even with no delegate.
     * Unknown codes return false without writing a reply.
     */
    @Override
    public final boolean zzdD(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        AdListenerDelegate adListenerDelegate = this.listener;
        switch (code) {
            case 1:
                if (adListenerDelegate != null) {
                    adListenerDelegate.onAdClosed();
                    break;
                }
                break;
            case 2:
                parcel.readInt();
                zzaxd.zzc(parcel);
                break;
            case 3:
            case 9:
                break;
            case 4:
                if (adListenerDelegate != null) {
                    adListenerDelegate.onAdLoaded();
                    break;
                }
                break;
            case 5:
                if (adListenerDelegate != null) {
                    adListenerDelegate.onAdOpened();
                    break;
                }
                break;
            case 6:
                if (adListenerDelegate != null) {
                    adListenerDelegate.onAdClicked();
                    break;
                }
                break;
            case 7:
                if (adListenerDelegate != null) {
                    adListenerDelegate.onAdImpression();
                    break;
                }
                break;
            case 8:
                AdErrorParcel adErrorParcel = (AdErrorParcel) zzaxd.zza(parcel, AdErrorParcel.CREATOR);
                zzaxd.zzc(parcel);
                if (adListenerDelegate != null) {
                    adListenerDelegate.onAdFailedToLoad(adErrorParcel.toAdError());
                    break;
                }
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
