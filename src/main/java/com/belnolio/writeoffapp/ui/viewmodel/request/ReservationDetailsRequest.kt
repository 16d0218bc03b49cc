/*
 * Serializable request for a reservation order. Each of its four constructors sets
 * reservationOrderId, and may also set subOrderId, failedReason and reservationSuggestion; any
 * field a constructor doesn't take stays null.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

class ReservationDetailsRequest : Serializable {
    var failedReason // 核销的时候提交
            : String? = null
    var reservationSuggestion // 核销的时候提交
            : String? = null

    constructor(reservationOrderId: String, failedReason: String?, reservationSuggestion: String?) {
        this.reservationOrderId = reservationOrderId
        this.failedReason = failedReason
        this.reservationSuggestion = reservationSuggestion
    }

    var subOrderId: String? = null
    /**
     * This is non-null and has no initializer, so every constructor must assign it.
     */
    var reservationOrderId: String

    constructor(subOrderId: String?, reservationOrderId: String) {
        this.subOrderId = subOrderId
        this.reservationOrderId = reservationOrderId
    }

    constructor(reservationOrderId: String) {
        this.reservationOrderId = reservationOrderId
    }

    /**
     * This is the only constructor that sets all four fields; the other constructors leave the
     * fields they omit null.
     */
    constructor(subOrderId: String?, reservationOrderId: String, failedReason: String?, reservationSuggestion: String?) {
        this.subOrderId = subOrderId
        this.reservationOrderId = reservationOrderId
        this.failedReason = failedReason
        this.reservationSuggestion = reservationSuggestion
    }
}
