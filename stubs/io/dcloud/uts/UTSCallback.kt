// Stand-in for the host runtime's UTSCallback: a script callback, invoked with one argument.
package io.dcloud.uts

fun interface UTSCallback {
  fun invoke(arg: Any?): Unit
}
