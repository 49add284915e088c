/*
 * Binder proxy tagged with the metadata listener descriptor. It defines no calls, so it only
 * carries the binder.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaxb;

public final class AdMetadataListenerProxy extends zzaxb implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }
}
