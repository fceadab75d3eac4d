/*
 * Room database declaration over two entities, TransactionRecord and ArchivedRequest2, at schema
 * version 2 with schema export on; its two abstract accessors return the DAOs that
 * AppDatabase_Impl creates lazily.
 */
package org.elvatro.mss.msau.sdk.android.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.elvatro.ArchivedRequest2;
import org.elvatro.TransactionRecord;
import org.elvatro.mss.msau.sdk.android.database.dao.ArchivedRequestDao;
import org.elvatro.mss.msau.sdk.android.database.dao.TransactionDao;

@Database (entities = {TransactionRecord.class, ArchivedRequest2.class}, version = 2, exportSchema = true)
public abstract class AppDatabase extends RoomDatabase
{
    public abstract TransactionDao transactionDao ();

    public abstract ArchivedRequestDao archivedRequestDao ();
}
