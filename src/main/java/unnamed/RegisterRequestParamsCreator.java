/*
 * Rebuilds a RegisterRequestParams from a Parcel by walking the tagged fields of one serialized
 * object until the end offset from validateObjectHeader. Field ids 2 to 8 each fill one
 * constructor argument. Every other id, 1 included, is skipped, so unknown fields don't break the
 * read. Anything absent stays null when the constructor is called.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;

public final class RegisterRequestParamsCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Boxed types keep an absent number as null rather than 0, so the constructor can tell it
        // apart from a written value.
        Integer integerValue = null;
        Double doubleValue = null;
        Uri uri = null;
        ArrayList registerRequests = null;
        ArrayList registeredKeys = null;
        ChannelIdValue channelIdValue = null;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // A field id seen twice overwrites the earlier value, so the last one wins.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    integerValue = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 3:
                    doubleValue = ParcelReader.readDoubleObject(parcel, header);
                    break;
                case 4:
                    uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    // Both lists are built element by element using the element type's CREATOR.
                    registerRequests = ParcelReader.createTypedList(parcel, header, RegisterRequest.CREATOR);
                    break;
                case 6:
                    registeredKeys = ParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
                    break;
                case 7:
                    channelIdValue = (ChannelIdValue) ParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
                    break;
                case 8:
                    stringValue = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called only after the loop exits, with end, so the final read position is handled before
        // construction.
        ParcelReader.ensureAtEnd(parcel, end);
        return new RegisterRequestParams(integerValue, doubleValue, uri, registerRequests, registeredKeys, channelIdValue, stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequestParams[size];
    }
}
