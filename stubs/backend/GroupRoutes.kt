// Part of the backend stand-in (see BackendServer.kt): the endpoints of the tour groups: the list and details, departure notices, roll calls and goods write-off.
package backend

internal fun BackendServer.groupRoutes() {
}
