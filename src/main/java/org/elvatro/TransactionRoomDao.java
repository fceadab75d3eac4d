/*
 * Room-style data access for the transaction_entity table. It offers one insert, a delete of every
 * row, a lookup by id, a date-range query with an optional type filter, and plain paging. The two
 * writes run inside a database transaction that commits only if the statement finishes. Every read
 * maps the same eight columns into new TransactionRecord objects and returns them newest first.
 * Queries and statements come from pools and are released in finally blocks.
 */
package org.elvatro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;

import org.elvatro.mss.msau.sdk.android.database.AppDatabase;
import org.elvatro.mss.msau.sdk.android.database.dao.TransactionDao;
import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public final class TransactionRoomDao implements TransactionDao {
   public final RoomDatabase database;
   public final EmptyPlaceholder converter = new EmptyPlaceholder();
   public final TransactionInsertionAdapter insertAdapter;
   public final Constants resultConverter = new Constants();
   public final DeleteAllTransactionsStatement deleteAllStatement;

   public TransactionRoomDao(AppDatabase appDatabase) {
      this.database = appDatabase;
      // The adapter receives this DAO along with the database.
      this.insertAdapter = new TransactionInsertionAdapter(this, appDatabase);
      this.deleteAllStatement = new DeleteAllTransactionsStatement(appDatabase);
   }

   @Override
   public final void insert(TransactionRecord transactionRecord) {
      // Room's thread and transaction guard runs before each access. An exception from the adapter
      // skips setTransactionSuccessful, so endTransaction rolls the insert back.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.insertAdapter.insert(transactionRecord);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public final void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The pooled statement is acquired before the transaction and released after endTransaction
      // in the finally block, so it returns to the pool even when the delete fails.
      SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
      this.database.beginTransaction();
      try {
         acquire.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(acquire);
      }
   }

   @Override
   public final TransactionRecord findById(String str) {
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM transaction_entity WHERE id=?", 1);
      // A null id binds SQL NULL, and id=NULL matches no row, so the result is then null.
      if (str == null) {
         acquire.bindNull(1);
      } else {
         acquire.bindString(1, str);
      }
      this.database.assertNotSuspendingTransaction();
      RoomDatabase roomDatabase = this.database;
      Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
      try {
         // Columns are found by name, and a missing column throws instead of reading the wrong
         // index.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "creation_date");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "transaction_type");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "keyId");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tbd_content_type");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "tbd_content");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "result");
         TransactionRecord transactionRecord = null;
         // Only the first matching row is read. With no match the method returns null rather than
         // an empty record.
         if (query.moveToFirst()) {
            TransactionRecord transactionRecord2 = new TransactionRecord();
            String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
            transactionRecord2.transactionId = string;
            // creation_date holds epoch milliseconds, and a NULL value gives a null Date.
            Long creationMillis = query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2));
            transactionRecord2.creationDate = creationMillis == null ? null : new Date(creationMillis.longValue());
            String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
            // valueOf throws IllegalArgumentException if the stored text is not an exact constant
            // name, and the finally block still closes the cursor.
            transactionRecord2.type = string3 == null ? null : SocketMessageType.valueOf(string3);
            transactionRecord2.success = query.getInt(columnIndexOrThrow4) != 0;
            transactionRecord2.keyId = query.getInt(columnIndexOrThrow5);
            String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
            transactionRecord2.displayMessageContentType = string4 == null ? null : ContentType.valueOf(string4);
            transactionRecord2.displayMessage = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
            transactionRecord2.result = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
            transactionRecord = transactionRecord2;
         }
         return transactionRecord;
      } finally {
         query.close();
         // The cursor is closed before the query goes back to Room's pool, and both happen on
         // success or exception.
         acquire.release();
      }
   }

   @Override
   public final ArrayList query(long j, long j2, String str, int i, int i2) {
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM transaction_entity WHERE creation_date>=? AND creation_date<=? AND (? IS NULL OR transaction_type = ?) ORDER BY creation_date DESC LIMIT ? OFFSET ?", 6);
      acquire.bindLong(1, j);
      acquire.bindLong(2, j2);
      // The type is bound twice, once for "? IS NULL" and once for the equality. A null str makes
      // the first test true, so every type matches.
      if (str == null) {
         acquire.bindNull(3);
      } else {
         acquire.bindString(3, str);
      }
      if (str == null) {
         acquire.bindNull(4);
      } else {
         acquire.bindString(4, str);
      }
      // Parameter 5 is LIMIT and parameter 6 is OFFSET, so the argument order is reversed. For
      // example, i=20 and i2=10 return the 21st to 30th newest rows in the range.
      acquire.bindLong(5, (long) i2);
      acquire.bindLong(6, (long) i);
      this.database.assertNotSuspendingTransaction();
      Cursor query = DBUtil.query(this.database, acquire, false, null);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "creation_date");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "transaction_type");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "keyId");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tbd_content_type");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "tbd_content");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "result");
         // The list is pre-sized to the cursor's row count, which is at most the limit.
         ArrayList arrayList = new ArrayList(query.getCount());
         while (query.moveToNext()) {
            TransactionRecord transactionRecord = new TransactionRecord();
            transactionRecord.transactionId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
            Long valueOf = query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2));
            transactionRecord.creationDate = valueOf == null ? null : new Date(valueOf.longValue());
            String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
            transactionRecord.type = string == null ? null : SocketMessageType.valueOf(string);
            // Rows are mapped exactly as in findById, including the exception when a stored enum
            // name is unknown.
            transactionRecord.success = query.getInt(columnIndexOrThrow4) != 0;
            transactionRecord.keyId = query.getInt(columnIndexOrThrow5);
            String string2 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
            transactionRecord.displayMessageContentType = string2 == null ? null : ContentType.valueOf(string2);
            transactionRecord.displayMessage = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
            transactionRecord.result = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
            arrayList.add(transactionRecord);
         }
         return arrayList;
      } finally {
         query.close();
         acquire.release();
      }
   }

   @Override
   public final ArrayList getPage(int i, int i2) {
      // Same newest-first paging as query but without the date or type filter. i is the offset and
      // i2 the limit, for example i=0 and i2=15 for the 15 newest rows.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM transaction_entity ORDER BY creation_date DESC LIMIT ? OFFSET ?", 2);
      acquire.bindLong(1, (long) i2);
      acquire.bindLong(2, (long) i);
      this.database.assertNotSuspendingTransaction();
      Cursor query = DBUtil.query(this.database, acquire, false, null);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "creation_date");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "transaction_type");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "keyId");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tbd_content_type");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "tbd_content");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "result");
         ArrayList arrayList = new ArrayList(query.getCount());
         while (query.moveToNext()) {
            TransactionRecord transactionRecord = new TransactionRecord();
            transactionRecord.transactionId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
            Long valueOf = query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2));
            transactionRecord.creationDate = valueOf == null ? null : new Date(valueOf.longValue());
            String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
            transactionRecord.type = string == null ? null : SocketMessageType.valueOf(string);
            transactionRecord.success = query.getInt(columnIndexOrThrow4) != 0;
            transactionRecord.keyId = query.getInt(columnIndexOrThrow5);
            String string2 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
            transactionRecord.displayMessageContentType = string2 == null ? null : ContentType.valueOf(string2);
            transactionRecord.displayMessage = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
            transactionRecord.result = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
            arrayList.add(transactionRecord);
         }
         return arrayList;
      } finally {
         query.close();
         acquire.release();
      }
   }
}
