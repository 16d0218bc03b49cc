// Part of the backend stand-in (see BackendServer.kt): the endpoints of the departure notices.
package backend

internal fun BackendServer.noticeRoutes() {
}
