/*
 * Immutable value type for one party of a loan: an integer id, a LoanRole, a national code and an
 * optional sign date. The constructor rejects a null role or national code but accepts a null sign
 * date. equals, hashCode and toString all cover the four fields, so two instances with the same
 * values can stand in for each other as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Beneficiary {
    public final int beneficiaryId;
    public final LoanRole role;
    public final String nationalCode;
    public final String signDate;

    public Beneficiary(int beneficiaryId, LoanRole role, String nationalCode, String signDate) {
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(nationalCode, "nationalCode");
        this.beneficiaryId = beneficiaryId;
        this.role = role;
        this.nationalCode = nationalCode;
        this.signDate = signDate;
    }

    public final String getNationalCode() {
        return this.nationalCode;
    }

    public final LoanRole getRole() {
        return this.role;
    }

    public final String getSignDate() {
        return this.signDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Beneficiary)) {
            return false;
        }
        Beneficiary beneficiary = (Beneficiary) obj;
        if (this.beneficiaryId != beneficiary.beneficiaryId) {
            return false;
        }
        if (this.role != beneficiary.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalCode, beneficiary.nationalCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.signDate, beneficiary.signDate);
    }

    @Override
    public int hashCode() {
        // Folds id, role, national code and sign date in that order with the usual 31 multiplier.
        // A null sign date adds 0, which matches equals treating two null dates as equal.
        int hashCode = ((((Integer.hashCode(this.beneficiaryId) * 31) + this.role.hashCode()) * 31) + this.nationalCode.hashCode()) * 31;
        String str = this.signDate;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "Beneficiary(id=" + this.beneficiaryId + ", role=" + this.role + ", nationalCode=" + this.nationalCode + ", signDate=" + this.signDate + ")";
    }
}
