/*
 * Immutable value types for a customer's promissory notes: a list of items, each with an optional
 * issuer. Constructors reject null for every required reference through Intrinsics. Equality,
 * hashing and toString are field-by-field at every level, so two note lists compare equal when
 * every item matches in every field. Nothing here parses or validates the values; dates, times and
 * identifiers stay as plain strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import co.calrato.mobile.plus.domain.models.promissory_note.PersonType;

import java.util.List;

public final class CustomerPromissoryNotes {
    /**
     * The list reference is kept exactly as passed in. Equality and hashing delegate to it, so two
     * instances are equal when their lists are equal element by element under the List contract.
     */
    public final List<PromissoryItem> items;

    public CustomerPromissoryNotes(List<PromissoryItem> items) {
        // Fails fast on a null list, so items is never null and hashCode can call it without a
        // check.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<PromissoryItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerPromissoryNotes)) {
            return false;
        }
        CustomerPromissoryNotes customerPromissoryNotes = (CustomerPromissoryNotes) obj;
        if (!Intrinsics.areEqual(this.items, customerPromissoryNotes.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        // Includes each item's own toString, so the output lists every field of every note.
        return "CustomerPromissoryNotes(items=" + this.items + ")";
    }

    public static final class PromissoryItem {
        /**
         * A primitive long, so it can never be null; equals compares it with != and hashCode uses
         * Long.hashCode.
         */
        public final long amount;
        /**
         * Dates and times are stored as plain strings and never parsed. Equality is exact string
         * equality, so two spellings of the same moment do not match.
         */
        public final String creationDate;
        public final String creationTime;
        public final String dueDate;
        public final String iban;
        /**
         * The only reference field besides paymentId that the constructor does not null-check, so
         * it may be null.
         */
        public final Issuer issuer;
        public final boolean isGuaranteed;
        public final PersonType issuerType;
        /**
         * Boxed and nullable; equals and hashCode both allow for a missing value.
         */
        public final Long paymentId;
        public final String promissoryId;
        public final PromissoryStatus promissoryStatus;
        public final String recipientFullName;
        public final RecipientType recipientType;
        public final String statusTitle;

        /**
         * Ten reference parameters are null-checked before any field is set. issuer and paymentId
         * are not checked, and amount and isGuaranteed are primitives.
         */
        public PromissoryItem(String creationTime, String creationDate, String statusTitle, PromissoryStatus promissoryStatus, Issuer issuer, String iban, RecipientType recipientType, String recipientFullName, long amount, String dueDate, String promissoryId, Long paymentId, boolean isGuaranteed, PersonType issuerType) {
            Intrinsics.checkNotNullParameter(creationTime, "creationTime");
            Intrinsics.checkNotNullParameter(creationDate, "creationDate");
            Intrinsics.checkNotNullParameter(statusTitle, "statusTitle");
            Intrinsics.checkNotNullParameter(promissoryStatus, "promissoryStatus");
            Intrinsics.checkNotNullParameter(iban, "iban");
            Intrinsics.checkNotNullParameter(recipientType, "recipientType");
            Intrinsics.checkNotNullParameter(recipientFullName, "recipientFullName");
            Intrinsics.checkNotNullParameter(dueDate, "dueDate");
            Intrinsics.checkNotNullParameter(promissoryId, "promissoryId");
            Intrinsics.checkNotNullParameter(issuerType, "issuerType");
            this.creationTime = creationTime;
            this.creationDate = creationDate;
            this.statusTitle = statusTitle;
            this.promissoryStatus = promissoryStatus;
            this.issuer = issuer;
            this.iban = iban;
            this.recipientType = recipientType;
            this.recipientFullName = recipientFullName;
            this.amount = amount;
            this.dueDate = dueDate;
            this.promissoryId = promissoryId;
            this.paymentId = paymentId;
            this.isGuaranteed = isGuaranteed;
            this.issuerType = issuerType;
        }

        public final long getAmount() {
            return this.amount;
        }

        public final String getCreationDate() {
            return this.creationDate;
        }

        public final String getCreationTime() {
            return this.creationTime;
        }

        public final String getDueDate() {
            return this.dueDate;
        }

        public final String getIban() {
            return this.iban;
        }

        public static final class Issuer {
            public final String nationalCode;
            public final String mobileNumber;
            public final String fullname;

            /**
             * All three strings are required, which lets hashCode call them without null checks.
             */
            public Issuer(String nationalCode, String mobileNumber, String fullname) {
                Intrinsics.checkNotNullParameter(nationalCode, "nationalCode");
                Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
                Intrinsics.checkNotNullParameter(fullname, "fullname");
                this.nationalCode = nationalCode;
                this.mobileNumber = mobileNumber;
                this.fullname = fullname;
            }

            public final String getFullname() {
                return this.fullname;
            }

            public final String getMobileNumber() {
                return this.mobileNumber;
            }

            public final String getNationalCode() {
                return this.nationalCode;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Issuer)) {
                    return false;
                }
                Issuer issuer = (Issuer) obj;
                if (!Intrinsics.areEqual(this.nationalCode, issuer.nationalCode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mobileNumber, issuer.mobileNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fullname, issuer.fullname)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Folds the three string hashes with multiplier 31 in the same order equals checks
                // them. For example, if each string hashed to 1, the result is (1*31+1)*31+1 =
                // 993; overflow wraps silently.
                return (((this.nationalCode.hashCode() * 31) + this.mobileNumber.hashCode()) * 31) + this.fullname.hashCode();
            }

            @Override
            public String toString() {
                String nationalCode = this.nationalCode;
                String mobileNumber = this.mobileNumber;
                String fullname = this.fullname;
                // Prints the national code and mobile number in full.
                return "Issuer(nationalCode=" + nationalCode + ", mobileNumber=" + mobileNumber + ", fullname=" + fullname + ")";
            }
        }

        /**
         * Checks fields one at a time and returns false at the first mismatch. The order only
         * affects speed, not the result.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromissoryItem)) {
                return false;
            }
            PromissoryItem promissoryItem = (PromissoryItem) obj;
            if (!Intrinsics.areEqual(this.creationTime, promissoryItem.creationTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creationDate, promissoryItem.creationDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusTitle, promissoryItem.statusTitle)) {
                return false;
            }
            // Status, recipient type and issuer type are compared with !=, which checks reference
            // identity, while strings go through areEqual.
            if (this.promissoryStatus != promissoryItem.promissoryStatus) {
                return false;
            }
            // areEqual is null-safe: two items with null issuers match, and a null issuer never
            // matches a non-null one.
            if (!Intrinsics.areEqual(this.issuer, promissoryItem.issuer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iban, promissoryItem.iban)) {
                return false;
            }
            if (this.recipientType != promissoryItem.recipientType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recipientFullName, promissoryItem.recipientFullName)) {
                return false;
            }
            if (this.amount != promissoryItem.amount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dueDate, promissoryItem.dueDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.promissoryId, promissoryItem.promissoryId)) {
                return false;
            }
            // Compares the boxed values, so two distinct Long objects holding the same number
            // match where == could fail.
            if (!Intrinsics.areEqual(this.paymentId, promissoryItem.paymentId)) {
                return false;
            }
            if (this.isGuaranteed != promissoryItem.isGuaranteed) {
                return false;
            }
            if (this.issuerType != promissoryItem.issuerType) {
                return false;
            }
            return true;
        }

        public final Issuer getIssuer() {
            return this.issuer;
        }

        public final String getPromissoryId() {
            return this.promissoryId;
        }

        public final PromissoryStatus getPromissoryStatus() {
            return this.promissoryStatus;
        }

        @Override
        public int hashCode() {
            // Mixes fields in the same order as equals with multiplier 31, so equal items always
            // hash alike. Each step is int arithmetic that may wrap.
            int hashCode = ((((this.creationTime.hashCode() * 31) + this.creationDate.hashCode()) * 31) + this.statusTitle.hashCode()) * 31;
            PromissoryStatus status = this.promissoryStatus;
            int hashCode2 = (hashCode + status.hashCode()) * 31;
            Issuer issuer = this.issuer;
            // A null issuer contributes 0 instead of throwing, matching the null-tolerant check in
            // equals.
            int hashCode3 = (((((((((((hashCode2 + (issuer == null ? 0 : issuer.hashCode())) * 31) + this.iban.hashCode()) * 31) + this.recipientType.hashCode()) * 31) + this.recipientFullName.hashCode()) * 31) + Long.hashCode(this.amount)) * 31) + this.dueDate.hashCode()) * 31;
            String id = this.promissoryId;
            int hashCode4 = (hashCode3 + id.hashCode()) * 31;
            Long paymentId = this.paymentId;
            // A null paymentId likewise contributes 0 before the flag and issuer type are folded
            // in.
            return ((((hashCode4 + (paymentId != null ? paymentId.hashCode() : 0)) * 31) + Boolean.hashCode(this.isGuaranteed)) * 31) + this.issuerType.hashCode();
        }

        public final String getRecipientFullName() {
            return this.recipientFullName;
        }

        public final String getStatusTitle() {
            return this.statusTitle;
        }

        public final boolean isGuaranteed() {
            return this.isGuaranteed;
        }

        @Override
        public String toString() {
            String creationTime = this.creationTime;
            String creationDate = this.creationDate;
            String statusTitle = this.statusTitle;
            PromissoryStatus promissoryStatus = this.promissoryStatus;
            Issuer issuer = this.issuer;
            String iban = this.iban;
            RecipientType recipientType = this.recipientType;
            String recipientFullName = this.recipientFullName;
            long amount = this.amount;
            String dueDate = this.dueDate;
            String promissoryId = this.promissoryId;
            Long paymentId = this.paymentId;
            boolean isGuaranteed = this.isGuaranteed;
            PersonType issuerType = this.issuerType;
            // Lists every field in declaration order, including the iban and the nested issuer's
            // personal details.
            return "PromissoryItem(creationTime=" + creationTime + ", creationDate=" + creationDate + ", statusTitle=" + statusTitle + ", promissoryStatus=" + promissoryStatus + ", issuer=" + issuer + ", iban=" + iban + ", recipientType=" + recipientType + ", recipientFullName=" + recipientFullName + ", amount=" + amount + ", dueDate=" + dueDate + ", promissoryId=" + promissoryId + ", paymentId=" + paymentId + ", isGuaranteed=" + isGuaranteed + ", issuerType=" + issuerType + ")";
        }
    }
}
