// Part of the backend stand-in (see BackendServer.kt): the endpoints of the home screen: the products a user verifies, and verifying an order by its code.
package backend

internal fun BackendServer.homeRoutes() {
}
