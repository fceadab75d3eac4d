/*
 * Rebuilds a WebImage from a parcel by walking its tagged fields up to the recorded end position.
 * Ids 1 to 4 fill the version code, URI, width and height, other ids are skipped, and fields that
 * are absent keep 0 or null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

public final class WebImageCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readEndPosition(parcel);
		int versionCode = 0;
		Uri uri = null;
		int width = 0;
		int height = 0;

		while(parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
			case 1:
				versionCode = ParcelReader.readInt(parcel, header);
				break;
			case 2:
				uri = (Uri)ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
				break;
			case 3:
				width = ParcelReader.readInt(parcel, header);
				break;
			case 4:
				height = ParcelReader.readInt(parcel, header);
				break;
			default:
				ParcelReader.skipUnknownField(parcel, header);
			}
		}

		ParcelReader.finishObjectHeader(parcel, end);
		return new WebImage(versionCode, uri, width, height);
	}

	@Override
	public final Object[] newArray(int size) {
		// Returns a typed WebImage array, as the Parcelable.Creator contract requires when array
		// contents are unparcelled.
		return new WebImage[size];
	}
}
