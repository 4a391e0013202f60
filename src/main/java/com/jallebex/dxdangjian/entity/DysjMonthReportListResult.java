/*
 * Carries a list of report summaries under data, each Item holding the report's ids, names, year
 * and month. Unlike the sibling list types, Data keeps its Result list private and exposes it
 * through getResult and setResult. The summary rows carry fewer fields than the detail record and
 * type Audits as a bare Object.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DysjMonthReportListResult extends BaseResult {

	public Data data;
	
	public static class Data {
		/**
		 * Private, unlike the public Result lists in the other list results, so callers go through
		 * getResult, which returns the stored list itself.
		 */
		private ArrayList<Item> Result;

		public ArrayList<Item> getResult() {
			return Result;
		}

		public void setResult(ArrayList<Item> result) {
			Result = result;
		}
	}
	
	public static class Item {
		private int MarkID;
		private int CunDpid;
		private String CunName;
		/**
		 * Year and Month default to 0 when missing; no range check happens here.
		 */
		private int Year;
		private int Month;
		private int XiangzhengDpid;
		private String XiangzhengShujiID;
		private String CunShujiUserID;
		private String ShujiUserID;
		private String ShujiName;
		private int XuanpaiDpid;
		private String XuanpaiDPShuji;
		/**
		 * Typed as Object, so nothing here fixes what it holds; readers must test it with
		 * instanceof before any cast.
		 */
		private Object Audits;
		
		
		public String getShujiUserID() {
			return ShujiUserID;
		}
		public void setShujiUserID(String shujiUserID) {
			ShujiUserID = shujiUserID;
		}
		public String getShujiName() {
			return ShujiName;
		}
		public void setShujiName(String shujiName) {
			ShujiName = shujiName;
		}
		public int getXuanpaiDpid() {
			return XuanpaiDpid;
		}
		public void setXuanpaiDpid(int xuanpaiDpid) {
			XuanpaiDpid = xuanpaiDpid;
		}
		public String getXuanpaiDPShuji() {
			return XuanpaiDPShuji;
		}
		public void setXuanpaiDPShuji(String xuanpaiDPShuji) {
			XuanpaiDPShuji = xuanpaiDPShuji;
		}
		public int getMarkID() {
			return MarkID;
		}
		public void setMarkID(int markID) {
			MarkID = markID;
		}
		public int getCunDpid() {
			return CunDpid;
		}
		public void setCunDpid(int cunDpid) {
			CunDpid = cunDpid;
		}
		public String getCunName() {
			return CunName;
		}
		public void setCunName(String cunName) {
			CunName = cunName;
		}
		public int getYear() {
			return Year;
		}
		public void setYear(int year) {
			Year = year;
		}
		public int getMonth() {
			return Month;
		}
		public void setMonth(int month) {
			Month = month;
		}
		public int getXiangzhengDpid() {
			return XiangzhengDpid;
		}
		public void setXiangzhengDpid(int xiangzhengDpid) {
			XiangzhengDpid = xiangzhengDpid;
		}
		public String getXiangzhengShujiID() {
			return XiangzhengShujiID;
		}
		public void setXiangzhengShujiID(String xiangzhengShujiID) {
			XiangzhengShujiID = xiangzhengShujiID;
		}
		public String getCunShujiUserID() {
			return CunShujiUserID;
		}
		public void setCunShujiUserID(String cunShujiUserID) {
			CunShujiUserID = cunShujiUserID;
		}
		public Object getAudits() {
			return Audits;
		}
		public void setAudits(Object audits) {
			Audits = audits;
		}
	}
}
