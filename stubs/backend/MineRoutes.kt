// Part of the backend stand-in (see BackendServer.kt): the endpoints of the the mine tab: profile, authorisation code, logout, password, nickname and promotion orders.
package backend

internal fun BackendServer.mineRoutes() {
}
