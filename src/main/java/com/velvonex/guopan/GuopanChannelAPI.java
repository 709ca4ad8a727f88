/*
 * Adapts the generic Channel contract to the Guopan SDK. init reads app_id and app_key from the
 * channel config, obtains the IGPApi handle asynchronously, registers a logout observer and starts
 * SDK initialization, then reports the outcome through the InitListener. Every later call (login,
 * logout, pay, exit, uploadRoleInfo) first checks that the handle has arrived, and fails or
 * returns at once if it has not. uploadRoleInfo remembers the last role, and pay reuses it for
 * player and server fields. Each SDK observer result is turned into a listener callback: code 0
 * means success, except for exit, which uses 1.
 */
package com.velvonex.guopan;

import android.app.Activity;
import android.content.Context;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.Log;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.channel.Channel;

import org.json.JSONException;
import org.json.JSONObject;

public class GuopanChannelAPI extends Channel {
    private String mAppId;
    private String mAppKey;
    /**
     * Stays null until the factory callback in init runs, so each entry point below tests it
     * before use.
     */
    private IGPApi mIGPApi;
    /**
     * Holds the role last accepted by uploadRoleInfo and stays null until then, which pay checks.
     */
    private Role mRole;

    @Override
    public void init(final Context context, final InitListener initListener) {
        super.init(context, initListener);
        Log.d("guopan init");
        // optString yields an empty string when the key is absent, so a missing key is passed to
        // initSdk as an empty value rather than stopping init.
        mAppId = ChannelConfigUtil.getParamsConfig().optString("app_id");
        mAppKey = ChannelConfigUtil.getParamsConfig().optString("app_key");
        // The handle arrives through a callback, so init can return before mIGPApi is set, and
        // initListener is only called from inside this callback.
        GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
            @Override
            public void onCallBack(IGPApi api) {
                Log.d("guopan igpApi onCallBack");
                mIGPApi = api;
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                    @Override
                    public void onSdkLogout() {
                        Log.d("guopan onLogoutSuccess");
                        // mLogoutListener comes from the base Channel, so a logout started inside
                        // the SDK reaches the same listener as a call to logout().
                        mLogoutListener.onLogoutSuccess();
                    }

                    @Override
                    public void onSdkSwitchAccount() {

                    }
                });
                mIGPApi.initSdk(context, mAppId, mAppKey, new IGPSDKInitObsv() {
                    @Override
                    public void onInitFinish(GPSDKInitResult initResult) {
                        // Any nonzero code is reported as initFail(0, ""), so the SDK's own code
                        // appears only in the log.
                        if (initResult.mInitErrCode == 0) {
                            Log.d("guopan init success");
                            initListener.initSuccess();
                        } else {
                            Log.d("guopan init fail," + initResult.mInitErrCode);
                            initListener.initFail(0,"");
                        }
                    }
                });
            }
        });


    }


    @Override
    public void login(final CallBackListener<LoginInfo> loginInfoCallBackListener) {
        Log.d("guopan login");
        if (mIGPApi == null) {
            Log.d("guopan login fail mIGPApi is null");
            loginInfoCallBackListener.onFailure(0,"");
            return;
        }
        mIGPApi.login(mContext, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult userResult) {
                if (userResult.mErrCode == 0) {
                    Log.d("guopan login success");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Token and uin are read from the API only after a successful result, and
                        // are passed on as the JSON login params of LoginInfo.
                        jsonObject.put("token", mIGPApi.getLoginToken());
                        jsonObject.put("game_uin", mIGPApi.getLoginUin());
                        LoginInfo loginInfo = new LoginInfo();
                        loginInfo.setLoginParams(jsonObject);
                        loginInfoCallBackListener.onSuccess(loginInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("guopan login fail");
                    loginInfoCallBackListener.onFailure(0,"");
                }

            }
        });
    }

    @Override
    public void logout() {
        Log.d("guopan logout");
        if (mIGPApi == null) {
            Log.d("guopan logout fail mIGPApi is null");
            mLogoutListener.onLogoutFail();
            return;
        }
        // Success is reported right after the SDK call, without waiting for any SDK result.
        mIGPApi.logout();
        mLogoutListener.onLogoutSuccess();
    }


    @Override
    public void pay(final Order order, final PayListener payCallBackListener) {
        Log.d("guopan pay");
        if (mIGPApi == null || mRole == null) {
            Log.d("guopan pay fail mIGPApi or mRole is null");
            payCallBackListener.payFail();
            return;
        }

        GPSDKGamePayment paymentInfo = new GPSDKGamePayment();
        paymentInfo.mItemName = order.getProductName();
        paymentInfo.mPaymentDes = order.getProductDescription();
        // Money is divided by 100 as a float, so 648 becomes 6.48. The original price gets the
        // same value, so no discount is shown.
        paymentInfo.mItemPrice = order.getMoney() / 100.0f;
        paymentInfo.mItemOrigPrice = order.getMoney() / 100.0f;
        paymentInfo.mItemCount = 1;
        // The same order id fills both the serial number and the reserved field, and it is the
        // value handed back in paySuccess.
        paymentInfo.mSerialNumber = order.getVelvonexOrderId();
        paymentInfo.mItemId = order.getProductId();
        // The cast throws ClassCastException unless mContext is an Activity.
        paymentInfo.mCurrentActivity = (Activity) mContext;
        paymentInfo.mReserved = order.getVelvonexOrderId();
        // mRole is set only by uploadRoleInfo, so pay fails until a role has been uploaded after
        // the SDK became ready.
        paymentInfo.mPlayerId = mRole.getRoleId();
        paymentInfo.mPlayerNickName = mRole.getRoleName();
        paymentInfo.mServerId = mRole.getServerId();
        paymentInfo.mServerName = mRole.getServerName();
        paymentInfo.mRate = 10;

        mIGPApi.buy(paymentInfo, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult payResult) {
                // paySuccess reports the order's own id, not a value taken from payResult.
                if (payResult.mErrCode == 0) {
                    Log.d("guopan onPayFinish success");
                    payCallBackListener.paySuccess(order.getVelvonexOrderId());
                } else {
                    Log.d("guopan onPayFinish fail");
                    payCallBackListener.payFail();
                }
            }
        });
    }

    @Override
    public void exit(final Context context, final ExitListener exitListener) {
        Log.d("guopan exit");
        if (mIGPApi == null) {
            Log.d("guopan guopan fail mIGPApi is null");
            exitListener.exitCancel();
            return;
        }
        mIGPApi.exit(new IGPExitObsv() {
            @Override
            public void onExitFinish(GPExitResult exitResult) {
                // Only result code 1 counts as a confirmed exit. The listener is notified first,
                // then System.exit(0) ends the process, so nothing runs after it.
                if (exitResult.mResultCode == 1) {
                    Log.d("guopan onExitFinish success");
                    exitListener.exitSuccess();
                    System.exit(0);
                } else {
                    Log.d("guopan onExitFinish fail");
                    exitListener.exitCancel();
                }
            }
        });
    }


    @Override
    public void uploadRoleInfo(int type, Role role) {
        Log.d("guopan uploadRoleInfo");
        if (mIGPApi == null) {
            Log.d("guopan uploadRoleInfo fail mIGPApi is null");
            return;
        }
        // The role is stored before the upload starts, so pay uses the latest role even when this
        // upload later fails.
        mRole = role;
        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        playerInfo.mGameLevel = String.valueOf(role.getRoleLevel());
        playerInfo.mPlayerId = role.getRoleId();
        playerInfo.mPlayerNickName = role.getRoleName();
        playerInfo.mServerId = role.getServerId();
        playerInfo.mServerName = role.getServerName();
        try {
            // A balance that cannot be parsed, or a null one, which makes parseFloat throw,
            // becomes -1. For example "12.5" gives 12.5f, while "abc" gives -1.
            playerInfo.mBalance = Float.parseFloat(role.getBalance());
        } catch (Exception e) {
            e.printStackTrace();
            playerInfo.mBalance = -1;
        }
        playerInfo.mGameVipLevel = String.valueOf(role.getVipLevel());
        playerInfo.mPartyName = role.getPartyName();
        // Map the role event type to the Guopan upload type
        // Any type other than 1, 2 or 3 leaves mType at its default value.
        if (type == 2) {
            // Type 2 becomes 102, type 1 becomes 100 and type 3 becomes 101. The cases are
            // exclusive, so the order of the tests does not change the result.
            playerInfo.mType = 102;
        } else if (type == 1) {
            playerInfo.mType = 100;
        } else if (type == 3) {
            playerInfo.mType = 101;
        }
        mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(GPUploadPlayerInfoResult uploadResult) {
                // The upload outcome is only logged and is not reported to any caller.
                if (uploadResult.mResultCode == 0) {
                    Log.d("guopan onUploadFinish success");
                } else {
                    Log.d("guopan onUploadFinish fail");
                }
            }
        });
    }
}
