/*
 * Stores outgoing socket requests in the archived_request_entity table, keyed by message id with
 * the whole request as Gson JSON, and turns rows back into request objects on demand. Every method
 * delegates to the Room DAO of one database shared through DatabaseHolder.instance, which the
 * first constructor call creates from its Context.
 */
package org.elvatro;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.database.AppDatabase;
import org.elvatro.mss.msau.sdk.context.IArchivedRequestDao;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;

public final class ArchivedRequestDao2 implements IArchivedRequestDao {

    public final AppDatabase database;


    public ArchivedRequestDao2(Context context) {
        super();
        // The holder is created lazily; later instances reuse it and their own Context goes
        // unused.
        if (DatabaseHolder.instance == null) {
            DatabaseHolder.instance = new DatabaseHolder(context);
        }
        database = DatabaseHolder.instance.database;
    }

    @Override
    public final boolean add(SocketCommonReq request) {
        // The lookup comes first, so a duplicate message id returns false without inserting; the
        // insert statement itself also aborts on a primary-key clash.
        if (database.archivedRequestDao().findById(request.getMessageId()) == null) {
            ArchivedRequest2 archivedRequestEntity = new ArchivedRequest2();
            archivedRequestEntity.id = request.getMessageId();
            archivedRequestEntity.requestContent = new Gson().toJson(request);
            database.archivedRequestDao().insert(archivedRequestEntity);
            return true;
        }

        return false;
    }

    @Override
    public final boolean delete(String id) {
        // True only when exactly one row was removed; an unknown id deletes 0 rows and gives
        // false.
        return database.archivedRequestDao().deleteById(id) == 1;
    }

    @Override
    public final void deleteAll() {
        database.archivedRequestDao().deleteAll();
    }

    @Override
    public final List<SocketCommonReq> list() {
        List<ArchivedRequest2> entities = database.archivedRequestDao().getAllArchived();
        List<SocketCommonReq> list = new ArrayList<>();

        for (ArchivedRequest2 entity : entities) {
            // Each stored row is parsed as a SocketSignReq with a new Gson instance, in the order
            // the DAO returns them.
            SocketSignReq signReq = new Gson().fromJson(entity.requestContent, SocketSignReq.class);
            list.add(signReq);
        }
        return list;
    }

    @Override
    public final List<String> listRequestIds() {
        return database.archivedRequestDao().getAll();
    }

    @Override
    public final int countAll() {
        return database.archivedRequestDao().count();
    }

    @Override
    public final boolean contains(String id) {
        return database.archivedRequestDao().findById(id) != null;
    }
}
