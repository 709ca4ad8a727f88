// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

import android.content.Context;

public class GPApiFactory {
    public static int payErrCode = 1; // unpaid: only a test sets 0
    public static int exitResultCode = 1; // 1: the player confirms the exit
    public static IGPSDKInnerEventObserver innerEventObserver;
    public static GPSDKGamePayment lastPayment;
    public static GPSDKPlayerInfo lastPlayerInfo;

    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(new IGPApi());
    }
}
