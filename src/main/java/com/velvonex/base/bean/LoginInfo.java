/*
 * Wraps the JSON login parameters, such as token and game_uin, that a successful login returns.
 */
package com.velvonex.base.bean;

import org.json.JSONObject;

public class LoginInfo {
    private JSONObject loginParams;

    public JSONObject getLoginParams() {
        return loginParams;
    }

    public void setLoginParams(JSONObject loginParams) {
        this.loginParams = loginParams;
    }
}
