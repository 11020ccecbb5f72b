// Stand-in for the host runtime's console: prints its arguments joined by spaces.
package io.dcloud.uts

object console {
  fun log(vararg args: Any?): Unit = println(args.joinToString(" "))
}
