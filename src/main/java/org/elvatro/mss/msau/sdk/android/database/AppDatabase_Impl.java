/*
 * Concrete Room database behind AppDatabase: it builds the SQLite open helper, declares no
 * auto-migrations or type converters, observes the two entity tables, empties them on demand and
 * lazily creates one DAO of each kind. Opening goes from createOpenHelper through RoomOpenHelper
 * into AppDatabaseOpenHelper, which calls back into the static helpers here to read the callbacks,
 * set the open database and start invalidation tracking.
 */
package org.elvatro.mss.msau.sdk.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.elvatro.AppDatabaseOpenHelper;
import org.elvatro.ArchivedRequestDaoImpl;
import org.elvatro.TransactionRoomDao;
import org.elvatro.mss.msau.sdk.android.database.dao.ArchivedRequestDao;
import org.elvatro.mss.msau.sdk.android.database.dao.TransactionDao;

@SuppressWarnings ({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase
{
    // Cached DAO instances, volatile so the unlocked first check in each getter sees a fully built
    // object published by another thread.
    public volatile TransactionRoomDao _transactionDao;


    public volatile ArchivedRequestDaoImpl _archivedRequestDao;

    /**
     * For AppDatabaseOpenHelper, which lives in another package: RoomDatabase keeps these
     * protected.
     */
    public static List<? extends RoomDatabase.Callback> getCallbacks (AppDatabase_Impl database)
    {
        return database.mCallbacks;
    }

    public static void setDatabase (AppDatabase_Impl database, SupportSQLiteDatabase db)
    {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker (AppDatabase_Impl database, SupportSQLiteDatabase db)
    {
        database.internalInitInvalidationTracker (db);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper (DatabaseConfiguration configuration)
    {
        // RoomOpenHelper takes the schema identity hash and legacy hash as its last two arguments
        // and checks them against those recorded in the database when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper (configuration, new AppDatabaseOpenHelper (this), "d15db04ad763308cc521b1718bf6f2a6", "b86654402b9f40a062776bcc84d5bf1b");
        // The factory builds the helper from this configuration, under configuration.name, with
        // RoomOpenHelper as its callback so create, upgrade and open events reach
        // AppDatabaseOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder (configuration.context).name (configuration.name).callback (_openCallback).build ();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create (_sqliteConfig);
        return _helper;
    }


    @Override
    public List<Migration> getAutoMigrations (
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs)
    {
        return Arrays.asList (new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs ()
    {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>> ();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters ()
    {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>> ();
        // Each DAO maps to an empty list, so Room expects no type converters for either.
        _typeConvertersMap.put (TransactionDao.class, Collections.emptyList ());
        _typeConvertersMap.put (ArchivedRequestDao.class, Collections.emptyList ());
        return _typeConvertersMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker ()
    {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String> (0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>> (0);
        return new InvalidationTracker (this, _shadowTablesMap, _viewTables, "transaction_entity", "archived_request_entity");
    }

    @Override
    public void clearAllTables ()
    {
        // Refuses to run on the main thread unless main-thread queries were allowed, because the
        // work below blocks on disk.
        super.assertNotMainThread ();
        final SupportSQLiteDatabase _db = super.getOpenHelper ().getWritableDatabase ();
        try
        {
            // Both DELETEs share one transaction, so either both tables are emptied or, if one
            // throws, neither change is kept.
            super.beginTransaction ();
            _db.execSQL ("DELETE FROM `transaction_entity`");
            _db.execSQL ("DELETE FROM `archived_request_entity`");
            super.setTransactionSuccessful ();
        }
        finally
        {
            // Ending the transaction commits only if setTransactionSuccessful ran; the full WAL
            // checkpoint then moves the changes into the main database file.
            super.endTransaction ();
            _db.query ("PRAGMA wal_checkpoint(FULL)").close ();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an enclosing
            // transaction is still open.
            if (!_db.inTransaction ())
            {
                _db.execSQL ("VACUUM");
            }
        }
    }


    @Override
    public TransactionDao transactionDao ()
    {
        // Double-checked locking: the fast path returns the cached DAO without locking, and the
        // synchronized recheck builds only one TransactionRoomDao per database even when threads
        // race.
        if (_transactionDao != null)
        {
            return _transactionDao;
        }

        synchronized (this)
        {
            if (_transactionDao == null)
            {
                _transactionDao = new TransactionRoomDao (this);
            }
            return _transactionDao;
        }
    }

    @Override
    public ArchivedRequestDao archivedRequestDao ()
    {
        // Same lazy pattern as transactionDao on the same monitor, so at most one
        // ArchivedRequestDaoImpl exists per instance.
        if (_archivedRequestDao != null)
        {
            return _archivedRequestDao;
        }

        synchronized (this)
        {
            if (_archivedRequestDao == null)
            {
                _archivedRequestDao = new ArchivedRequestDaoImpl (this);
            }
            return _archivedRequestDao;
        }
    }
}
