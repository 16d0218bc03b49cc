// Part of the backend stand-in (see BackendServer.kt): the endpoints of the hot products and their share pictures and QR codes.
package backend

internal fun BackendServer.productRoutes() {
}
