/*
 * Carries a list under data.Result whose Item rows hold a user id, names and ids of related
 * departments and users, plus one nested ItemInfo that supplies a single Image string. Every id
 * field except MarkID is a String here, while the month-report types hold their department ids as
 * ints, so matching across those types needs a conversion. Reaching an image goes data, Result, an
 * Item, getDangyuanInfo, getImage, and any step may be null.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DysjListResult extends BaseResult {

	public Data data;
	
	public static class Data {
		public ArrayList<Item> Result;
	}
	
	public static class Item {
		private String userid;
		private int MarkID;
		private String Name;
		private String CunName;
		/**
		 * A nested object, not a flat field; getDangyuanInfo returns null when it was never set,
		 * so calls to getImage need a guard.
		 */
		private ItemInfo DangyuanInfo;
		private String zhiwu;
		private String CunShujiUserid;
		/**
		 * Two spellings of the prefix appear, XiangzhengName and XiangzhenDepartmentID, and each
		 * accessor follows its field exactly, so searches must cover both.
		 */
		private String XiangzhengName;
		private String XiangzhenDepartmentID;
		private String XiangzhengShujiUserId;
		private String XuanpaiDPID;
		private String XuanpaiDPName;
		private String XuanpaiDpShujiUserID;
		public String getUserid() {
			return userid;
		}
		public void setUserid(String userid) {
			this.userid = userid;
		}
		public int getMarkID() {
			return MarkID;
		}
		public void setMarkID(int markID) {
			MarkID = markID;
		}
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
		}
		public String getCunName() {
			return CunName;
		}
		public void setCunName(String cunName) {
			CunName = cunName;
		}
		public String getXiangzhenDepartmentID() {
			return XiangzhenDepartmentID;
		}
		public void setXiangzhenDepartmentID(String xiangzhenDepartmentID) {
			XiangzhenDepartmentID = xiangzhenDepartmentID;
		}
		public String getZhiwu() {
			return zhiwu;
		}
		public void setZhiwu(String zhiwu) {
			this.zhiwu = zhiwu;
		}
		public ItemInfo getDangyuanInfo() {
			return DangyuanInfo;
		}
		public void setDangyuanInfo(ItemInfo dangyuanInfo) {
			DangyuanInfo = dangyuanInfo;
		}
		public String getXiangzhengShujiUserId() {
			return XiangzhengShujiUserId;
		}
		/**
		 * Capitalised field and lower-case parameter differ, so no this. is needed for the
		 * assignment to reach the field.
		 */
		public void setXiangzhengShujiUserId(String shujiuserid) {
			XiangzhengShujiUserId = shujiuserid;
		}
		public String getXuanpaiDPID() {
			return XuanpaiDPID;
		}
		public void setXuanpaiDPID(String xuanpaiDPID) {
			XuanpaiDPID = xuanpaiDPID;
		}
		public String getXuanpaiDPName() {
			return XuanpaiDPName;
		}
		public void setXuanpaiDPName(String xuanpaiDPName) {
			XuanpaiDPName = xuanpaiDPName;
		}
		public String getXuanpaiDpShujiUserID() {
			return XuanpaiDpShujiUserID;
		}
		public void setXuanpaiDpShujiUserID(String xuanpaiDpShujiUserID) {
			XuanpaiDpShujiUserID = xuanpaiDpShujiUserID;
		}
		public String getXiangzhengName() {
			return XiangzhengName;
		}
		public void setXiangzhengName(String xiangzhengName) {
			XiangzhengName = xiangzhengName;
		}
		public String getCunShujiUserid() {
			return CunShujiUserid;
		}
		public void setCunShujiUserid(String cunshujiuserid) {
			CunShujiUserid = cunshujiuserid;
		}
	}
	
	public static class ItemInfo {
		private String Image;

		public String getImage() {
			return Image;
		}

		public void setImage(String Image) {
			this.Image = Image;
		}
	}
}
