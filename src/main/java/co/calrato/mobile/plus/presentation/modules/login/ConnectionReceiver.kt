/*
 * A broadcast receiver whose onReceive body is empty, so any intent delivered to it is ignored.
 */
package co.calrato.mobile.plus.presentation.modules.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}

    companion object
}
