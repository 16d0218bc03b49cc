// Part of the backend stand-in (see BackendServer.kt): the endpoints of the home screen: verifying orders, products and sharing, write-off records and the travel-photo album.
package backend

internal fun BackendServer.homeRoutes() {
}
