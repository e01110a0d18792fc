package com.nordanex.thor.screens.pricing

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What the tariff breakdown is asked for: the connector whose tariffs are shown.
 */
@Parcelize
data class TariffBreakdownRequirements(val connectorId: Long) : Parcelable
