/*
 * Supplies the single-parameter DELETE that ArchivedRequestDaoImpl.deleteById acquires, binds at
 * index 1 and runs in a transaction, removing rows whose id equals the bound value.
 */
package org.elvatro;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/*
 * Shared statement deleting an archived request by id
 */
public final class ArchivedRequestDeleteByIdStatement extends SharedSQLiteStatement {
    public ArchivedRequestDeleteByIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM archived_request_entity WHERE id=?";
    }
}
