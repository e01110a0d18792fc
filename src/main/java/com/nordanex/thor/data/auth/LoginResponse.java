package com.nordanex.thor.data.auth;

import com.squareup.moshi.Json;

/** The backend's answer to a login: the session token and the user's name. A plain Java class, so Moshi reads it reflectively. */
public class LoginResponse {
    @Json(name = "Token") public String token;
    @Json(name = "Username") public String username;
}
