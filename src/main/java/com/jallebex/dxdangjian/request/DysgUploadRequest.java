/*
 * Public string fields grouped as one request body, with no logic; every field starts null.
 */
package com.jallebex.dxdangjian.request;

public class DysgUploadRequest {
    public String dangshiren;
    public String GuanliDate;
    public String Content;
    public String Address;
    public String Shixiang;
    public String BackMsg;
    public String OverContent;
    public String dpid;
    public String Userid;
}
