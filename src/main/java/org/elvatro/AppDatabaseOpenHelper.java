/*
 * Supplies Room with the schema and lifecycle hooks for a database of two tables,
 * transaction_entity and archived_request_entity. createAllTables and dropAllTables issue the DDL,
 * while onCreate, onOpen and dropAllTables pass each event on to the callback list kept on the
 * AppDatabase_Impl instance. onOpen must store the opened connection and start invalidation
 * tracking on that instance before any callback sees the database. onValidateSchema builds the
 * expected layout in memory and compares it with what SQLite reports, so the DDL strings and the
 * TableInfo descriptions must change together.
 */
package org.elvatro;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import org.elvatro.mss.msau.sdk.android.database.AppDatabase_Impl;

public final class AppDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    /**
     * Database object whose connection, invalidation tracker and callback list these hooks read
     * and set through static accessors on AppDatabase_Impl.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenHelper(final AppDatabase_Impl database) {
        // Schema version 2 handed to Room, which compares it with the version stored in the file
        // to decide whether migrations run.
        super(2);
        this.database = database;
    }

    @Override
    public final void createAllTables(final SupportSQLiteDatabase _db) {
        // The five NOT NULL columns and the three nullable TEXT columns must match the Column
        // entries in onValidateSchema exactly, with id as primary key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_entity` (`id` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `success` INTEGER NOT NULL, `keyId` INTEGER NOT NULL, `tbd_content_type` TEXT, `tbd_content` TEXT, `result` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `archived_request_entity` (`id` TEXT NOT NULL, `request_content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table; INSERT OR REPLACE with a fixed id keeps a single row holding
        // the identity hash that Room checks against the compiled schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd15db04ad763308cc521b1718bf6f2a6')");
    }

    @Override
    public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped and room_master_table stays; callbacks hear of
        // the destructive migration after the tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `transaction_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `archived_request_entity`");
        // getCallbacks is read again on every use, and a null list skips the loop. The size is
        // taken once, so the list must not shrink while the loop runs.
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            final int _size = AppDatabase_Impl.getCallbacks(database).size();
            for (int _i = 0; _i < _size; _i++) {
                AppDatabase_Impl.getCallbacks(database).get(_i).onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public final void onCreate(final SupportSQLiteDatabase _db) {
        // Only notifies callbacks; the tables themselves are created in createAllTables.
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            final int _size = AppDatabase_Impl.getCallbacks(database).size();
            for (int _i = 0; _i < _size; _i++) {
                AppDatabase_Impl.getCallbacks(database).get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public final void onOpen(final SupportSQLiteDatabase _db) {
        // Connection and invalidation tracking are set up before the callbacks run, so a callback
        // that queries through the database object finds both in place.
        AppDatabase_Impl.setDatabase(database, _db);
        AppDatabase_Impl.initInvalidationTracker(database, _db);
        if (AppDatabase_Impl.getCallbacks(database) != null) {
            final int _size = AppDatabase_Impl.getCallbacks(database).size();
            for (int _i = 0; _i < _size; _i++) {
                AppDatabase_Impl.getCallbacks(database).get(_i).onOpen(_db);
            }
        }
    }

    @Override
    public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops any full-text-search sync triggers in the file before migration steps alter the
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public final void onPostMigrate(final SupportSQLiteDatabase _db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each Column gives name, SQLite type, not-null flag, primary-key position (1 for id, 0
        // for the rest) and no default value; capacity 8 matches the eight columns.
        final HashMap<String, TableInfo.Column> _columnsTransactionEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsTransactionEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("tbd_content_type", new TableInfo.Column("tbd_content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("tbd_content", new TableInfo.Column("tbd_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionEntity = new TableInfo("transaction_entity", _columnsTransactionEntity, _foreignKeysTransactionEntity, _indicesTransactionEntity);
        // TableInfo.read asks SQLite for the table's actual columns, keys and indices; a missing
        // table yields a description that cannot equal the expected one.
        final TableInfo _existingTransactionEntity = TableInfo.read(_db, "transaction_entity");
        // Validation stops at the first mismatch and returns false with both descriptions in the
        // message, so archived_request_entity is not checked then.
        if (!_infoTransactionEntity.equals(_existingTransactionEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "transaction_entity(org.elvatro.mss.msau.sdk.android.database.entity.TransactionEntity).\n"
                    + " Expected:\n" + _infoTransactionEntity + "\n"
                    + " Found:\n" + _existingTransactionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsArchivedRequestEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsArchivedRequestEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivedRequestEntity.put("request_content", new TableInfo.Column("request_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchivedRequestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchivedRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchivedRequestEntity = new TableInfo("archived_request_entity", _columnsArchivedRequestEntity, _foreignKeysArchivedRequestEntity, _indicesArchivedRequestEntity);
        final TableInfo _existingArchivedRequestEntity = TableInfo.read(_db, "archived_request_entity");
        if (!_infoArchivedRequestEntity.equals(_existingArchivedRequestEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "archived_request_entity(org.elvatro.mss.msau.sdk.android.database.entity.ArchivedRequestEntity).\n"
                    + " Expected:\n" + _infoArchivedRequestEntity + "\n"
                    + " Found:\n" + _existingArchivedRequestEntity);
        }
        // Both tables matched, so no message is given.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
