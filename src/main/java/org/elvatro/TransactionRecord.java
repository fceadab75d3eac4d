/*
 * Plain record for one stored transaction. The DAO fills its public fields directly from database
 * rows, and the ITransaction getters return them unchanged. Any field may be null when its column
 * was null, except success and keyId, which are primitives.
 */
package org.elvatro;

import java.util.Date;

import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public final class TransactionRecord implements ITransaction {
   public String transactionId;
   public Date creationDate;
   public SocketMessageType type;
   /**
    * Stored as an integer column, where any nonzero value reads back as true.
    */
   public boolean success;
   public int keyId;
   public ContentType displayMessageContentType;
   public String displayMessage;
   public String result;

   @Override
   public final Date getCreationDate() {
      return this.creationDate;
   }

   @Override
   public final String getDisplayMessage() {
      return this.displayMessage;
   }

   @Override
   public final ContentType getDisplayMessageContentType() {
      return this.displayMessageContentType;
   }

   @Override
   public final int getKeyId() {
      return this.keyId;
   }

   @Override
   public final String getResult() {
      return this.result;
   }

   @Override
   public final String getTransactionId() {
      return this.transactionId;
   }

   @Override
   public final SocketMessageType getType() {
      return this.type;
   }

   @Override
   public final boolean isSuccess() {
      return this.success;
   }
}
