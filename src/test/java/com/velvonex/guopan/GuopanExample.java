/*
 * Implements every listener the channel calls back, turning each callback into a fixed string that
 * is printed and appended in call order. run() walks one full session from init to exit. The test
 * class also uses an instance as its listener and reads events and loginInfo to check results.
 */
package com.velvonex.guopan;

import android.app.Activity;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the framework and the game; run by the README's start command, as its exit ends the JVM. */
@RunWith(RobolectricTestRunner.class)
public class GuopanExample
        implements InitListener, CallBackListener<LoginInfo>, LogoutListener, PayListener, ExitListener {
    /**
     * Package-private so the test in this package can assert the exact order of callbacks.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Set by the last successful login; null until then.
     */
    LoginInfo loginInfo;

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuopanChannelAPI channel = new GuopanChannelAPI();
        // Set before init so that logouts are reported here.
        channel.setLogoutListener(this);
        channel.init(activity, this);
        channel.login(this);
        Role role = new Role();
        role.setRoleName("Aster");
        role.setBalance("120");
        // Uploaded before pay because the channel refuses payment until a role has been uploaded.
        channel.uploadRoleInfo(1, role);
        System.out.println("role uploaded: " + role.getRoleName());
        Order order = new Order();
        order.setVelvonexOrderId("order-1");
        order.setMoney(600);
        channel.pay(order, this);
        channel.logout();
        channel.exit(activity, this);
    }

    /**
     * Printing and recording together let a person watch the run while tests compare the same
     * sequence.
     */
    private void add(String event) {
        System.out.println(event);
        events.add(event);
    }

    public void initSuccess() {
        add("init success");
    }

    /**
     * The code and message are dropped, and only the event name is recorded.
     */
    public void initFail(int code, String msg) {
        add("init fail");
    }

    /**
     * Stored before the event is added, so a test that sees "login success" can read the params.
     */
    public void onSuccess(LoginInfo result) {
        loginInfo = result;
        System.out.println("login params: " + result.getLoginParams());
        add("login success");
    }

    public void onFailure(int code, String msg) {
        add("login fail");
    }

    public void onLogoutSuccess() {
        add("logout success");
    }

    public void onLogoutFail() {
        add("logout fail");
    }

    public void paySuccess(String orderId) {
        add("paid " + orderId);
    }

    public void payFail() {
        add("pay fail");
    }

    public void exitSuccess() {
        add("exit confirmed");
    }

    public void exitCancel() {
        add("exit cancelled");
    }
}
