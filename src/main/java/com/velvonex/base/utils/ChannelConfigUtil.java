/*
 * Loads channel_config.json from the class path at most once and hands every caller the same
 * mutable JSONObject, so a change made through one caller is seen by all of them.
 */
package com.velvonex.base.utils;

import org.json.JSONObject;

import java.io.InputStream;

public class ChannelConfigUtil {
    private static JSONObject sParamsConfig;

    /** Read once from the class path; empty when missing or unreadable. */
    public static synchronized JSONObject getParamsConfig() {
        if (sParamsConfig == null) {
            // A missing resource gives a null stream, so readAllBytes throws and the catch below
            // stores an empty object, which is kept and never reloaded.
            try (InputStream in = ChannelConfigUtil.class.getClassLoader().getResourceAsStream("channel_config.json")) {
                sParamsConfig = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            } catch (Exception e) {
                Log.d("channel config not read: " + e);
                sParamsConfig = new JSONObject();
            }
        }
        return sParamsConfig;
    }
}
