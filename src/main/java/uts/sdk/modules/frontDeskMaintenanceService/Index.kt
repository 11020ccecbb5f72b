/*
 * Starts and stops ForeService from the JavaScript side. startServiceByJs wraps the JS callbacks
 * in a ServiceOptions. startService stores the stop callback on ForeService and sends the start
 * intent. stopService sends a stop intent, which leads to onDestroy and that callback.
 */
package uts.sdk.modules.frontDeskMaintenanceService

import android.content.Intent
import android.os.Build
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

fun stopService(): Unit {
  console.log("stopService", UTSAndroid.getJavaClass(ForeService()).name)
  val intent = Intent(UTSAndroid.getUniActivity(), UTSAndroid.getJavaClass(ForeService()))
  UTSAndroid.getAppContext()!!.stopService(intent)
}

fun startService(options: ServiceOptions): Unit {
  // Set before the intent goes out, so the callback is already in place when the service is
  // destroyed.
  ForeService.stop = options.stop
  val intent = Intent(UTSAndroid.getUniActivity(), UTSAndroid.getJavaClass(ForeService()))
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    console.log("startForegroundService")
    UTSAndroid.getAppContext()!!.startForegroundService(intent)
  } else {
    console.log("startService")
    UTSAndroid.getAppContext()!!.startService(intent)
  }
  // success fires as soon as the start request is sent, before onCreate has run.
  options.success?.invoke(object: UTSJSONObject(){
    var msg = "success"
  })
}

fun stopServiceByJs(): Unit {
  stopService()
}

// Wraps the JS callbacks into native function options
fun startServiceByJs(options: ServiceOptionsJSONObject): Unit {
  startService(ServiceOptions(
    success = { res: Any -> options.success?.invoke(res) },
    stop = { res: Any -> options.stop?.invoke(res) }
  ))
}
