/*
 * Reports whether channel setup succeeded, with a code and message on failure.
 */
package com.velvonex.core.callback;

public interface InitListener {
    void initSuccess();

    void initFail(int code, String msg);
}
