/*
 * Supplies Room with a reusable SQL statement that removes every row from the transaction_entity
 * table and leaves the table itself in place.
 */
package org.elvatro;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTransactionsStatement extends SharedSQLiteStatement {
    public DeleteAllTransactionsStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM transaction_entity";
    }
}
