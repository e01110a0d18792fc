package com.nordanex.thor.model.consent

/** A version of the terms and conditions the user must accept. */
data class Term(val id: Long, val title: String?, val content: String)
