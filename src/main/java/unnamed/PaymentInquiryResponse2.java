/*
 * Immutable value holder for a payment inquiry result with five nullable boxed fields. equals and
 * hashCode both use all five fields and treat null as an ordinary value, so instances with the
 * same nulls are equal and hash alike; toString prints every field. id has no getter but is public
 * like the rest.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentInquiryResponse2 {
    public final Integer id;
    public final Boolean hasVerifiedPayment;
    public final Long amount;
    public final Long authenticationFee;
    public final Long digitalSignatureFee;

    public PaymentInquiryResponse2(Integer id, Boolean hasVerifiedPayment, Long amount, Long authenticationFee, Long digitalSignatureFee) {
        this.id = id;
        this.hasVerifiedPayment = hasVerifiedPayment;
        this.amount = amount;
        this.authenticationFee = authenticationFee;
        this.digitalSignatureFee = digitalSignatureFee;
    }

    public final Long getAmount() {
        return this.amount;
    }

    public final Long getAuthenticationFee() {
        return this.authenticationFee;
    }

    public final Long getDigitalSignatureFee() {
        return this.digitalSignatureFee;
    }

    public final Boolean getHasVerifiedPayment() {
        return this.hasVerifiedPayment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only PaymentInquiryResponse2 instances pass; a null argument
        // fails the check and gives false.
        if (!(other instanceof PaymentInquiryResponse2)) {
            return false;
        }
        PaymentInquiryResponse2 paymentInquiryResponse = (PaymentInquiryResponse2) other;
        // Intrinsics.areEqual is null-safe: two nulls compare equal, otherwise the field's own
        // equals decides.
        return Intrinsics.areEqual(this.id, paymentInquiryResponse.id) && Intrinsics.areEqual(this.hasVerifiedPayment, paymentInquiryResponse.hasVerifiedPayment) && Intrinsics.areEqual(this.amount, paymentInquiryResponse.amount) && Intrinsics.areEqual(this.authenticationFee, paymentInquiryResponse.authenticationFee) && Intrinsics.areEqual(this.digitalSignatureFee, paymentInquiryResponse.digitalSignatureFee);
    }

    @Override
    public int hashCode() {
        Integer num = this.id;
        // A 31-multiplier fold over the fields in the same order as equals, with null contributing
        // 0, keeping hashCode consistent with equals.
        return ((((((((num == null ? 0 : num.hashCode()) * 31) + (this.hasVerifiedPayment == null ? 0 : this.hasVerifiedPayment.hashCode())) * 31) + (this.amount == null ? 0 : this.amount.hashCode())) * 31) + (this.authenticationFee == null ? 0 : this.authenticationFee.hashCode())) * 31) + (this.digitalSignatureFee == null ? 0 : this.digitalSignatureFee.hashCode());
    }

    @Override
    public String toString() {
        Integer num = this.id;
        Boolean bool = this.hasVerifiedPayment;
        Long amountValue = this.amount;
        Long authenticationFeeValue = this.authenticationFee;
        Long digitalSignatureFeeValue = this.digitalSignatureFee;
        // The label omits the 2, e.g. PaymentInquiryResponse(id=1, hasVerifiedPayment=true,
        // amount=null, authenticationFee=null, digitalSignatureFee=null).
        return "PaymentInquiryResponse(id=" + num + ", hasVerifiedPayment=" + bool + ", amount=" + amountValue + ", authenticationFee=" + authenticationFeeValue + ", digitalSignatureFee=" + digitalSignatureFeeValue + ")";
    }
}
