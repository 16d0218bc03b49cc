// Part of the backend stand-in (see BackendServer.kt): the endpoints of the goods write-off: hotels and tickets.
package backend

internal fun BackendServer.writeOffRoutes() {
}
