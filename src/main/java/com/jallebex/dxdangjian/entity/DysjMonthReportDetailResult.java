/*
 * Carries one detailed report record: data holds a single ObjectBean, which holds the report's
 * ids, names, year and month, status fields and a list of AuditBean entries, each a suggestion
 * paired with an audit user name. Unlike the list result for these reports, Audits here is typed
 * as a list of AuditBean, so entries can be read without casting. A caller walks data, getObject,
 * getAudits, and each step may be null.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DysjMonthReportDetailResult extends BaseResult {

	public Data data;
	
	public static class Data {

		/**
		 * Single record, not a list; getObject returns null until setObject has run.
		 */
		private ObjectBean Object;

		public ObjectBean getObject() {
			return Object;
		}

		public void setObject(ObjectBean Object) {
			this.Object = Object;
		}

		/**
		 * Exposes its two strings as public fields with no accessors, unlike the other beans here.
		 */
		public static class AuditBean {
			public String Suggestion;
			public String AuditUserName;
		}

		public static class ObjectBean {

			/**
			 * AuditStatus is numeric and AuditStatusCH a separate text; nothing here ties the two,
			 * so setting one leaves the other as it was.
			 */
			private int AuditStatus;
			private String AuditStatusCH;
			private int CunDpid;
			private String CunName;
			private String CunShujiUserID;
			private String InsertDate;
			private int MarkID;
			/**
			 * Year and Month are separate ints with no range check, so 0 in either means it was
			 * never set.
			 */
			private int Month;
			private String OtherWork;
			/**
			 * Held as a raw String; nothing here parses it, so readers must parse it themselves
			 * and handle null or malformed text.
			 */
			private String ReportItemsJson;
			private String ShujiName;
			private String ShujiUserID;
			private String workdate;
			private int XiangzhengDpid;
			private String XiangzhengShujiID;
			private String XuanpaiDPShuji;
			private int XuanpaiDpid;
			private int Year;
			
			/**
			 * Keeps audits in list order; null when absent, not empty, so loops over it need a
			 * null check.
			 */
			private ArrayList<AuditBean> Audits;

			public int getAuditStatus() {
				return AuditStatus;
			}

			public String getAuditStatusCH() {
				return AuditStatusCH;
			}

			public int getCunDpid() {
				return CunDpid;
			}

			public String getCunName() {
				return CunName;
			}

			public String getCunShujiUserID() {
				return CunShujiUserID;
			}

			public String getInsertDate() {
				return InsertDate;
			}

			public int getMarkID() {
				return MarkID;
			}

			public int getMonth() {
				return Month;
			}

			public String getOtherWork() {
				return OtherWork;
			}

			public String getReportItemsJson() {
				return ReportItemsJson;
			}

			public String getShujiName() {
				return ShujiName;
			}

			public String getShujiUserID() {
				return ShujiUserID;
			}

			public String getWorkdate() {
				return workdate;
			}

			public int getXiangzhengDpid() {
				return XiangzhengDpid;
			}

			public String getXiangzhengShujiID() {
				return XiangzhengShujiID;
			}

			public String getXuanpaiDPShuji() {
				return XuanpaiDPShuji;
			}

			public int getXuanpaiDpid() {
				return XuanpaiDpid;
			}

			public int getYear() {
				return Year;
			}

			public void setAuditStatus(int AuditStatus) {
				this.AuditStatus = AuditStatus;
			}

			public void setAuditStatusCH(String AuditStatusCH) {
				this.AuditStatusCH = AuditStatusCH;
			}

			public void setCunDpid(int CunDpid) {
				this.CunDpid = CunDpid;
			}

			public void setCunName(String CunName) {
				this.CunName = CunName;
			}

			public void setCunShujiUserID(String CunShujiUserID) {
				this.CunShujiUserID = CunShujiUserID;
			}

			public void setInsertDate(String InsertDate) {
				this.InsertDate = InsertDate;
			}

			public void setMarkID(int MarkID) {
				this.MarkID = MarkID;
			}

			public void setMonth(int Month) {
				this.Month = Month;
			}

			public void setOtherWork(String OtherWork) {
				this.OtherWork = OtherWork;
			}

			public void setReportItemsJson(String ReportItemsJson) {
				this.ReportItemsJson = ReportItemsJson;
			}

			public void setShujiName(String ShujiName) {
				this.ShujiName = ShujiName;
			}

			public void setShujiUserID(String ShujiUserID) {
				this.ShujiUserID = ShujiUserID;
			}

			public void setWorkdate(String workdate) {
				this.workdate = workdate;
			}

			public void setXiangzhengDpid(int XiangzhengDpid) {
				this.XiangzhengDpid = XiangzhengDpid;
			}

			public void setXiangzhengShujiID(String XiangzhengShujiID) {
				this.XiangzhengShujiID = XiangzhengShujiID;
			}

			public void setXuanpaiDPShuji(String XuanpaiDPShuji) {
				this.XuanpaiDPShuji = XuanpaiDPShuji;
			}

			public void setXuanpaiDpid(int XuanpaiDpid) {
				this.XuanpaiDpid = XuanpaiDpid;
			}

			public void setYear(int Year) {
				this.Year = Year;
			}

			public ArrayList<AuditBean> getAudits() {
				return Audits;
			}

			public void setAudits(ArrayList<AuditBean> Audits) {
				this.Audits = Audits;
			}
		}
	}
}
