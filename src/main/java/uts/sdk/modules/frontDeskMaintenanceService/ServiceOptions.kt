/*
 * Holds the optional success and stop callbacks used by startService.
 */
package uts.sdk.modules.frontDeskMaintenanceService

import io.dcloud.uts.UTSObject

open class ServiceOptions (
  open var success: ((Any) -> Unit)? = null,
  open var stop: ((Any) -> Unit)? = null,
) : UTSObject()
