/*
 * Rebuilds an IncomingCallRetrieverResponse from a Parcel laid out as tagged fields.
 * validateObjectHeader yields the end position, and each field header gives an id. Fields 1 to 3
 * are read as strings, in that order as constructor arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.phone.IncomingCallRetrieverResponse;

public final class IncomingCallRetrieverResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel stays null in the built response.
        String firstField = null;
        String secondField = null;
        String thirdField = null;
        // Fields may arrive in any order, and an id seen twice keeps its last value. Ids other
        // than 1, 2 and 3 are skipped, so reading carries on with the next field.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdField = ParcelReader.createString(parcel, header);
                    }
                } else {
                    secondField = ParcelReader.createString(parcel, header);
                }
            } else {
                firstField = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IncomingCallRetrieverResponse(firstField, secondField, thirdField);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IncomingCallRetrieverResponse[size];
    }
}
