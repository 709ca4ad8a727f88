// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public interface IGPUserObsv {
    void onFinish(GPUserResult userResult);
}
