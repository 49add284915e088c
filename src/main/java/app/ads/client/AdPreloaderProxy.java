/*
 * Proxy binding a remote binder to the preloader descriptor, with no calls of its own.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaxb;

public final class AdPreloaderProxy extends zzaxb {
    public AdPreloaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdPreloader");
    }
}
