/*
 * Wraps a remote binder under the preloader creator descriptor and adds no calls beyond the base
 * proxy.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaxb;

public final class AdPreloaderCreatorProxy extends zzaxb {
    public AdPreloaderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
    }
}
