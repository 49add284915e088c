/*
 * Declares the client-side binder interface for a remote ad manager: configuration setters, load
 * calls, accessors and lifecycle controls, each able to fail with RemoteException. The listener
 * and callback setters take the concrete stub classes from this package, so only those stubs can
 * be registered through it. The getters return interface types, which may be proxies.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzayz;

import remote.ObjectWrapper;
import remote.ViewWrapper;

public interface AdManagerApi extends IInterface {
    void setAdSize(AdSizeHolder adSizeHolder) throws RemoteException;

    void setAdRequest(AdRequestParcel adRequestParcel) throws RemoteException;

    void setAdListener(AdListenerStub adListenerStub) throws RemoteException;

    void setVideoOptions(zzaxz videoOptions) throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    /**
     * Returns a boolean outcome directly. loadAdWithCallback returns nothing and reports through
     * the supplied AdLoadCallbackStub's codes 1 and 2 instead.
     */
    boolean loadAd(AdLoadRequest adLoadRequest) throws RemoteException;

    void setAdManagerOptions(AdManagerOptions adManagerOptions) throws RemoteException;

    void loadAdWithCallback(AdLoadRequest adLoadRequest, AdLoadCallbackStub adLoadCallbackStub) throws RemoteException;

    void setWrappedContext(ObjectWrapper objectWrapper) throws RemoteException;

    void setAppEventDelegate(zzayz appEventListener) throws RemoteException;

    void setAdOptions(FlagsParcel adOptionsParcel) throws RemoteException;

    void setPaidEventListener(PaidEventListenerStub paidEventListener) throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void destroy() throws RemoteException;

    AdRequestParcel getAdRequest() throws RemoteException;

    AdListener getAdListener() throws RemoteException;

    AppEventListener getAppEventListener() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    AdMetadataProvider getAdMetadataProvider() throws RemoteException;

    ViewWrapper getWrappedView() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;
}
