// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public class GPPayResult {
    public int mErrCode;

    GPPayResult(int mErrCode) {
        this.mErrCode = mErrCode;
    }
}
