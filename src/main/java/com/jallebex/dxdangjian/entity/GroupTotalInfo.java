/*
 * Carries a flat map of string keys to string values under data; numbers in it stay as text until
 * parsed.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.HashMap;

public class GroupTotalInfo extends BaseResult {

	public HashMap<String, String> data;
	
}
