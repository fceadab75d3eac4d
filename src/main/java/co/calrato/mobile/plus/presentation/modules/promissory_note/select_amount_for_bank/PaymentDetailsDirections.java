/*
 * Builds the navigation action that leaves the amount-for-bank screen by wrapping the
 * receiver-info screen's issuance-review action. Each setter writes into that wrapped action and
 * returns this, so calls can be chained. getArguments hands back the wrapped action's bundle, and
 * only the action id belongs to this screen. Callers start from builder() and must set whatever
 * values the destination requires before navigating.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.ReceiverInfoFragmentDirections;
import unnamed.ResourceIds;

/**
 * Navigation from the amount-for-bank form to the issuance review, with the same six arguments the
 * receiver-info screen passes there.
 */
public class PaymentDetailsDirections {
  private PaymentDetailsDirections() {
  }

  @NonNull
  public static ToIssuanceReviewAction builder() {
    return new ToIssuanceReviewAction();
  }

  public static class ToIssuanceReviewAction implements NavDirections {
    /**
     * Created once per action, and all six setters write into it. This way the bundle always
     * carries the receiver-info route's argument names and types.
     */
    private final ReceiverInfoFragmentDirections.ToIssuanceReviewAction arguments = ReceiverInfoFragmentDirections.toIssuanceReview();

    private ToIssuanceReviewAction() {
    }

    public ToIssuanceReviewAction setPublishedId(long publishedId) {
      arguments.setPublishedId(publishedId);
      return this;
    }

    public ToIssuanceReviewAction setRequestId(@NonNull String requestId) {
      arguments.setRequestId(requestId);
      return this;
    }

    public ToIssuanceReviewAction setTaxAmount(@NonNull String taxAmount) {
      arguments.setTaxAmount(taxAmount);
      return this;
    }

    public ToIssuanceReviewAction setBaseAmount(@NonNull String baseAmount) {
      arguments.setBaseAmount(baseAmount);
      return this;
    }

    public ToIssuanceReviewAction setTotalAmount(@NonNull String totalAmount) {
      arguments.setTotalAmount(totalAmount);
      return this;
    }

    public ToIssuanceReviewAction setIpgUrl(@NonNull String ipgUrl) {
      arguments.setIpgUrl(ipgUrl);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      return arguments.getArguments();
    }

    @Override
    public int getActionId() {
      // Navigation follows this id, not the wrapped action's, so the route starts from the
      // amount-for-bank screen.
      return ResourceIds.action_selectAmountForBankFragment_to_promissoryNoteIssuanceReviewFragment;
    }
  }
}
