/*
 * A Room migration from schema 1 to 2 that adds archived_request_entity. The table has non-null
 * text columns id, which is the primary key, and request_content.
 */
package org.elvatro;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
	public Migration1To2() {
		super(1, 2);
	}

	@Override
	public final void migrate(SupportSQLiteDatabase db) {
		// IF NOT EXISTS makes the statement succeed even when the table is already there.
		db.execSQL("CREATE TABLE IF NOT EXISTS `" + "archived_request_entity"
						   + "` (`" + "id"
						   + "` TEXT NOT NULL,`" + "request_content"
						   + "` TEXT NOT NULL, PRIMARY KEY(`" + "id" + "`))");
	}
}
