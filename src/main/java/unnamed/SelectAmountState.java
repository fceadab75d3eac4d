package unnamed;

import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDestination;

import java.util.ArrayList;

/**
 * Immutable screen state. The inputValidation argument is accepted but never stored. equals,
 * hashCode and toString treat it as always null.
 */
public final class SelectAmountState {
   public final Boolean isLoading;
   public final PromissoryDestination promissoryDestination;
   public final String location;
   public final PromissoryNotePublishResponse promissoryNotePublishResponse;
   public final Boolean isInputDataValid;
   public final String amountError;
   public final String locationError;
   public final DialogQueue queue;

   /**
    * inputValidation is dropped here, so it cannot be read back from any instance.
    */
   public SelectAmountState(Boolean isLoading, PromissoryDestination promissoryDestination, String location, PromissoryNotePublishResponse promissoryNotePublishResponse, InputValidation inputValidation, Boolean isInputDataValid, String amountError, String locationError, DialogQueue queue) {
      Intrinsics.g(queue, "queue");
      this.isLoading = isLoading;
      this.promissoryDestination = promissoryDestination;
      this.location = location;
      this.promissoryNotePublishResponse = promissoryNotePublishResponse;
      this.isInputDataValid = isInputDataValid;
      this.amountError = amountError;
      this.locationError = locationError;
      this.queue = queue;
   }

   // Each set bit in mask takes the value from the given state instead of the argument.
   public static SelectAmountState copy$default(SelectAmountState state, Boolean isLoading, PromissoryDestination promissoryDestination, String location, PromissoryNotePublishResponse promissoryNotePublishResponse, InputValidation inputValidation, Boolean isInputDataValid, String amountError, String locationError, DialogQueue queue, int mask, Object marker) {
      // Bits follow parameter order: 1 isLoading, 2 destination, 4 location, 8 response, 16
      // inputValidation, 32 isInputDataValid, 64 amountError, 128 locationError, 256 queue. For
      // example, mask 6 keeps destination and location from the state and takes every other value
      // from the arguments.
      Boolean newIsLoading = isLoading;
      if ((mask & 1) != 0) {
         newIsLoading = state.isLoading;
      }

      PromissoryDestination newDestination = promissoryDestination;
      if ((mask & 2) != 0) {
         newDestination = state.promissoryDestination;
      }

      String newLocation = location;
      if ((mask & 4) != 0) {
         newLocation = state.location;
      }

      PromissoryNotePublishResponse newResponse = promissoryNotePublishResponse;
      if ((mask & 8) != 0) {
         newResponse = state.promissoryNotePublishResponse;
      }

      InputValidation newInputValidation = inputValidation;
      if ((mask & 16) != 0) {
         // the input validation is not kept in the state
         newInputValidation = null;
      }

      Boolean newIsInputDataValid = isInputDataValid;
      if ((mask & 32) != 0) {
         newIsInputDataValid = state.isInputDataValid;
      }

      String newAmountError = amountError;
      if ((mask & 64) != 0) {
         newAmountError = state.amountError;
      }

      String newLocationError = locationError;
      if ((mask & 128) != 0) {
         newLocationError = state.locationError;
      }

      DialogQueue newQueue = queue;
      if ((mask & 256) != 0) {
         newQueue = state.queue;
      }

      // copy builds a new instance, so the original state is never modified.
      return state.copy(newIsLoading, newDestination, newLocation, newResponse, newInputValidation, newIsInputDataValid, newAmountError, newLocationError, newQueue);
   }

   public final SelectAmountState copy(Boolean isLoading, PromissoryDestination promissoryDestination, String location, PromissoryNotePublishResponse promissoryNotePublishResponse, InputValidation inputValidation, Boolean isInputDataValid, String amountError, String locationError, DialogQueue queue) {
      Intrinsics.g(queue, "queue");
      return new SelectAmountState(isLoading, promissoryDestination, location, promissoryNotePublishResponse, inputValidation, isInputDataValid, amountError, locationError, queue);
   }

   public final String getAmountError() {
      return this.amountError;
   }

   public final String getLocationError() {
      return this.locationError;
   }

   public final PromissoryNotePublishResponse getPromissoryNotePublishResponse() {
      return this.promissoryNotePublishResponse;
   }

   /**
    * Compares every stored field in declaration order. Two states differing only in the validation
    * they were built with are equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectAmountState)) {
         return false;
      } else {
         SelectAmountState state = (SelectAmountState)other;
         if (!Intrinsics.b(this.isLoading, state.isLoading)) {
            return false;
         } else if (!Intrinsics.b(this.promissoryDestination, state.promissoryDestination)) {
            return false;
         } else if (!Intrinsics.b(this.location, state.location)) {
            return false;
         } else if (!Intrinsics.b(this.promissoryNotePublishResponse, state.promissoryNotePublishResponse)) {
            return false;
         } else if (!Intrinsics.b((InputValidation)null, (InputValidation)null)) {
            return false;
         } else if (!Intrinsics.b(this.isInputDataValid, state.isInputDataValid)) {
            return false;
         } else if (!Intrinsics.b(this.amountError, state.amountError)) {
            return false;
         } else if (!Intrinsics.b(this.locationError, state.locationError)) {
            return false;
         } else {
            return Intrinsics.b(this.queue, state.queue);
         }
      }
   }

   public final DialogQueue getQueue() {
      return this.queue;
   }

   public final Boolean getIsLoading() {
      return this.isLoading;
   }

   public int hashCode() {
      // Starts at 0 so a null locationError hashes as 0, like the other nullable fields.
      int locationErrorHash = 0;
      int loadingHash;
      if (this.isLoading == null) {
         loadingHash = 0;
      } else {
         loadingHash = this.isLoading.hashCode();
      }

      int destinationHash;
      if (this.promissoryDestination == null) {
         destinationHash = 0;
      } else {
         destinationHash = this.promissoryDestination.hashCode();
      }

      int locationHash;
      if (this.location == null) {
         locationHash = 0;
      } else {
         locationHash = this.location.hashCode();
      }

      int responseHash;
      if (this.promissoryNotePublishResponse == null) {
         responseHash = 0;
      } else {
         responseHash = this.promissoryNotePublishResponse.hashCode();
      }

      int validHash;
      if (this.isInputDataValid == null) {
         validHash = 0;
      } else {
         validHash = this.isInputDataValid.hashCode();
      }

      int amountErrorHash;
      if (this.amountError == null) {
         amountErrorHash = 0;
      } else {
         amountErrorHash = this.amountError.hashCode();
      }

      if (this.locationError != null) {
         locationErrorHash = this.locationError.hashCode();
      }

      // the input validation always contributes 0, hence the factor 961
      return ((((((loadingHash * 31 + destinationHash) * 31 + locationHash) * 31 + responseHash) * 961 + validHash) * 31 + amountErrorHash) * 31 + locationErrorHash) * 31 + this.queue.hashCode();
   }

   /**
    * inputValidation always prints as null, whatever was passed in.
    */
   public String toString() {
      return "SelectAmountState(isLoading=" + this.isLoading + ", promissoryDestination=" + this.promissoryDestination + ", location=" + this.location + ", promissoryNotePublishResponse=" + this.promissoryNotePublishResponse + ", inputValidation=" + null + ", isInputDataValid=" + this.isInputDataValid + ", amountError=" + this.amountError + ", locationError=" + this.locationError + ", queue=" + this.queue + ")";
   }

   /**
    * A set bit means the default replaces the argument: null for the first five, FALSE for
    * isInputDataValid, an empty string for both errors, and a new empty DialogQueue for the queue.
    * The conditions on bits 16 and 128 are written the other way round but follow the same rule.
    * Each defaulted queue gets its own list, so states never share one.
    */
   public SelectAmountState(Boolean isLoading, PromissoryDestination promissoryDestination, String location, PromissoryNotePublishResponse promissoryNotePublishResponse, InputValidation inputValidation, Boolean isInputDataValid, String amountError, String locationError, DialogQueue queue, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : isLoading,
            (mask & 2) != 0 ? null : promissoryDestination,
            (mask & 4) != 0 ? null : location,
            (mask & 8) != 0 ? null : promissoryNotePublishResponse,
            (mask & 16) == 0 ? inputValidation : null,
            (mask & 32) != 0 ? Boolean.FALSE : isInputDataValid,
            (mask & 64) != 0 ? "" : amountError,
            (mask & 128) == 0 ? locationError : "",
            (mask & 256) != 0 ? new DialogQueue(new ArrayList<>()) : queue);
   }
}
