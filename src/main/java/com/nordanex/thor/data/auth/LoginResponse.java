package com.nordanex.thor.data.auth;

import com.nordanex.thor.model.user.SwitchUser;
import com.squareup.moshi.Json;

import java.util.List;

/**
 * The backend's answer to a login: the session token and the user's name, or for an account of several users the
 * users to choose from. A plain Java class, so Moshi reads it reflectively.
 */
public class LoginResponse {
    @Json(name = "Token") public String token;
    @Json(name = "Username") public String username;
    @Json(name = "Users") public List<SwitchUser> users;
}
