/*
 * Resolves a creator binder into a typed object, with creatorType choosing which interface to use.
 * The name is passed on to RemoteCreatorBase.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.RemoteCreatorBase;

public final class RemoteCreatorFactory extends RemoteCreatorBase {
    public final int creatorType;

    public RemoteCreatorFactory(String name, int creatorType) {
        super(name);
        this.creatorType = creatorType;
    }

    @Override
    public final Object getRemoteCreator(IBinder binder) {
        // Only 0 selects the loader builder creator; any other value, for example 1 or -5, falls
        // through to the preloader creator. Both branches return null for a null binder and reuse
        // a same-process object before building a proxy.
        switch (this.creatorType) {
            case 0:
                if (binder == null) {
                    return null;
                }
                IInterface loaderInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                return loaderInterface instanceof AdLoaderBuilderCreator ? (AdLoaderBuilderCreator) loaderInterface : new AdLoaderBuilderCreator(binder);
            default:
                if (binder == null) {
                    return null;
                }
                IInterface preloaderInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
                return preloaderInterface instanceof AdPreloaderCreatorProxy ? (AdPreloaderCreatorProxy) preloaderInterface : new AdPreloaderCreatorProxy(binder);
        }
    }
}
