// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

import android.content.Context;

import java.util.UUID;

/** Answers each call at once; see GPApiFactory's statics. */
public class IGPApi {
    private static int sLastUin;
    private String mToken;
    private String mUin;

    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        GPApiFactory.innerEventObserver = observer;
    }

    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        boolean ok = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        obsv.onInitFinish(new GPSDKInitResult(ok ? 0 : 1));
    }

    public void login(Context context, IGPUserObsv obsv) {
        mUin = String.valueOf(++sLastUin);
        mToken = UUID.randomUUID().toString();
        obsv.onFinish(new GPUserResult(0));
    }

    public String getLoginToken() {
        return mToken;
    }

    public String getLoginUin() {
        return mUin;
    }

    public void logout() {
        mToken = null;
        mUin = null;
    }

    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        GPApiFactory.lastPayment = payment;
        obsv.onPayFinish(new GPPayResult(GPApiFactory.payErrCode));
    }

    public void exit(IGPExitObsv obsv) {
        obsv.onExitFinish(new GPExitResult(GPApiFactory.exitResultCode));
    }

    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        GPApiFactory.lastPlayerInfo = playerInfo;
        obsv.onUploadFinish(new GPUploadPlayerInfoResult(0));
    }
}
