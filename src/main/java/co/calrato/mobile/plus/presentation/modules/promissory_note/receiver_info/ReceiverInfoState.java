/*
 * Describes the receiver-info screen's states: an idle singleton, or a request to publish a
 * promissory note. That request carries the recipient's details, the amount, a description, an
 * optional due date and the payment place. PublishPromissoryNote is an immutable value: its
 * constructor checks and stores all eight fields, and equals, hashCode and toString each cover
 * every one of them. The private base constructor restricts subclasses to those declared here.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReceiverInfoState {
    private ReceiverInfoState() {
    }

    public static final class ReceiverInfoIdle extends ReceiverInfoState {
        /**
         * Shared idle instance. equals is not overridden, so idle states compare by identity, and
         * code that checks for idle should use this INSTANCE.
         */
        public static final ReceiverInfoIdle INSTANCE = new ReceiverInfoIdle();
    }

    public static final class PublishPromissoryNote extends ReceiverInfoState {

        @NotNull
        private final String recipientNationalCode;
        @NotNull
        private final String iban;
        @NotNull
        private final String recipientPhone;
        @NotNull
        private final String recipientFullname;
        /**
         * Amount is a primitive long, so it can never be null and equals compares it with ==.
         */
        private final long amount;
        @NotNull
        private final String description;
        /**
         * The only optional field: a null due date is allowed, is compared null-safely in equals,
         * and is hashed as 0.
         */
        @Nullable
        private final Long dueDate;
        @NotNull
        private final String paymentPlace;

        @NotNull
        public final String getRecipientNationalCode() {
            return this.recipientNationalCode;
        }

        @NotNull
        public final String getIban() {
            return this.iban;
        }

        @NotNull
        public final String getRecipientPhone() {
            return this.recipientPhone;
        }

        @NotNull
        public final String getRecipientFullname() {
            return this.recipientFullname;
        }

        public final long getAmount() {
            return this.amount;
        }

        @NotNull
        public final String getDescription() {
            return this.description;
        }

        @Nullable
        public final Long getDueDate() {
            return this.dueDate;
        }

        @NotNull
        public final String getPaymentPlace() {
            return this.paymentPlace;
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof PublishPromissoryNote) {
                    PublishPromissoryNote that = (PublishPromissoryNote)other;
                    // All eight fields must match. Intrinsics.areEqual treats two nulls as equal,
                    // which matters only for dueDate, since the constructor checks the other
                    // references for null.
                    if (Intrinsics.areEqual(this.recipientNationalCode, that.recipientNationalCode) && Intrinsics.areEqual(this.iban, that.iban) && Intrinsics.areEqual(this.recipientPhone, that.recipientPhone) && Intrinsics.areEqual(this.recipientFullname, that.recipientFullname) && this.amount == that.amount && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.dueDate, that.dueDate) && Intrinsics.areEqual(this.paymentPlace, that.paymentPlace)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int nationalCodeHash = this.recipientNationalCode.hashCode();
            int ibanHash = this.iban.hashCode();
            int phoneHash = this.recipientPhone.hashCode();
            int fullnameHash = this.recipientFullname.hashCode();
            // A standard 31-multiplier chain over the fields in declaration order. Long.hashCode
            // folds the two 32-bit halves of amount, and the trailing * 31 makes room for the
            // dueDate hash added next.
            int result = (((((nationalCodeHash * 31 + ibanHash) * 31 + phoneHash) * 31 + fullnameHash) * 31 + Long.hashCode(this.amount)) * 31 + this.description.hashCode()) * 31;
            Long dueDate = this.dueDate;
            int dueDateHash = 0;
            // A null due date contributes 0. So a null date and a dueDate of 0L produce the same
            // hash, while equals still tells them apart.
            if (dueDate != null) {
                dueDateHash = dueDate.hashCode();
            }

            return (result + dueDateHash) * 31 + this.paymentPlace.hashCode();
        }

        @NotNull
        public String toString() {
            String recipientNationalCode = this.recipientNationalCode;
            String iban = this.iban;
            String recipientPhone = this.recipientPhone;
            String recipientFullname = this.recipientFullname;
            long amount = this.amount;
            String description = this.description;
            Long dueDate = this.dueDate;
            String paymentPlace = this.paymentPlace;
            return "PublishPromissoryNote(recipientNationalCode=" + recipientNationalCode + ", iban=" + iban + ", recipientPhone=" + recipientPhone + ", recipientFullname=" + recipientFullname + ", amount=" + amount + ", description=" + description + ", dueDate=" + dueDate + ", paymentPlace=" + paymentPlace + ")";
        }

        public PublishPromissoryNote(@NotNull String recipientNationalCode, @NotNull String iban, @NotNull String recipientPhone, @NotNull String recipientFullname, long amount, @NotNull String description, @Nullable Long dueDate, @NotNull String paymentPlace) {
            super();
            // The six non-null reference parameters are checked before any assignment, so a null
            // argument throws and no instance with a null required field is built. dueDate is left
            // unchecked because it is optional, and amount needs no check because it is primitive.
            Intrinsics.checkNotNullParameter(recipientNationalCode, "recipientNationalCode");
            Intrinsics.checkNotNullParameter(iban, "iban");
            Intrinsics.checkNotNullParameter(recipientPhone, "recipientPhone");
            Intrinsics.checkNotNullParameter(recipientFullname, "recipientFullname");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(paymentPlace, "paymentPlace");
            this.recipientNationalCode = recipientNationalCode;
            this.iban = iban;
            this.recipientPhone = recipientPhone;
            this.recipientFullname = recipientFullname;
            this.amount = amount;
            this.description = description;
            this.dueDate = dueDate;
            this.paymentPlace = paymentPlace;
        }
    }
}
