package com.nordanex.thor.data.settings;

import com.squareup.moshi.Json;

/**
 * The version of the terms and conditions or of the privacy policy (GDPR consent) in force, and
 * when the user accepted it (null when not yet). Read reflectively by Moshi.
 */
public class AcceptedDocumentScheme {
    @Json(name = "Id") public long id;
    @Json(name = "Title") public String title;
    @Json(name = "Content") public String content;
    @Json(name = "AcceptedOn") public org.threeten.bp.ZonedDateTime acceptedOn;
}
