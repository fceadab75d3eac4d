/*
 * Rebuilds a TokenData from a Parcel by reading tagged fields 1 to 7 until the end offset from
 * validateObjectHeader, skipping any other id. Absent fields keep their defaults of 0, false or
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;

import java.util.ArrayList;

public final class TokenDataCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Long is boxed so an absent value stays null instead of 0.
        Long longValue = null;
        ArrayList arrayList = null;
        String secondStr = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // A field id seen twice overwrites the earlier value, so the last one wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    longValue = ParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    arrayList = ParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    secondStr = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called once the loop ends, with end, before TokenData is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new TokenData(intValue, str, longValue, firstFlag, secondFlag, arrayList, secondStr);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenData[size];
    }
}
