/*
 * Rebuilds a zzw from a Parcel by walking the tagged fields of one serialized object up to the end
 * offset that validateObjectHeader returns. Each pass reads a header, takes its field id and reads
 * that field's value. Unknown ids are skipped, so extra fields don't stop the read. The set
 * records which of ids 1 to 6 were present, so a default 0 or null can be told apart from a value
 * that was written.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;

import java.util.HashSet;
import java.util.Set;

public final class AccountTransferDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A repeated field id overwrites the earlier value, and adding its id again leaves the set
        // unchanged.
        Set hashSet = new HashSet();
        String str = null;
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        DeviceMetaData deviceMetaData = null;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = ParcelReader.readInt(parcel, header);
                hashSet.add(1);
            } else if (fieldId == 2) {
                str = ParcelReader.createString(parcel, header);
                hashSet.add(2);
            } else if (fieldId == 3) {
                secondInt = ParcelReader.readInt(parcel, header);
                hashSet.add(3);
            } else if (fieldId == 4) {
                bytes = ParcelReader.createByteArray(parcel, header);
                hashSet.add(4);
            } else if (fieldId == 5) {
                pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                hashSet.add(5);
            } else if (fieldId != 6) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                deviceMetaData = (DeviceMetaData) ParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                hashSet.add(6);
            }
        }
        // Reading must stop exactly at end. If a field's data ran past it, the parse throws
        // instead of returning a partly read object.
        if (parcel.dataPosition() == end) {
            return new zzw(hashSet, firstInt, str, secondInt, bytes, pendingIntent, deviceMetaData);
        }
        throw new ParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzw[size];
    }
}
