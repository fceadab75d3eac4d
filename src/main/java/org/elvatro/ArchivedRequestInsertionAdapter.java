/*
 * Binds an ArchivedRequest2 to Room's insert statement for archived_request_entity, writing the id
 * and the JSON content into its two placeholders.
 */
package org.elvatro;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArchivedRequestInsertionAdapter extends EntityInsertionAdapter<ArchivedRequest2> {
    public ArchivedRequestInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a duplicate id fail the insert with a constraint error instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `archived_request_entity` (`id`,`request_content`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ArchivedRequest2 entity) {
        // Null fields are bound as SQL NULL; both columns are NOT NULL, so SQLite rejects such a
        // row.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }

        if (entity.requestContent == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.requestContent);
        }
    }
}
