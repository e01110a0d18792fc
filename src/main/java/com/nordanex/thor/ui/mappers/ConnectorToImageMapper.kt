package com.nordanex.thor.ui.mappers

import androidx.annotation.DrawableRes
import com.nordanex.thor.R
import javax.inject.Inject

/**
 * The image of a connector's plug type. The app ships one plug drawable for every type.
 */
class ConnectorToImageMapper @Inject constructor() {

    @DrawableRes
    fun map(connectorTypeId: Long): Int = R.drawable.ic_plug
}
