/*
 * Static, Java-callable helper that builds a NotificationChannel from an id, a name and an
 * importance level.
 */
package uts.sdk.modules.frontDeskMaintenanceService

import android.app.NotificationChannel

// Helpers for creating notification channels
object IndexKtExternalSyntheticApiModelOutline0 {
  @JvmStatic
  fun m(id: String, name: CharSequence, importance: Int): NotificationChannel {
    return NotificationChannel(id, name, importance)
  }

  @JvmStatic
  fun m(): Unit {}
}
