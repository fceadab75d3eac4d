/*
 * Supplies the unconditional DELETE that ArchivedRequestDaoImpl.deleteAll acquires, runs in a
 * transaction and releases; with no WHERE clause it empties archived_request_entity.
 */
package org.elvatro;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/*
 * Shared statement deleting all archived requests
 */
public final class ArchivedRequestDeleteAllStatement extends SharedSQLiteStatement {
   public ArchivedRequestDeleteAllStatement(RoomDatabase roomDatabase) {
      super(roomDatabase);
   }

   @Override
   public final String createQuery() {
         return "DELETE FROM archived_request_entity";
      }

}
