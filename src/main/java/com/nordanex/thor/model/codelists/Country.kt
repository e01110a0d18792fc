package com.nordanex.thor.model.codelists

/** A country to pick, with its display name. */
data class Country(val id: Int, val name: String)
