/*
 * Plain holder for an id plus current and new password values.
 */
package com.jallebex.dxdangjian.request;

public class ChangePwdRequest {
    public String id;
    public String newPassword;
    public String password;
}
