/*
 * Immutable value holding four address strings, with equality, hashing and text built from all
 * four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddressResponse {
    public final String address;
    public final String province;
    public final String township;
    public final String locality;

    /**
     * Each argument is checked before any field is set, so a null is rejected with that
     * parameter's name and no field is ever null.
     */
    public AddressResponse(String address, String province, String township, String locality) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(township, "township");
        Intrinsics.checkNotNullParameter(locality, "locality");
        this.address = address;
        this.province = province;
        this.township = township;
        this.locality = locality;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressResponse)) {
            return false;
        }
        AddressResponse addressResponse = (AddressResponse) obj;
        // Fields are compared in declaration order, and the check stops at the first mismatch.
        if (!Intrinsics.areEqual(this.address, addressResponse.address) || !Intrinsics.areEqual(this.province, addressResponse.province) || !Intrinsics.areEqual(this.township, addressResponse.township) || !Intrinsics.areEqual(this.locality, addressResponse.locality)) {
            return false;
        }
        return true;
    }

    public final String getAddress() {
        return this.address;
    }

    /**
     * Standard fold that multiplies by 31 before each add. For "a", "b", "c", "d" it gives
     * ((97*31+98)*31+99)*31+100 = 2987074. The fields can't be null, so no null guard is needed.
     */
    public int hashCode() {
        return (((((this.address.hashCode() * 31) + this.province.hashCode()) * 31) + this.township.hashCode()) * 31) + this.locality.hashCode();
    }

    public String toString() {
        String str = this.address;
        String str2 = this.province;
        String str3 = this.township;
        String str4 = this.locality;
        return "FindAddressResponse(address=" + str + ", province=" + str2 + ", township=" + str3 + ", locality=" + str4 + ")";
    }
}
