/*
 * Immutable value class of ten required strings, with equals, hashCode and toString over all ten
 * in declaration order. Intrinsics.checkNotNullParameter throws for any null argument, so every
 * field is non-null once the object is constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InitResponse {
    
    public final String commonName;
    
    public final String country;
    
    public final String email;
    
    public final String firstName;
    
    public final String lastName;
    
    public final String locality;
    
    public final String organization;
    
    public final String phone;
    
    public final String serialNumber;
    
    public final String state;
    
    /**
     * Takes ten arguments of the same type in field order; swapping two of them still compiles and
     * shows only in the stored values.
     */
    public InitResponse(
            String commonName,
            String country,
            String email,
            String firstName,
            String lastName,
            String locality,
            String organization,
            String phone,
            String serialNumber,
            String state) {
        // The checks run before any assignment, so a null argument stops construction with no
        // field set.
        Intrinsics.checkNotNullParameter(commonName, "commonName");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(locality, "locality");
        Intrinsics.checkNotNullParameter(organization, "organization");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(state, "state");
        // The fields are final and strings are immutable, so the object cannot change after this
        // point.
        this.commonName = commonName;
        this.country = country;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.locality = locality;
        this.organization = organization;
        this.phone = phone;
        this.serialNumber = serialNumber;
        this.state = state;
    }
    
    /**
     * Each getter returns its public final field, which callers may also read directly.
     */
    public final String getCommonName() {
        return this.commonName;
    }
    
    public final String getCountry() {
        return this.country;
    }
    
    public final String getEmail() {
        return this.email;
    }
    
    public final String getFirstName() {
        return this.firstName;
    }
    
    public final String getLastName() {
        return this.lastName;
    }
    
    public final String getLocality() {
        return this.locality;
    }
    
    public final String getOrganization() {
        return this.organization;
    }
    
    public final String getPhone() {
        return this.phone;
    }
    
    public final String getSerialNumber() {
        return this.serialNumber;
    }
    
    public final String getState() {
        return this.state;
    }
    
    @Override
    public boolean equals(Object other) {
        // An identity short-cut comes first, then an instanceof test that accepts only
        // InitResponse because the class is final.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitResponse)) {
            return false;
        }
        
        final InitResponse initResponse = (InitResponse) other;
        // Fields are compared in declaration order with case-sensitive string equality, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.commonName, initResponse.commonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, initResponse.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, initResponse.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, initResponse.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, initResponse.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locality, initResponse.locality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organization, initResponse.organization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, initResponse.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, initResponse.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, initResponse.state)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // hashCode is called on each field directly, relying on the constructor's null checks.
        int result = this.commonName.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + this.locality.hashCode();
        result = result * 31 + this.organization.hashCode();
        result = result * 31 + this.phone.hashCode();
        // Each step multiplies by 31, so commonName ends up weighted by 31^9 and state by 1. For
        // example, two instances that differ only in the last character of state, by one character
        // code, have hashes that differ by exactly 1.
        result = result * 31 + this.serialNumber.hashCode();
        result = result * 31 + this.state.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        // Prints every field, including email, phone and serialNumber, so the text carries all the
        // personal details held.
        return "InitResponse(commonName=" + this.commonName + ", country=" + this.country + ", email=" + this.email + ", firstName="
                + this.firstName + ", lastName=" + this.lastName + ", locality=" + this.locality + ", organization=" + this.organization
                + ", phone=" + this.phone + ", serialNumber=" + this.serialNumber + ", state=" + this.state + ')';
    }
}
