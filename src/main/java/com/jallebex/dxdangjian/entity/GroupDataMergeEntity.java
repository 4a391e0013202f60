/*
 * Pairs two lists in one object so they can be passed together: group items and user group
 * entries, both stored by reference exactly as the constructor receives them, with no copy.
 */
package com.jallebex.dxdangjian.entity;

import java.util.ArrayList;

public class GroupDataMergeEntity {

	public ArrayList<GroupResult.Item> mGroup;
	public ArrayList<UserGroupResult.Data.ListdpBean> mUserGroups;
	
	public GroupDataMergeEntity(ArrayList<GroupResult.Item> mGroup, ArrayList<UserGroupResult.Data.ListdpBean> mUserGroups) {
		this.mGroup = mGroup;
		this.mUserGroups = mUserGroups;
	}
	
}
