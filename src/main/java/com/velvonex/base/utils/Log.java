/*
 * Sends debug text to Android's log, always under the tag velvonex.
 */
package com.velvonex.base.utils;

public class Log {
    public static void d(String msg) {
        android.util.Log.d("velvonex", msg);
    }
}
