// Part of the backend stand-in (see BackendServer.kt): the endpoints of the pending reservations: the list by status, audit and details.
package backend

internal fun BackendServer.orderRoutes() {
}
