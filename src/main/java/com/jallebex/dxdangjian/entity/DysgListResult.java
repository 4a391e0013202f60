/*
 * Carries a list of records under data.Result, each an Item with string texts and dates plus three
 * int fields. The outer data and the list are public fields, while each Item keeps its values
 * private behind accessor pairs. Dates are held as plain strings, so ordering or comparing them
 * needs parsing by the caller.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DysgListResult extends BaseResult {

	public Data data;
	
	public static class Data {
		public ArrayList<Item> Result;
	}
	
	public static class Item {

		private String Address;
		private String BackMsg;
		private String Content;
		private String GuanliDate;
		/**
		 * HasDelete, MarkID and dpid are primitives, so a missing value reads as 0, never null.
		 */
		private int HasDelete;
		private String InsertDate;
		private int MarkID;
		private String Name;
		private String OverContent;
		private String Shixiang;
		private String Userid;
		private String dangshiren;
		private int dpid;
		public String getAddress() {
			return Address;
		}
		public String getBackMsg() {
			return BackMsg;
		}
		public String getContent() {
			return Content;
		}
		public String getDangshiren() {
			return dangshiren;
		}
		public int getDpid() {
			return dpid;
		}
		public String getGuanliDate() {
			return GuanliDate;
		}
		public int getHasDelete() {
			return HasDelete;
		}
		public String getInsertDate() {
			return InsertDate;
		}
		public int getMarkID() {
			return MarkID;
		}
		public String getName() {
			return Name;
		}
		public String getOverContent() {
			return OverContent;
		}
		public String getShixiang() {
			return Shixiang;
		}
		public String getUserid() {
			return Userid;
		}
		public void setAddress(String address) {
			// The field is capitalised and the parameter is not, so the assignment works without
			// this.; giving the parameter the field's exact name would turn this line into a
			// self-assignment that leaves the field unchanged.
			Address = address;
		}
		public void setBackMsg(String backMsg) {
			BackMsg = backMsg;
		}
		public void setContent(String content) {
			Content = content;
		}
		public void setDangshiren(String dangshiren) {
			// Here field and parameter share one name, so this. is required for the field to be
			// set.
			this.dangshiren = dangshiren;
		}
		public void setDpid(int dpid) {
			this.dpid = dpid;
		}
		public void setGuanliDate(String guanliDate) {
			GuanliDate = guanliDate;
		}
		public void setHasDelete(int hasDelete) {
			HasDelete = hasDelete;
		}
		public void setInsertDate(String insertDate) {
			InsertDate = insertDate;
		}
		public void setMarkID(int markID) {
			MarkID = markID;
		}
		public void setName(String name) {
			Name = name;
		}
		public void setOverContent(String overContent) {
			OverContent = overContent;
		}
		public void setShixiang(String shixiang) {
			Shixiang = shixiang;
		}
		public void setUserid(String userid) {
			Userid = userid;
		}
	}
}
