// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public class GPSDKInitResult {
    public int mInitErrCode;

    GPSDKInitResult(int mInitErrCode) {
        this.mInitErrCode = mInitErrCode;
    }
}
