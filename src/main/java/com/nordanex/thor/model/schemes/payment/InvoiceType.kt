package com.nordanex.thor.model.schemes.payment

/** The kind of an invoice document. */
enum class InvoiceType {
    INVOICE,
    CREDIT_NOTE
}
