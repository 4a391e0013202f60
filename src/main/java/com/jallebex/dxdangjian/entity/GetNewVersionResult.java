/*
 * Holds a version check answer as three plain values: a download address string, an int version
 * and a description; unlike the other results it does not extend BaseResult. Comparing versions
 * means comparing appversion as an int, where 0 means the value was never set.
 */
package com.jallebex.dxdangjian.entity;

public class GetNewVersionResult {

	private String appdownurl;
	private int appversion;
	private String describe;
	
	public String getAppdownurl() {
		return appdownurl;
	}
	public int getAppversion() {
		return appversion;
	}
	public String getDescribe() {
		return describe;
	}
	public void setAppdownurl(String appdownurl) {
		this.appdownurl = appdownurl;
	}
	public void setAppversion(int appversion) {
		this.appversion = appversion;
	}
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	
}
