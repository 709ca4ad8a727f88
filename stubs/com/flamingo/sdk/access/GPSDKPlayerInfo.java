// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
    public String mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName, mGameVipLevel, mPartyName;
    public float mBalance;
    public int mType;
}
