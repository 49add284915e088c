/*
 * Holds two strings and serializes them in the safe-parcel format for binder calls.
 */
package app.ads.client;

import parcels.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import ads.ParcelWriter;
import parcelable.SafeParcelable;

public final class StringPairParcel extends SafeParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(23);
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // first is written under field id 1 and second under id 2, between the header calls. The
        // value returned by beginObjectHeader must be passed to finishObjectHeader to close the
        // object.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.first, false);
        ParcelWriter.writeString(parcel, 2, this.second, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
