/*
 * Builds the Room AppDatabase in a file named msau_database.db inside the app's private "msau"
 * directory. It registers the shared 1→2 migration, and allowMainThreadQueries lets queries run on
 * the UI thread without Room throwing.
 */
package org.elvatro;

import android.content.Context;

import androidx.room.Room;

import java.io.File;

import org.elvatro.mss.msau.sdk.android.database.AppDatabase;

public final class DatabaseHolder {
	public final AppDatabase database;
	public static final Migration1To2 migration1To2;
	public static DatabaseHolder instance;
	static {
		migration1To2 = new Migration1To2();
	}

	public DatabaseHolder(Context context) {
		Class klass = AppDatabase.class;
		// getDir with mode 0 (MODE_PRIVATE) creates the directory if needed, and the absolute path
		// is passed to Room in place of a bare database name.
		String databasePath = (new File(context.getDir("msau", 0), "msau_database.db")).getAbsolutePath();
		this.database = (AppDatabase) Room.databaseBuilder(context, klass, databasePath).addMigrations(migration1To2)
						   .allowMainThreadQueries().build();
	}
}
