/*
 * Rebuilds a zai object from a Parcel, reading an int from field 1 and a zat parcelable from field
 * 2 until the end position returned by validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            zat resolveAccountResponse = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                int fieldId = ParcelReader.getFieldId(header);
                // Branch order matters: id 1 is handled first, then every id other than 2 goes to
                // skipUnknownField, which leaves id 2 for the last branch. Absent fields stay 0
                // and null.
                if (fieldId == 1) {
                    versionCode = ParcelReader.readInt(parcel, header);
                } else if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    resolveAccountResponse =
                        (com.google.android.gms.common.internal.zat)
                        ParcelReader.createParcelable(parcel, header, zat.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zai(versionCode, resolveAccountResponse);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}
