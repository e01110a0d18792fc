package eu.nets.mia.data

import java.io.Serializable

/** Why a MiA payment failed. */
class MiAError(val errorMessage: String?) : Serializable
