/*
 * Immutable value class for an inquiry result with fifteen fields: ids, recipient details, an
 * amount, a due date, two flags and comments. It defines equals, hashCode and toString over all
 * fifteen. Only five fields have getters; the rest are read through the public final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryResponse {
    
    public final int id;
    
    public final String promissoryId;
    
    public final String requestId;
    
    public final String iban;
    
    public final String recipientNationalId;
    
    public final String recipientPhone;
    
    public final String recipientFullname;
    
    public final String paymentPlace;
    
    /**
     * Held as a long, so equality and hashing compare the exact integer value.
     */
    public final long amount;
    
    /**
     * Kept as a string; no date parsing or format check happens here.
     */
    public final String dueDate;
    
    public final String description;
    
    public final boolean transferable;
    
    public final String status;
    
    public final boolean isPaid;
    
    public final String paymentComments;
    
    /**
     * The eleven strings are checked for null; the numbers and booleans are primitives and need no
     * check.
     */
    public InquiryResponse(
            int id,
            String promissoryId,
            String requestId,
            String iban,
            String recipientNationalId,
            String recipientPhone,
            String recipientFullname,
            String paymentPlace,
            long amount,
            String dueDate,
            String description,
            boolean transferable,
            String status,
            boolean isPaid,
            String paymentComments) {
        // The checks run before any field is set, so a null string argument stops construction
        // with nothing assigned.
        Intrinsics.checkNotNullParameter(promissoryId, "promissoryId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(iban, "iban");
        Intrinsics.checkNotNullParameter(recipientNationalId, "recipientNationalId");
        Intrinsics.checkNotNullParameter(recipientPhone, "recipientPhone");
        Intrinsics.checkNotNullParameter(recipientFullname, "recipientFullname");
        Intrinsics.checkNotNullParameter(paymentPlace, "paymentPlace");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(paymentComments, "paymentComments");
        this.id = id;
        this.promissoryId = promissoryId;
        this.requestId = requestId;
        this.iban = iban;
        this.recipientNationalId = recipientNationalId;
        this.recipientPhone = recipientPhone;
        this.recipientFullname = recipientFullname;
        this.paymentPlace = paymentPlace;
        this.amount = amount;
        this.dueDate = dueDate;
        this.description = description;
        this.transferable = transferable;
        this.status = status;
        this.isPaid = isPaid;
        this.paymentComments = paymentComments;
    }
    
    /**
     * Returns the raw amount; no unit or scaling is applied here.
     */
    public final long getAmount() {
        return this.amount;
    }
    
    public final String getIban() {
        return this.iban;
    }
    
    public final String getRecipientFullname() {
        return this.recipientFullname;
    }
    
    public final String getRecipientNationalId() {
        return this.recipientNationalId;
    }
    
    public final String getRecipientPhone() {
        return this.recipientPhone;
    }
    
    @Override
    public boolean equals(Object other) {
        // An identity short-cut comes first, then an instanceof test that accepts only
        // InquiryResponse because the class is final.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InquiryResponse)) {
            return false;
        }
        
        final InquiryResponse inquiryResponse = (InquiryResponse) other;
        // The primitives id, amount, transferable and isPaid are compared with != and the strings
        // with null-safe Intrinsics.areEqual, all in declaration order; the first difference
        // returns false.
        if (this.id != inquiryResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promissoryId, inquiryResponse.promissoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, inquiryResponse.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iban, inquiryResponse.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientNationalId, inquiryResponse.recipientNationalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientPhone, inquiryResponse.recipientPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientFullname, inquiryResponse.recipientFullname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPlace, inquiryResponse.paymentPlace)) {
            return false;
        }
        if (this.amount != inquiryResponse.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, inquiryResponse.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, inquiryResponse.description)) {
            return false;
        }
        if (this.transferable != inquiryResponse.transferable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, inquiryResponse.status)) {
            return false;
        }
        // isPaid and transferable are independent flags, and equality requires both to match.
        if (this.isPaid != inquiryResponse.isPaid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentComments, inquiryResponse.paymentComments)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so id enters the hash unchanged.
        int result = java.lang.Integer.hashCode(this.id);
        // The strings are hashed with no null test, relying on the constructor checks.
        result = result * 31 + this.promissoryId.hashCode();
        result = result * 31 + this.requestId.hashCode();
        result = result * 31 + this.iban.hashCode();
        result = result * 31 + this.recipientNationalId.hashCode();
        result = result * 31 + this.recipientPhone.hashCode();
        result = result * 31 + this.recipientFullname.hashCode();
        result = result * 31 + this.paymentPlace.hashCode();
        // Long.hashCode XORs the high and low halves. For amount 4294967297 (2^32 + 1), both
        // halves are 1, so the hash is 0, the same as for amount 0; equals still tells the two
        // apart.
        result = result * 31 + java.lang.Long.hashCode(amount);
        result = result * 31 + this.dueDate.hashCode();
        result = result * 31 + this.description.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + java.lang.Boolean.hashCode(transferable);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + java.lang.Boolean.hashCode(isPaid);
        // Across fifteen steps, id is weighted by 31^14 and paymentComments by 1, all modulo 2^32
        // through int overflow.
        result = result * 31 + this.paymentComments.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        // Prints iban, recipientNationalId and recipientPhone in full; "transferable" and "=" are
        // split across two literals but join as transferable=, like the other fields.
        return "InquiryResponse(id=" + id + ", promissoryId=" + promissoryId + ", requestId=" + requestId + ", iban=" + iban + ", " +
                "recipientNationalId=" + recipientNationalId + ", recipientPhone=" + recipientPhone + ", recipientFullname=" + recipientFullname + ", " +
                "paymentPlace=" + paymentPlace + ", amount=" + amount + ", dueDate=" + dueDate + ", description=" + description + ", transferable" +
                "=" + transferable + ", status=" + status + ", isPaid=" + isPaid + ", paymentComments=" + paymentComments + ')';
    }
}
