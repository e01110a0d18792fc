package com.nordanex.thor.model.consent

/** A version of the GDPR consent the user must accept. */
data class Consent(val id: Long, val version: String?, val content: String)
