/*
 * Holds an immutable user deposit record: a numeric id and six strings, all of which must be
 * non-null. equals compares every field, and hashCode combines every field in the same order.
 * toString lists them as name=value pairs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserDeposit {
    public final long depositId;
    public final String depositNumber;
    public final String depositTitle;
    public final String depositTypeTitle;
    public final String depositTypeNumber;
    public final String depositState;
    public final String depositIban;

    public UserDeposit(long depositId, String depositNumber, String depositTitle, String depositTypeTitle,
            String depositTypeNumber, String depositState, String depositIban) {
        // A null string fails here, before any field is set, so equals and hashCode can call the
        // fields without null checks.
        Intrinsics.checkNotNullParameter(depositNumber, "depositNumber");
        Intrinsics.checkNotNullParameter(depositTitle, "depositTitle");
        Intrinsics.checkNotNullParameter(depositTypeTitle, "depositTypeTitle");
        Intrinsics.checkNotNullParameter(depositTypeNumber, "depositTypeNumber");
        Intrinsics.checkNotNullParameter(depositState, "depositState");
        Intrinsics.checkNotNullParameter(depositIban, "depositIban");
        this.depositId = depositId;

        this.depositNumber = depositNumber;
        this.depositTitle = depositTitle;
        this.depositTypeTitle = depositTypeTitle;
        this.depositTypeNumber = depositTypeNumber;
        this.depositState = depositState;
        this.depositIban = depositIban;
    }

    public final String getDepositIban() {
        return this.depositIban;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserDeposit)) {
            return false;
        } else {
            UserDeposit deposit = (UserDeposit)other;
            // The cheap id comparison runs first, and each string is compared only while all
            // earlier fields have matched.
            if (this.depositId != deposit.depositId) {
                return false;
            } else if (!Intrinsics.areEqual(this.depositNumber, deposit.depositNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depositTitle, deposit.depositTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depositTypeTitle, deposit.depositTypeTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depositTypeNumber, deposit.depositTypeNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depositState, deposit.depositState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.depositIban, deposit.depositIban);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the same field order
        // equals uses, so equal deposits hash alike.
        int result = Long.hashCode(this.depositId);
        result = result * 31 + this.depositNumber.hashCode();
        result = result * 31 + this.depositTitle.hashCode();
        result = result * 31 + this.depositTypeTitle.hashCode();
        result = result * 31 + this.depositTypeNumber.hashCode();
        result = result * 31 + this.depositState.hashCode();
        result = result * 31 + this.depositIban.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The id is printed under the key id, not depositId.
        return "UserDeposit(" +
                "id=" + this.depositId +
                ", depositNumber=" + this.depositNumber +
                ", depositTitle=" + this.depositTitle +
                ", depositTypeTitle=" + this.depositTypeTitle +
                ", depositTypeNumber=" + this.depositTypeNumber +
                ", depositState=" + this.depositState +
                ", depositIban=" + this.depositIban +
                ')';
    }
}
