package com.jallebex.dxdangjian.entity.base;

/**
 * Common head of every reply: code 100 means success, Msg carries the server's message.
 */
public class BaseResult {

    public int code;

    public String Msg;
}
