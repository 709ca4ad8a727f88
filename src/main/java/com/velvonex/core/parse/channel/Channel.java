/*
 * Base for each distribution channel the game can use. The game calls init first, then login,
 * uploadRoleInfo, pay, logout and exit, and each outcome comes back through the listener passed to
 * that call. The logout listener is held separately because logouts can also be reported without a
 * logout call.
 */
package com.velvonex.core.parse.channel;

import android.content.Context;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

public abstract class Channel {
    protected Context mContext;
    protected LogoutListener mLogoutListener;

    /**
     * Only stores the context and never calls initListener, so an overriding subclass has to
     * report success or failure itself.
     */
    public void init(Context context, InitListener initListener) {
        mContext = context;
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        mLogoutListener = logoutListener;
    }

    public abstract void login(CallBackListener<LoginInfo> loginInfoCallBackListener);

    public abstract void logout();

    public abstract void pay(Order order, PayListener payListener);

    public abstract void exit(Context context, ExitListener exitListener);

    /**
     * type says which game event the role info belongs to, and each subclass maps it to its SDK's
     * values.
     */
    public abstract void uploadRoleInfo(int type, Role role);
}
