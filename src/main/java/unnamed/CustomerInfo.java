/*
 * Holds one customer's identity, contact and account data as immutable public fields, set once by
 * the constructor and read either directly or through the few getters. Value semantics come from
 * equals, hashCode and toString, which all walk the same 21 fields in constructor order, so two
 * instances built from the same values compare and hash alike. The deposits list is kept as passed
 * in, so later changes to it show through equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import co.calrato.mobile.plus.domain.models.promissory_note.PersonType;

import java.util.List;

public final class CustomerInfo {
    /**
     * Numeric key compared first in equals and fed first into hashCode; toString prints it under
     * the key id.
     */
    public final long customerId;
    public final String customerNumber;
    public final String nationalCode;
    public final String identificationNumber;
    public final String firstName;
    public final String lastName;
    public final String latinFirstName;
    public final String latinLastName;
    public final String fatherName;
    /**
     * Kept as a plain string, and equals compares it as text, so two spellings of the same date
     * are unequal.
     */
    public final String birthDate;
    public final String fullName;
    public final String mobileNumber;
    public final String phone;
    public final String shahab;
    public final String address;
    public final String postalCode;

    /**
     * Compared by reference with != in equals and hashed through its own hashCode, so it must be
     * non-null for hashCode.
     */
    public final PersonType customerType;
    public final boolean mobileNumberVerified;
    public final String authenticationId;
    public final boolean hasSanaCode;
    /**
     * Raw list with no stated element type, stored by reference, so later edits by the caller to
     * the same list change this object's equality and hash.
     */
    public final List deposits;


    /**
     * Performs no null or format checks and copies nothing: every argument is stored exactly as
     * given, so the non-null requirement of hashCode falls on the caller.
     */
    public CustomerInfo(
            long customerId,
            String customerNumber,
            String nationalCode,
            String identificationNumber,
            String firstName,
            String lastName,
            String latinFirstName,
            String latinLastName,
            String fatherName,
            String birthDate,
            String fullName,
            String mobileNumber,
            String phone,
            String shahab,
            String address,
            String postalCode,
            PersonType customerType,
            boolean mobileNumberVerified,
            String authenticationId,
            boolean hasSanaCode, List deposits) {
        this.customerId = customerId;
        this.customerNumber = customerNumber;
        this.nationalCode = nationalCode;
        this.identificationNumber = identificationNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.latinFirstName = latinFirstName;
        this.latinLastName = latinLastName;
        this.fatherName = fatherName;
        this.birthDate = birthDate;
        this.fullName = fullName;
        this.mobileNumber = mobileNumber;
        this.phone = phone;
        this.shahab = shahab;
        this.address = address;
        this.postalCode = postalCode;
        this.customerType = customerType;
        this.mobileNumberVerified = mobileNumberVerified;
        this.authenticationId = authenticationId;
        this.hasSanaCode = hasSanaCode;
        this.deposits = deposits;
    }

    /**
     * Only address, deposits, hasSanaCode and mobileNumber have getters; the other fields are read
     * through their public final declarations.
     */
    public final String getAddress() {
        return this.address;
    }

    public final List getDeposits() {
        return this.deposits;
    }

    public final boolean getHasSanaCode() {
        return this.hasSanaCode;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits all 21 field comparisons.
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerInfo)) {
            return false;
        } else {
            CustomerInfo info = (CustomerInfo) other;
            // Checks stop at the first differing field, and the primitive id is compared before
            // any string.
            if (this.customerId != info.customerId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerNumber, info.customerNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nationalCode, info.nationalCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.identificationNumber, info.identificationNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, info.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, info.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latinFirstName, info.latinFirstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latinLastName, info.latinLastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fatherName, info.fatherName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthDate, info.birthDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, info.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileNumber, info.mobileNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, info.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shahab, info.shahab)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, info.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postalCode, info.postalCode)) {
                return false;
            } else if (this.customerType != info.customerType) {
                return false;
            } else if (this.mobileNumberVerified != info.mobileNumberVerified) {
                return false;
            } else if (!Intrinsics.areEqual(this.authenticationId, info.authenticationId)) {
                return false;
            } else if (this.hasSanaCode != info.hasSanaCode) {
                return false;
            } else {
                // This last check decides the result: List.equals needs the same size and
                // pairwise-equal elements in the same order, so [a, b] and [b, a] are unequal.
                return Intrinsics.areEqual(this.deposits, info.deposits);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field as h = h * 31 + fieldHash in the same order as equals, letting int
        // overflow wrap. For example, Long.hashCode(5) = 5 and a customerNumber hashing to 2 give
        // 5 * 31 + 2 = 157 before the next field. Every reference field is dereferenced, so a null
        // one throws NullPointerException. Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return (((((((((((((((((((Long.hashCode(this.customerId) * 31 + this.customerNumber.hashCode()) * 31 + this.nationalCode.hashCode()) * 31 + this.identificationNumber.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.latinFirstName.hashCode()) * 31 + this.latinLastName.hashCode()) * 31 + this.fatherName.hashCode()) * 31 + this.birthDate.hashCode()) * 31 + this.fullName.hashCode()) * 31 + this.mobileNumber.hashCode()) * 31 + this.phone.hashCode()) * 31 + this.shahab.hashCode()) * 31 + this.address.hashCode()) * 31 + this.postalCode.hashCode()) * 31 + this.customerType.hashCode()) * 31 + Boolean.hashCode(this.mobileNumberVerified)) * 31 + this.authenticationId.hashCode()) * 31 + Boolean.hashCode(this.hasSanaCode)) * 31 + this.deposits.hashCode();
    }

    @Override
    public String toString() {
        // Fields are copied into locals before concatenation, and the output is the same as
        // reading them directly.
        long id = this.customerId;
        String customerNumber = this.customerNumber;
        String nationalCode = this.nationalCode;
        String identificationNumber = this.identificationNumber;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String latinFirstName = this.latinFirstName;
        String latinLastName = this.latinLastName;
        String fatherName = this.fatherName;
        String birthDate = this.birthDate;
        String fullName = this.fullName;
        String mobileNumber = this.mobileNumber;
        String phone = this.phone;
        String shahab = this.shahab;
        String address = this.address;
        String postalCode = this.postalCode;
        PersonType customerType = this.customerType;
        boolean mobileNumberVerified = this.mobileNumberVerified;
        String authenticationId = this.authenticationId;
        boolean hasSanaCode = this.hasSanaCode;
        List deposits = this.deposits;
        // The text is labelled UserInfoResponse(...) and lists all 21 fields, identifiers such as
        // nationalCode and mobileNumber included, so anything that logs it records them in clear
        // text.
        return "UserInfoResponse(id=" + id + ", customerNumber=" + customerNumber + ", nationalCode=" + nationalCode + ", identificationNumber=" + identificationNumber + ", firstName=" + firstName + ", lastName=" + lastName + ", latinFirstName=" + latinFirstName + ", latinLastName=" + latinLastName + ", fatherName=" + fatherName + ", birthDate=" + birthDate + ", fullName=" + fullName + ", mobileNumber=" + mobileNumber + ", phone=" + phone + ", shahab=" + shahab + ", address=" + address + ", postalCode=" + postalCode + ", customerType=" + customerType + ", mobileNumberVerified=" + mobileNumberVerified + ", authenticationId=" + authenticationId + ", hasSanaCode=" + hasSanaCode + ", deposits=" + deposits + ')';
    }
}
