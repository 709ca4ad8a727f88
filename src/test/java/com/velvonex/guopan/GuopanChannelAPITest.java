/*
 * Drives GuopanChannelAPI through each channel call under Robolectric. It checks, through the
 * ordered strings recorded by the GuopanExample listener, that every call fails or is cancelled
 * before init and behaves as expected after it. The SDK's results are steered through
 * GPApiFactory's static fields, which the SDK calls read and write, so each test resets them
 * first.
 */
package com.velvonex.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.ChannelConfigUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuopanChannelAPITest {
    private final GuopanExample listener = new GuopanExample();
    private final GuopanChannelAPI channel = new GuopanChannelAPI();
    private Activity activity;

    @Before
    public void setUp() {
        // These statics outlive a single test, so without the reset a payErrCode of 0 or an
        // observer left by an earlier test would change this test's results.
        GPApiFactory.payErrCode = 1;
        GPApiFactory.exitResultCode = 1;
        GPApiFactory.innerEventObserver = null;
        GPApiFactory.lastPayment = null;
        GPApiFactory.lastPlayerInfo = null;
        // setup() takes the activity through its create-to-resume lifecycle, so the channel gets a
        // live Activity as its context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registered before any init so that logouts from either side reach the shared event list.
        channel.setLogoutListener(listener);
    }

    /**
     * Only roleId and balance are set; the other fields stay null or zero.
     */
    private static Role role(String balance) {
        Role role = new Role();
        role.setRoleId("r1");
        role.setBalance(balance);
        return role;
    }

    @Test
    public void initNeedsTheShippedKeys() throws Exception {
        channel.init(activity, listener);
        JSONObject config = ChannelConfigUtil.getParamsConfig();
        String appKey = config.getString("app_key");
        // The config object is cached and shared, so blanking its key here is what the next init
        // sees. Restoring the key in finally keeps later inits in this JVM working even if the
        // call throws.
        config.put("app_key", "");
        try {
            channel.init(activity, listener);
        } finally {
            config.put("app_key", appKey);
        }
        assertEquals(List.of("init success", "init fail"), listener.events);
    }

    @Test
    public void loginGivesTokenAndUinAfterInit() throws Exception {
        // Login before init must report failure.
        channel.login(listener);
        channel.init(activity, listener);
        channel.login(listener);
        assertEquals(List.of("login fail", "init success", "login success"), listener.events);
        JSONObject params = listener.loginInfo.getLoginParams();
        // Both login params must be present and non-empty; getString throws if either key is
        // absent.
        assertFalse(params.getString("token").isEmpty() || params.getString("game_uin").isEmpty());
    }

    @Test
    public void logoutAfterInitAndFromTheSdk() {
        channel.logout();
        channel.init(activity, listener);
        channel.logout();
        // This only works if init registered an inner event observer; a logout started by the SDK
        // must reach the same listener as one the game requested.
        GPApiFactory.innerEventObserver.onSdkLogout();
        assertEquals(List.of("logout fail", "init success", "logout success", "logout success"), listener.events);
    }

    @Test
    public void uploadRoleInfoMapsTypesAndBalance() {
        channel.uploadRoleInfo(1, role("5"));
        // Before init nothing reaches the SDK, so no player info is recorded.
        assertNull(GPApiFactory.lastPlayerInfo);
        channel.init(activity, listener);
        // Pairs of channel type and expected SDK type: 1 maps to 100, 2 to 102 and 3 to 101, which
        // is not numeric order.
        int[][] types = {{1, 100}, {2, 102}, {3, 101}};
        for (int[] type : types) {
            channel.uploadRoleInfo(type[0], role("12.5"));
            assertEquals(type[1], GPApiFactory.lastPlayerInfo.mType);
            // A delta of 0 demands an exact match, which holds because 12.5 is exactly
            // representable as a float.
            assertEquals(12.5f, GPApiFactory.lastPlayerInfo.mBalance, 0f);
        }
        // Balance text that is not a number is sent as -1 instead of failing the upload.
        channel.uploadRoleInfo(1, role("lots"));
        assertEquals(-1f, GPApiFactory.lastPlayerInfo.mBalance, 0f);
    }

    @Test
    public void payFollowsTheSdkWithTheUploadedRole() {
        Order order = new Order();
        order.setVelvonexOrderId("o1");
        // 650 cents should reach the SDK as an item price of 6.5.
        order.setMoney(650);
        channel.pay(order, listener);
        channel.init(activity, listener);
        channel.pay(order, listener);
        // Even after init, the pay above fails until a role is uploaded; the uploaded roleId then
        // becomes the payment's player id.
        channel.uploadRoleInfo(1, role("0"));
        channel.pay(order, listener);
        // With payErrCode at 1 the previous pay is reported unpaid; 0 is the only code here that
        // yields paySuccess with the order id.
        GPApiFactory.payErrCode = 0;
        channel.pay(order, listener);
        assertEquals(List.of("pay fail", "init success", "pay fail", "pay fail", "paid o1"), listener.events);
        GPSDKGamePayment payment = GPApiFactory.lastPayment;
        assertEquals(6.5f, payment.mItemPrice, 0f);
        assertEquals("r1", payment.mPlayerId);
    }

    @Test
    public void exitIsCancelledBeforeInitAndByThePlayer() {
        // A result code of 0 must be treated as the player cancelling; before init, exit is also
        // reported as cancelled.
        GPApiFactory.exitResultCode = 0;
        channel.exit(activity, listener);
        channel.init(activity, listener);
        channel.exit(activity, listener);
        assertEquals(List.of("exit cancelled", "init success", "exit cancelled"), listener.events);
    }
}
