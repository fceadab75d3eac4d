/*
 * Room DAO contract for archived requests stored as ArchivedRequest2 rows, looked up, counted and
 * deleted by request id; AppDatabase_Impl supplies ArchivedRequestDaoImpl for it.
 */
package org.elvatro.mss.msau.sdk.android.database.dao;

import androidx.room.Dao;

import java.util.ArrayList;

import org.elvatro.ArchivedRequest2;

@Dao
public interface ArchivedRequestDao
{
    int count ();

    ArrayList<String> getAll ();

    ArchivedRequest2 findById (String requestId);

    int countById (String requestId);

    void insert (ArchivedRequest2 e);

    int deleteById (String requestId);

    void deleteAll ();

    ArrayList<ArchivedRequest2> getAllArchived ();
}
