/*
 * Wraps one string for binder calls using the safe-parcel format.
 */
package app.ads.client;

import parcels.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import ads.ParcelWriter;
import parcelable.SafeParcelable;

public final class StringParcel extends SafeParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelCreator(27);
    public final String text;

    public StringParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // The text is the only field written and uses field id 15, so a reader must look it up by
        // that id.
        ParcelWriter.writeString(parcel, 15, this.text, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
