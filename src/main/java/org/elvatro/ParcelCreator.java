/*
 * Rebuilds ParcelRequest objects from a Parcel and allocates ParcelRequest arrays, the two
 * operations the Parcelable.Creator contract requires.
 */
package org.elvatro;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Parcelable creator for ParcelRequest
 */
public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelRequest(parcel);
    }


    @Override
    public final Object[] newArray(int i) {
        // Elements of the new array start as null.
        return new ParcelRequest[i];
    }
}
