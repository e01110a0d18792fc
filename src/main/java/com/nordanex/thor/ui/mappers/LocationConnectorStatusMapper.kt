/*
 * Maps each ConnectorStatus to a resolved colour int and a string resource id. Both mappings are
 * exhaustive when expressions, so a new enum status stops compilation until both are extended.
 */
package com.nordanex.thor.ui.mappers

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ConnectorStatus
import javax.inject.Inject

/**
 * Colour and label of a connector status: free is ok, in use or held is info, unavailable is an
 * error.
 */
class LocationConnectorStatusMapper @Inject constructor(private val context: Context) {

    /**
     * Resolves the colour through the injected context, so the returned int is a final colour
     * value rather than a resource id. Four statuses share the info colour.
     */
    @ColorInt
    fun getColor(status: ConnectorStatus): Int = ContextCompat.getColor(context, when (status) {
        ConnectorStatus.AVAILABLE -> R.color.current_charging_status_ok
        ConnectorStatus.PREPARING,
        ConnectorStatus.CHARGING,
        ConnectorStatus.RESERVED,
        ConnectorStatus.PARKING_OCCUPIED -> R.color.current_charging_status_info
        ConnectorStatus.UNAVAILABLE -> R.color.current_charging_status_error
    })

    /**
     * Returns the resource id, not the text, with one key per status.
     */
    @StringRes
    fun getStatusTranslationKey(status: ConnectorStatus): Int = when (status) {
        ConnectorStatus.AVAILABLE -> R.string.connector_status_available
        ConnectorStatus.PREPARING -> R.string.connector_status_preparing
        ConnectorStatus.CHARGING -> R.string.connector_status_charging
        ConnectorStatus.RESERVED -> R.string.connector_status_reserved
        ConnectorStatus.PARKING_OCCUPIED -> R.string.connector_status_parking_occupied
        ConnectorStatus.UNAVAILABLE -> R.string.connector_status_unavailable
    }
}
