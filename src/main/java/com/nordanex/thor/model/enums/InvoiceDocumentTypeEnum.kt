package com.nordanex.thor.model.enums

/** Which system holds an invoice's document. */
enum class InvoiceDocumentTypeEnum {
    ACCOUNTING,
    OCEAN
}
