/*
 * Carries three video option flags across the binder in the safe-parcel format. It can be built
 * from an AdOptions object or from explicit booleans.
 */
package app.ads.client;

import parcels.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdOptions;
import ads.ParcelWriter;
import parcelable.SafeParcelable;

public final class FlagsParcel extends SafeParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelCreator(28);
    public final boolean clickToExpand;
    public final boolean customControls;
    public final boolean startMuted;

    /**
     * The AdOptions values are passed in the constructor's order: startMuted, customControls,
     * clickToExpand. This differs from the field declaration order, so keep the mapping aligned.
     */
    public FlagsParcel(AdOptions adOptions) {
        this(adOptions.startMuted, adOptions.customControls, adOptions.clickToExpand);
    }

    public FlagsParcel(boolean startMuted, boolean customControls, boolean clickToExpand) {
        this.startMuted = startMuted;
        this.customControls = customControls;
        this.clickToExpand = clickToExpand;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each flag is written as a 4-byte int, 1 for true and 0 for false, under field ids 2, 3
        // and 4. For example, startMuted true writes the header for id 2 followed by the value 1.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.startMuted ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.customControls ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.clickToExpand ? 1 : 0);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
