/*
 * Room DAO contract for TransactionRecord rows: insert, lookup by id, clear-all, and paged reads
 * by offset and limit, including one filtered by a from-to range and a transaction type;
 * AppDatabase_Impl supplies TransactionRoomDao.
 */
package org.elvatro.mss.msau.sdk.android.database.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import org.elvatro.TransactionRecord;

@Dao
public interface TransactionDao
{
    void insert (TransactionRecord transactionRecord);

    ArrayList<TransactionRecord> getPage (int offset, int limit);

    ArrayList<TransactionRecord> query (long from, long to, String transactionType, int offset, int limit);

    void deleteAll ();

    TransactionRecord findById (String transactionId);
}
