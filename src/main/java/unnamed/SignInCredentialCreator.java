/*
 * Rebuilds a SignInCredential from a Parcel of tagged fields, reading until the end position given
 * by the object header. Field ids 1 to 9 map in order to id, display name, given name, family
 * name, profile picture URI, password, Google ID token, phone number and public key credential.
 * Strings are read directly, and the two object fields through their own CREATOR.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class SignInCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Every field starts null, so one absent from the parcel reaches the SignInCredential
        // constructor as null.
        String id = null;
        String displayName = null;
        String givenName = null;
        String familyName = null;
        Uri profilePictureUri = null;
        String password = null;
        String googleIdToken = null;
        String phoneNumber = null;
        PublicKeyCredential publicKeyCredential = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Each case continues the while loop. Fields may come in any order, and a repeated id
            // overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    id = ParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    displayName = ParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    givenName = ParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    familyName = ParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    // Nested parcelables are decoded with the CREATOR of their own type, here
                    // Uri's.
                    profilePictureUri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    continue;
                case 6:
                    password = ParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    googleIdToken = ParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    phoneNumber = ParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    publicKeyCredential = (PublicKeyCredential) ParcelReader.createParcelable(parcel, header, PublicKeyCredential.CREATOR);
                    continue;
                default:
                    // Unrecognised ids are skipped so that reading continues with the next field
                    // header.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 1 to 9.
        return new SignInCredential(id, displayName, givenName, familyName, profilePictureUri, password, googleIdToken, phoneNumber, publicKeyCredential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInCredential[size];
    }
}
