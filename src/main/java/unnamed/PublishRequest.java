/*
 * Holds the data of one publish request as final fields: recipient details, an amount, an optional
 * due time, a description, a transferable flag and an issuer address. The constructor rejects a
 * null iban, recipientType or issuerAddress through Kotlin parameter checks; every other reference
 * field may be null. equals, hashCode and toString each cover all eleven fields in declaration
 * order, so two requests are equal exactly when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PublishRequest {
    public final String iban;

    public final String recipientNationalCode;

    public final RecipientType recipientType;

    public final String recipientPhone;

    public final String recipientFullName;

    public final String paymentPlace;

    /**
     * Primitive, so never null; compared with != and hashed with Long.hashCode, which XORs the
     * high and low 32 bits, so an amount of 5 hashes to 5.
     */
    public final long amount;

    /**
     * May be null, since the constructor does not check it; hashCode maps null to 0 and equals
     * treats two nulls as equal.
     */
    public final Long dueDateMillis;

    public final String description;

    public final boolean transferable;

    public final String issuerAddress;

    public PublishRequest(String iban, String recipientNationalCode, RecipientType recipientType, String recipientPhone,
                          String recipientFullName, String paymentPlace, long amount, Long dueDateMillis,
                          String description, boolean transferable, String issuerAddress) {
        // Each check throws before any field is assigned; these are the three fields hashCode
        // dereferences without a null test, so they must stay non-null.
        Intrinsics.checkNotNullParameter(iban, "iban");
        Intrinsics.checkNotNullParameter(recipientType, "recipientType");
        Intrinsics.checkNotNullParameter(issuerAddress, "issuerAddress");
        this.iban = iban;
        this.recipientNationalCode = recipientNationalCode;
        this.recipientType = recipientType;
        this.recipientPhone = recipientPhone;
        this.recipientFullName = recipientFullName;
        this.paymentPlace = paymentPlace;
        this.amount = amount;
        this.dueDateMillis = dueDateMillis;
        this.description = description;
        this.transferable = transferable;
        this.issuerAddress = issuerAddress;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getDueDateMillis() {
        return this.dueDateMillis;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getIssuerAddress() {
        return this.issuerAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(other instanceof PublishRequest)) return false;

        PublishRequest otherRequest = (PublishRequest) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.iban, otherRequest.iban)) return false;
        if (!Intrinsics.areEqual(this.recipientNationalCode, otherRequest.recipientNationalCode)) return false;
        // recipientType is compared by reference, not with equals.
        if (this.recipientType != otherRequest.recipientType) return false;
        if (!Intrinsics.areEqual(this.recipientPhone, otherRequest.recipientPhone)) return false;
        if (!Intrinsics.areEqual(this.recipientFullName, otherRequest.recipientFullName)) return false;
        if (!Intrinsics.areEqual(this.paymentPlace, otherRequest.paymentPlace)) return false;
        // Primitive fields use != directly, with no boxing.
        if (this.amount != otherRequest.amount) return false;
        if (!Intrinsics.areEqual(this.dueDateMillis, otherRequest.dueDateMillis)) return false;
        if (!Intrinsics.areEqual(this.description, otherRequest.description)) return false;
        if (this.transferable != otherRequest.transferable) return false;
        if (!Intrinsics.areEqual(this.issuerAddress, otherRequest.issuerAddress)) return false;

        return true;
    }

    public final String getPaymentPlace() {
        return this.paymentPlace;
    }

    public final String getRecipientFullName() {
        return this.recipientFullName;
    }

    public final String getRecipientNationalCode() {
        return this.recipientNationalCode;
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order with the multiplier 31, wrapping silently on int
        // overflow; a null field adds 0, so with iban hash h and a null recipientNationalCode the
        // second step gives h*31.
        int result = this.iban.hashCode();
        result = result * 31 + (this.recipientNationalCode == null ? 0 : this.recipientNationalCode.hashCode());
        result = result * 31 + this.recipientType.hashCode();
        result = result * 31 + (this.recipientPhone == null ? 0 : this.recipientPhone.hashCode());
        result = result * 31 + (this.recipientFullName == null ? 0 : this.recipientFullName.hashCode());
        result = result * 31 + (this.paymentPlace == null ? 0 : this.paymentPlace.hashCode());
        result = result * 31 + Long.hashCode(this.amount);
        result = result * 31 + (this.dueDateMillis == null ? 0 : this.dueDateMillis.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.transferable);
        result = result * 31 + this.issuerAddress.hashCode();
        return result;
    }

    public final String getRecipientPhone() {
        return this.recipientPhone;
    }

    public final RecipientType getRecipientType() {
        return this.recipientType;
    }

    public final boolean isTransferable() {
        return this.transferable;
    }

    @Override
    public String toString() {
        // Copies each field to a local before concatenation; null fields print as the text null,
        // and every field appears in declaration order.
        String iban = this.iban;
        String recipientNationalCode = this.recipientNationalCode;
        RecipientType recipientType = this.recipientType;
        String recipientPhone = this.recipientPhone;
        String recipientFullName = this.recipientFullName;
        String paymentPlace = this.paymentPlace;
        long amount = this.amount;
        Long dueDateMillis = this.dueDateMillis;
        String description = this.description;
        boolean transferable = this.transferable;
        String issuerAddress = this.issuerAddress;
        return "PublishRequest(iban=" + iban + ", recipientNationalCode=" + recipientNationalCode + ", recipientType=" + recipientType + ", recipientPhone=" + recipientPhone + ", recipientFullName=" + recipientFullName + ", paymentPlace=" + paymentPlace + ", amount=" + amount + ", dueDateMillis=" + dueDateMillis + ", description=" + description + ", transferable=" + transferable + ", issuerAddress=" + issuerAddress + ")";
    }
}
