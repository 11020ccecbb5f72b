/*
 * Tests the foreground service and the script-facing start and stop functions under Robolectric,
 * with a built activity set as the host's running activity before each test. Start calls are
 * traced through the application shadow's next started service intent, which the tests pass to
 * Robolectric's service controller to create the service. Stops are traced through the next
 * stopped service, and the stop callback is expected only once that service is destroyed. One test
 * lowers SDK_INT to 25 and restores it in finally, because the field is static and would leak into
 * later tests.
 */
package uts.sdk.modules.frontDeskMaintenanceService

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ForeServiceTest {
  private lateinit var app: Application
  /**
   * A getter rather than a stored value, because app is only assigned in setUp, after the class is
   * constructed.
   */
  private val channels get() = app.getSystemService(NotificationManager::class.java)!!

  @Before fun setUp() {
    // getAppContext derives its context from this activity, so the activity must be set before app
    // is read.
    UTSAndroid.activity = Robolectric.buildActivity(Activity::class.java).get()
    app = UTSAndroid.getAppContext() as Application
  }

  @Test fun serviceGoesForegroundWithItsNotificationOnANewChannel() {
    // Only create is called, so these assertions expect onCreate itself to have called
    // startForeground, without any start command.
    val service = shadowOf(Robolectric.buildService(ForeService::class.java).create().get())
    val n = service.lastForegroundNotification
    assertEquals(102, service.lastForegroundNotificationId)
    assertEquals("测试", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    assertEquals("测试", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    assertTrue(n.channelId.startsWith("channelId"))
    val channel = channels.getNotificationChannel(n.channelId)
    assertEquals("appName", channel.name)
    assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
    assertNull(ForeService().onBind(Intent()))
    // A sticky restart after the process is killed hands the service a null intent.
    assertEquals(Service.START_STICKY, ForeService().onStartCommand(null, 0, 1))
    val made = IndexKtExternalSyntheticApiModelOutline0.m("id", "name", 2)
    assertEquals(listOf("id", "name", 2), listOf(made.id, made.name, made.importance))
  }

  @Test fun startByJsGivesSuccessAndStartsTheDeclaredService() {
    var result: Any? = null
    startServiceByJs(ServiceOptionsJSONObject().apply { success = UTSCallback { result = it } })
    // result is compared through toString, which gives the JSON of the object's fields.
    assertEquals("""{"msg":"success"}""", result.toString())
    val intent = shadowOf(app).nextStartedService
    assertEquals("com.ixvono.driver", app.packageName)
    // Resolving the intent through the package manager confirms it matches a service declared for
    // this package.
    assertEquals(ForeService::class.java.name, app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
  }

  @Test fun startWithoutCallbacksStillStarts() {
    startServiceByJs(ServiceOptionsJSONObject())
    assertNotNull(shadowOf(app).nextStartedService)
  }

  @Test fun belowApi26StartsTheServiceWithoutAChannel() {
    val sdk = Build.VERSION.SDK_INT
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
    try {
      startService(ServiceOptions())
      Robolectric.buildService(ForeService::class.java, shadowOf(app).nextStartedService).create()
      // The service is still created, but an empty channel list shows that this path makes no
      // channel.
      assertTrue(channels.notificationChannels.isEmpty())
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }
  }

  @Test fun stopByJsStopsTheServiceAndItsDestroyCallsStop() {
    var result: Any? = null
    startServiceByJs(ServiceOptionsJSONObject().apply { stop = UTSCallback { result = it } })
    val service = Robolectric.buildService(ForeService::class.java, shadowOf(app).nextStartedService).create()
    stopServiceByJs()
    assertEquals(ForeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    // Stopping alone must not fire the callback; it comes only from destroy, which runs onDestroy.
    assertNull(result)
    service.destroy()
    assertEquals("""{"msg":"stop"}""", result.toString())
  }
}
