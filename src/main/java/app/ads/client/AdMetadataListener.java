/*
 * Marker binder interface with no methods, used to type metadata listener binders.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
}
