package eu.nets.mia.data

/** How a MiA payment ended; result is the code carried in a parcel. */
enum class MiAResultCode(val result: Int) {
    RESULT_PAYMENT_COMPLETED(0),
    RESULT_PAYMENT_CANCELLED(1),
    RESULT_PAYMENT_FAILED(2);

    companion object {
        /** The code for this result; an unknown value counts as a failed payment. */
        fun findByInt(result: Int): MiAResultCode = values().firstOrNull { it.result == result } ?: RESULT_PAYMENT_FAILED
    }
}
