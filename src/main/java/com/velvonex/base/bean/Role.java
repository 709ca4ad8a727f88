/*
 * Holds the game character's identity, server, party, levels and balance so the channel can report
 * them to the SDK through uploadRoleInfo. The channel keeps the last uploaded role and uses it to
 * fill in later payments.
 */
package com.velvonex.base.bean;

public class Role {
    /**
     * Becomes the payment's player id once the role has been uploaded.
     */
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    private String partyName;
    /**
     * Kept as text; the channel parses it into the SDK's float balance, and text that is not a
     * number is sent as -1.
     */
    private String balance;
    private int roleLevel;
    private int vipLevel;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
