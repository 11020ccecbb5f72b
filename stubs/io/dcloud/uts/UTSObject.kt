// Stand-in for the host runtime's base class of objects handed to scripts.
package io.dcloud.uts

open class UTSObject
