// Plays the host runtime for the module: sets its activity, calls the module's functions from
// the "script side", and does what Android does with the started and stopped service intents.
import android.app.Activity
import android.app.Application
import android.app.Notification
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.frontDeskMaintenanceService.*

@RunWith(RobolectricTestRunner::class)
class Example {
  @Test fun run() {
    UTSAndroid.activity = Robolectric.buildActivity(Activity::class.java).get()
    val app = shadowOf(UTSAndroid.getAppContext() as Application)
    startServiceByJs(ServiceOptionsJSONObject().apply {
      success = UTSCallback { println("success: $it") }
      stop = UTSCallback { println("stop: $it") }
    })
    val service = Robolectric.buildService(ForeService::class.java, app.nextStartedService).create().startCommand(0, 1)
    val n = shadowOf(service.get()).lastForegroundNotification
    println("notification ${shadowOf(service.get()).lastForegroundNotificationId}: " +
      "${n.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${n.extras.getCharSequence(Notification.EXTRA_TEXT)} on ${n.channelId}")
    stopServiceByJs()
    if (app.nextStoppedService != null) service.destroy()
  }
}
