package com.nordanex.thor.model.enums

import javax.inject.Inject

/** Injected into the filters; the filters read no member of it. */
class ConnectorCompatibilityMapper @Inject constructor()
