package com.nordanex.thor.model.enums

/** Whether a connector's tariff can be shown as chips (SIMPLE) or needs its breakdown. */
enum class TariffComplexityEnum {
    SIMPLE,
    COMPLEX
}
