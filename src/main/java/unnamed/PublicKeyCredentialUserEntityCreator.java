/*
 * Rebuilds a PublicKeyCredentialUserEntity from a Parcel and creates arrays of it, as Android
 * requires of a Parcelable.Creator. createFromParcel reads the object header to learn where the
 * object's fields end, then reads tagged fields until the parcel reaches that position: field 2 is
 * the byte-array id, 3 the name, 4 the icon and 5 the display name, and any other field is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class PublicKeyCredentialUserEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialUserEntity[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves its value null, and a field that appears twice
        // keeps the value read last.
        byte[] id = null;
        String name = null;
        String icon = null;
        String displayName = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                id = ParcelReader.createByteArray(parcel, header);
            } else if (fieldId == 3) {
                name = ParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                icon = ParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                displayName = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialUserEntity(id, name, icon, displayName);
    }
}
