package com.nordanex.thor.screens.support.tickets.add

import androidx.core.content.FileProvider

/**
 * Hands the camera the uri of the ticket picture (authority packageName + ".fileprovider"). Its own
 * class because a FileProvider of androidx core 1.3 serves one authority only.
 */
class TicketImageFileProvider : FileProvider()
