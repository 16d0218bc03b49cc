// Part of the backend stand-in (see BackendServer.kt): the endpoints of the roll calls.
package backend

internal fun BackendServer.rollCallRoutes() {
}
