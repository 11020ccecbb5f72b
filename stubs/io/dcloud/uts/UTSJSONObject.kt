// Stand-in for the host runtime's UTSJSONObject: handed to scripts as JSON of its fields.
package io.dcloud.uts

import java.lang.reflect.Modifier
import org.json.JSONObject

open class UTSJSONObject : UTSObject() {
  override fun toString(): String = JSONObject(
    javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
      .associate { it.isAccessible = true; it.name to it.get(this) }
  ).toString()
}
