/*
 * Rebuilds a zax object from a Parcel. It reads tagged fields until the end position given by
 * validateObjectHeader, then passes version, limit, skip and scopes to the zax constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zax;

public final class ScopedRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int limit = 0;
        int skip = 0;
        Scope[] scopes = null;
        // Field ids 1 to 3 are ints and 4 is a typed Scope array. Unknown ids are skipped, and a
        // field absent from the parcel keeps its 0 or null default.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    limit = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    skip = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called with the end position once the loop exits, before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zax(version, limit, skip, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}
