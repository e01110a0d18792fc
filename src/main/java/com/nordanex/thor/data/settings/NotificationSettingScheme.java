package com.nordanex.thor.data.settings;

import com.squareup.moshi.Json;

/** One consent or notification the user can switch on or off. Read reflectively by Moshi. */
public class NotificationSettingScheme {
    @Json(name = "Id") public long id;
    @Json(name = "Title") public String title;
    @Json(name = "Description") public String description;
    @Json(name = "Enabled") public boolean enabled;
}
