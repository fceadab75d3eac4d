/*
 * Runnable that, when run, reports a failed connection with result code 4 to the client manager
 * looked up from its owner.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionErrorTask implements Runnable {
    public final ConnectionHandler owner;

    public ConnectionErrorTask(ConnectionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectionHandler.getClientManager(this.owner).onConnectionFailed(new ConnectionResult(4));
    }
}
