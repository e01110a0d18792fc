package com.nordanex.thor.model;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * An address as one display line. A Java class, so Kotlin reads it both as {@code simplified} and
 * {@code getSimplified()}, and Moshi reads it reflectively.
 */
public class Address implements Serializable {

    @Json(name = "Simplified")
    private final String simplified;

    public Address(String simplified) {
        this.simplified = simplified;
    }

    public String getSimplified() {
        return simplified;
    }
}
