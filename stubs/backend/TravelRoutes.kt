// Part of the backend stand-in (see BackendServer.kt): the endpoints of the write-off records and the travel-photo album.
package backend

internal fun BackendServer.travelRoutes() {
}
