/*
 * Implements transaction storage over the AppDatabase held by a shared DatabaseHolder, which the
 * first constructor call creates and later ones reuse. Inserts build a TransactionRecord from the
 * arguments and recover from a constraint failure by renaming the id. Lookups, paging, filtered
 * queries and bulk delete pass straight to the database's transaction DAO.
 */
package org.elvatro;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteException;

import java.util.Date;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.database.AppDatabase;
import org.elvatro.mss.msau.sdk.android.database.dao.TransactionDao;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.ITransactionDao;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public final class TransactionDao2 implements ITransactionDao {
   public final AppDatabase database;

   public TransactionDao2(Context context) {
      if (DatabaseHolder.instance == null) {
         DatabaseHolder.instance = new DatabaseHolder(context);
      }

      this.database = DatabaseHolder.instance.database;
   }

   /**
    * Returns the inserted record, or null after any SQLite error other than a constraint
    * violation, which is logged first.
    */
   public final ITransaction addTransaction(String transactionId, Date date, SocketMessageType type, boolean success, int keyId, String result, ContentType contentType, String displayMessage) {
      try {
         TransactionRecord tempTransaction = new TransactionRecord();
         tempTransaction.transactionId = transactionId;
         tempTransaction.creationDate = date;
         tempTransaction.displayMessage = displayMessage;
         tempTransaction.keyId = keyId;
         tempTransaction.result = result;
         tempTransaction.success = success;
         tempTransaction.displayMessageContentType = contentType;
         tempTransaction.type = type;

         this.database.transactionDao().insert(tempTransaction);
         return tempTransaction;
      } catch (SQLiteException e) {
         // Duplicate id: retry with the first free "<id>_<n>" suffix.
         if(e instanceof SQLiteConstraintException){
            // For example, if "t1" fails while "t1_1" exists, the call retries as "t1_2". The
            // retry goes back through addTransaction, so another constraint failure on the new id
            // starts its own suffix search, such as "t1_2_1".
            int i = 1;
            while(true){
               String id = transactionId + "_" + i;
               if(this.database.transactionDao().findById(id) == null){
                  return addTransaction(id, date, type, success, keyId, result, contentType, displayMessage);
               }else{
                  i++;
               }
            }
         }else{
            Factory.getLogger().error("org.elvatro.L3", e);
            return null;
         }
      }
   }

   public final void deleteAll() {
      database.transactionDao().deleteAll();
   }

   public final ITransaction findById(String transactionId) {
      return database.transactionDao().findById(transactionId);
   }

   public final List listTransactions(int offset, int limit) {
      return database.transactionDao().getPage(offset, limit);
   }

   /**
    * A null type is passed as a null name; otherwise the enum's toString is the filter value,
    * alongside the date bounds and paging arguments.
    */
   public final List listTransactions(int offset, int limit, long fromDate, long toDate, SocketMessageType type) {
      TransactionDao dao = this.database.transactionDao();
      String typeName;
      if (type == null) {
         typeName = null;
      } else {
         typeName = type.toString();
      }

      return dao.query(fromDate, toDate, typeName, offset, limit);
   }
}
