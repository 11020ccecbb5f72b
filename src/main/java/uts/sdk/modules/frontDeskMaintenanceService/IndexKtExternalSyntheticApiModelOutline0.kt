package uts.sdk.modules.frontDeskMaintenanceService

import android.app.NotificationChannel

// Helpers for creating notification channels
object IndexKtExternalSyntheticApiModelOutline0 {
  @JvmStatic
  fun m(s: String, sequence: CharSequence, i: Int): NotificationChannel {
    // NotificationChannel exists only on API 26+, so callers must check the SDK level first.
    return NotificationChannel(s, sequence, i)
  }

  @JvmStatic
  fun m(): Unit {}
}
