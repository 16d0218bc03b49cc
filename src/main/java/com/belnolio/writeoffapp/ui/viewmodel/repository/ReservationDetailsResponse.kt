/*
 * Holds a reservation's order, its bookers, travelers, sub-order id and supplier id; every field
 * is nullable and starts null.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

class ReservationDetailsResponse : Serializable {
    var reservationOrder: ReservationOrderBean? = null
    var bookers: List<CustomerInfonDtoBean>? = null
    var subOrderId: String? = null
    var supplierId: String? = null
    var travelers: List<CustomerInfonDtoBean>? = null
}
