/*
 * Room insertion adapter that writes a TransactionRecord into transaction_entity. createQuery
 * gives an INSERT with eight placeholders, and bind fills them from the record's fields in column
 * order. Along the way it turns dates, enums and booleans into values SQLite can store, and turns
 * nulls into SQL NULL.
 */
package org.elvatro;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public final class TransactionInsertionAdapter extends EntityInsertionAdapter<TransactionRecord> {
    public final TransactionRoomDao database;

    public TransactionInsertionAdapter(TransactionRoomDao database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR ABORT means that inserting a row whose id already exists fails with a constraint
        // error rather than replacing the existing row.
        return "INSERT OR ABORT INTO `transaction_entity` (`id`,`creation_date`,`transaction_type`,`success`,`keyId`,`tbd_content_type`,`tbd_content`,`result`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, TransactionRecord obj) {
        TransactionRecord transactionRecord = (TransactionRecord) obj;
        String str = transactionRecord.transactionId;
        if (str == null) {
            // Placeholder indexes are 1-based and follow the column list in createQuery, so
            // reordering either one breaks the mapping.
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        Date date = transactionRecord.creationDate;
        String str2 = null;
        // Dates are stored as epoch milliseconds, so a null date becomes NULL rather than 0.
        Long l = date == null ? null : Long.valueOf(date.getTime());
        if (l == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, l.longValue());
        }
        EmptyPlaceholder transactionTypeConverter = this.database.converter;
        SocketMessageType socketMessageType = transactionRecord.type;
        // This only forces a NullPointerException if the DAO's converter is null; the type's text
        // is produced inline by toString.
        transactionTypeConverter.getClass();
        if (socketMessageType == null) {
            str2 = null;
        } else {
            str2 = socketMessageType.toString();
        }
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        // SQLite has no boolean type, so success is stored as 1 or 0.
        statement.bindLong(4, transactionRecord.success ? 1L : 0L);
        // keyId is bound without any null check.
        statement.bindLong(5, transactionRecord.keyId);
        Constants transactionResultConverter = this.database.resultConverter;
        ContentType contentType = transactionRecord.displayMessageContentType;
        transactionResultConverter.getClass();
        // A null content type is stored as NULL; otherwise its toString text is stored.
        String json = contentType == null ? null : contentType.toString();
        if (json == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, json);
        }
        String str3 = transactionRecord.displayMessage;
        if (str3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str3);
        }
        String str4 = transactionRecord.result;
        if (str4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str4);
        }
    }
}
