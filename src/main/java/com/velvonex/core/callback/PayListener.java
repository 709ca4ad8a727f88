/*
 * Reports a payment's outcome: success carries the order id, and failure carries nothing.
 */
package com.velvonex.core.callback;

public interface PayListener {
    void paySuccess(String orderId);

    void payFail();
}
