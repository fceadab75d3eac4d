package org.elvatro;

//Row of the archived_request_entity table
public final class ArchivedRequest2 {
    /**
     * The DAO creates rows with this constructor and then sets both fields. Either may be null.
     */
    public ArchivedRequest2(){

    }

    public String id;

    public String requestContent;
}
