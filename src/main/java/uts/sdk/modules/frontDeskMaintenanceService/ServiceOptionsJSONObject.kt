/*
 * JavaScript-side options. startServiceByJs forwards each UTSCallback into a ServiceOptions
 * function.
 */
package uts.sdk.modules.frontDeskMaintenanceService

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class ServiceOptionsJSONObject(
) : UTSJSONObject() {
  open var success: UTSCallback? = null
  open var stop: UTSCallback? = null
}
