// Part of the backend stand-in (see BackendServer.kt): the endpoints of the tour groups: the list and a group's details.
package backend

internal fun BackendServer.groupRoutes() {
}
