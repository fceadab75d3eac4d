/*
 * Stores, lists, looks up, counts and deletes rows of archived_request_entity through Room,
 * mapping each row's id and request_content columns onto ArchivedRequest2. Writes (insert,
 * deleteById, deleteAll) run inside a database transaction that is marked successful only after
 * the statement completes, so a thrown exception leaves endTransaction to roll it back. Reads
 * build a pooled RoomSQLiteQuery, bind any id argument at index 1, run it through DBUtil.query,
 * and close the cursor and release the query in a finally block. The three helper objects made in
 * the constructor last as long as the DAO and are shared by every call.
 */
package org.elvatro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import org.elvatro.mss.msau.sdk.android.database.AppDatabase;
import org.elvatro.mss.msau.sdk.android.database.dao.ArchivedRequestDao;

/*
 * Room DAO implementation for archived requests
 */
public final class ArchivedRequestDaoImpl implements ArchivedRequestDao {
    /**
     * Database that every method asserts on and runs its queries and transactions against; it is
     * the AppDatabase passed to the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Insert helper bound to the same database; insert delegates to it inside a transaction.
     */
    public final ArchivedRequestInsertionAdapter __insertionAdapterOfArchivedRequest2;
    /**
     * Reusable delete statement; deleteById acquires it, binds the id and releases it in finally
     * so the next call can reuse it.
     */
    public final ArchivedRequestDeleteByIdStatement __preparedStmtOfDeleteById;
    public final ArchivedRequestDeleteAllStatement __preparedStmtOfDeleteAll;

    public ArchivedRequestDaoImpl(AppDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfArchivedRequest2 = new ArchivedRequestInsertionAdapter(database);
        this.__preparedStmtOfDeleteById = new ArchivedRequestDeleteByIdStatement(database);
        this.__preparedStmtOfDeleteAll = new ArchivedRequestDeleteAllStatement(database);
    }

    @Override
    public void insert(ArchivedRequest2 entity) {
        // Fails fast when the calling thread is inside a suspending (coroutine) transaction,
        // before any transaction is opened here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfArchivedRequest2.insert(entity);
            // Reached only when the insert returns normally; if it throws, endTransaction rolls
            // the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public ArrayList getAll() {
        // Reads only the id column, so getAll returns id strings rather than ArchivedRequest2
        // objects; a NULL id becomes a null element.
        String _sql = "SELECT id FROM archived_request_entity";
        // The 0 is the number of bind arguments; the pooled query goes back to the pool through
        // release in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList _result;
        try {
            // getCount sizes the list up front; for 3 rows the loop adds 3 elements in cursor
            // order.
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }

                _result.add(_tmp);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public ArrayList getAllArchived() {
        // SELECT * gives no fixed column order, so the positions of id and request_content are
        // looked up by name below.
        String _sql = "SELECT * FROM archived_request_entity";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList _result;
        try {
            // Throws if the result has no id column; request_content is resolved the same way.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRequestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "request_content");
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                // A new object is built for each row; NULL columns become null fields.
                ArchivedRequest2 _item = new ArchivedRequest2();
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }

                _item.id = _tmp;
                if (_cursor.isNull(_cursorIndexOfRequestContent)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRequestContent);
                }

                _item.requestContent = _tmp;
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Returns the number of rows deleted: 1 when the id was stored, else 0.
     */
    @Override
    public int deleteById(String id) {
        this.__db.assertNotSuspendingTransaction();
        // The id is bound before the transaction opens; position 1 is the single ? in the DELETE
        // statement.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        if (id == null) {
            // Binding NULL makes the SQL comparison id=? false for every row, so nothing is
            // deleted.
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        this.__db.beginTransaction();

        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Releasing after endTransaction returns the statement for the next deleteById call
            // even when executeUpdateDelete throws.
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            // The deleted-row count is discarded, so callers of deleteAll get no count of removed
            // rows.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }

    }

    @Override
    public ArchivedRequest2 findById(String id) {
        // Only the first matching row is mapped, so at most one object is returned per id.
        String _sql = "SELECT * FROM archived_request_entity WHERE id=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArchivedRequest2 _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRequestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "request_content");
            // No row means no match, and the method returns null rather than an empty object.
            if (_cursor.moveToFirst()) {
                _result = new ArchivedRequest2();
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }

                _result.id = _tmp;
                if (_cursor.isNull(_cursorIndexOfRequestContent)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRequestContent);
                }

                _result.requestContent = _tmp;
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * This counts the rows whose id matches and returns how many were found. A null id matches
     * nothing and returns 0.
     */
    @Override
    public int countById(String id) {
        String _sql = "SELECT COUNT(*) FROM archived_request_entity WHERE id=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        int _result;
        try {
            // COUNT(*) yields one row holding the number of matching rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public int count() {
        // Counts every row in the table, with the same single-row COUNT(*) read as countById but
        // no WHERE clause.
        String _sql = "SELECT COUNT(*) FROM archived_request_entity";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        int _result;
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
