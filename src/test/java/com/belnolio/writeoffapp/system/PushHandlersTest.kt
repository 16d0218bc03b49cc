/*
 * Checks the three push entry points by what each one logs: the manifest receiver for a pushed
 * message and a notification, the intent service started with a notification, and the popup
 * activity opened from a notification tap. PushIntents builds the intents, and logged() reads
 * Robolectric's ShadowLog under the handler's simple class name.
 */
package com.belnolio.writeoffapp.system

import android.app.Application
import com.alibaba.sdk.android.push.PushIntents
import com.belnolio.writeoffapp.push.MyMessageIntentService
import com.belnolio.writeoffapp.push.MyMessageReceiver
import com.belnolio.writeoffapp.push.ThirdPushPopupActivity
import com.belnolio.writeoffapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushHandlersTest {

    /**
     * The Robolectric application, used to send the broadcasts and to name the handlers' targets.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** What a push handler logged: CallerLog tags each line with the handler's class name. */
    private fun logged(handler: Class<*>) = ShadowLog.getLogsForTag(handler.simpleName).map { it.msg }

    @Test
    fun aPushedMessageAndANotificationReachTheManifestReceiver() {
        // Both broadcasts are queued first; idling the main looper then delivers them, and the
        // logs must come in the order message, extra key, then notification.
        app.sendBroadcast(PushIntents.message("Group 7", "Meet at gate 3"))
        app.sendBroadcast(PushIntents.notification(PushIntents.NOTIFICATION, "Departure", "Bus leaves at 8:00", mapOf("groupId" to "g-7")))
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf(
                "Meet at gate 3",
                "@Get diy param : Key=groupId , Value=g-7",
                "Receiver收到一条推送通知 ： Departure, summary:Bus leaves at 8:00"
            ),
            logged(MyMessageReceiver::class.java)
        )
    }

    @Test
    fun theIntentServiceHandlesTheNotificationItIsStartedWith() {
        val intent = PushIntents.notification(PushIntents.NOTIFICATION, "Departure", "Bus leaves at 8:00", null)
            .setClass(app, MyMessageIntentService::class.java)
        // Creates the service and passes the notification intent as start command with flags 0 and
        // start id 1.
        Robolectric.buildService(MyMessageIntentService::class.java, intent).create().startCommand(0, 1)

        // Polls until the line appears, since it may be logged after startCommand has returned.
        waitFor { logged(MyMessageIntentService::class.java).isNotEmpty() }
        assertEquals(listOf("收到一条推送通知 ： Departure, summary:Bus leaves at 8:00"), logged(MyMessageIntentService::class.java))
    }

    @Test
    fun aNotificationTapOpensThePopupWithTitleContentAndExtras() {
        // OPENED marks a tap on the notification; the expected log prints the extras as a Map's
        // toString.
        val tap = PushIntents.notification(PushIntents.OPENED, "Departure", "Bus leaves at 8:00", mapOf("groupId" to "g-7"))
            .setClass(app, ThirdPushPopupActivity::class.java)
        Robolectric.buildActivity(ThirdPushPopupActivity::class.java, tap).setup()

        assertEquals(
            listOf("Receive ThirdPush notification, title: Departure, content: Bus leaves at 8:00, extraMap: {groupId=g-7}"),
            logged(ThirdPushPopupActivity::class.java)
        )
    }
}
