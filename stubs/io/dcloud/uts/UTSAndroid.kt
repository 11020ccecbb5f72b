// Stand-in for the host runtime's UTSAndroid: the host sets its running activity here.
package io.dcloud.uts

import android.app.Activity
import android.content.Context

object UTSAndroid {
  var activity: Activity? = null

  fun getUniActivity(): Activity? = activity

  fun getAppContext(): Context? = activity?.applicationContext

  fun getJavaClass(obj: Any): Class<*> = obj.javaClass
}
