/*
 * Holds a list of person rows as a three-level nesting: the result owns a Data, whose ResultOfDS
 * owns the Table list of TableBean rows. A caller reaches each row through data.ResultOfDS.Table,
 * and any of the three levels is null until something assigns it, so each step needs a check.
 * TableBean keeps its values private behind getter and setter pairs, except showDyType, which is a
 * public field read and written directly.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DyListResult extends BaseResult {

	/**
	 * Top of the nesting; while it is null, no rows are reachable at all.
	 */
	public Data data;
	
	public static class Data {
		public Result ResultOfDS;
	}
	
	public static class Result {
		/**
		 * Public and mutable, so any holder of the result can add or remove rows in place.
		 */
		public ArrayList<TableBean> Table;
	}
	
	public static class TableBean {

		private String Birthday;
		private String dpids;
		private String dpnames;
		private String gender;
		/**
		 * Primitive ints default to 0 when never set, so an id or isdangyuan of 0 cannot be told
		 * apart from a missing value.
		 */
		private int id;
		private int isdangyuan;
		private String jiguan;
		private String liuxiangcity;
		private String minzu;
		private String mobile;
		private String name;
		private String rudangdate;
		private String sfzid;
		private String status;
		/**
		 * The month score is a String while the year score below is a float, so comparing or
		 * adding the two needs a parse of the month value first.
		 */
		private String thismonthscore;
		private float thisyearscore;
		private String username;
		private String workunit1;
		private String xueli;
		private String zhiye;
		
		/**
		 * Starts at -1 instead of Java's int default of 0, so a value of -1 shows that nothing has
		 * assigned it yet; it has no accessors.
		 */
		public int showDyType = -1;

		public String getBirthday() {
			return Birthday;
		}

		public String getDpids() {
			return dpids;
		}

		public String getDpnames() {
			return dpnames;
		}

		public String getGender() {
			return gender;
		}

		public int getId() {
			return id;
		}

		public int getIsdangyuan() {
			return isdangyuan;
		}

		public String getJiguan() {
			return jiguan;
		}

		public String getLiuxiangcity() {
			return liuxiangcity;
		}

		public String getMinzu() {
			return minzu;
		}

		public String getMobile() {
			return mobile;
		}

		public String getName() {
			return name;
		}

		public String getRudangdate() {
			return rudangdate;
		}

		public String getSfzid() {
			return sfzid;
		}

		public String getStatus() {
			return status;
		}

		public String getThismonthscore() {
			return thismonthscore;
		}

		public float getThisyearscore() {
			return thisyearscore;
		}

		public String getUsername() {
			return username;
		}

		public String getWorkunit1() {
			return workunit1;
		}

		public String getXueli() {
			return xueli;
		}

		public String getZhiye() {
			return zhiye;
		}

		public void setBirthday(String Birthday) {
			this.Birthday = Birthday;
		}

		public void setDpids(String dpids) {
			this.dpids = dpids;
		}

		public void setDpnames(String dpnames) {
			this.dpnames = dpnames;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIsdangyuan(int isdangyuan) {
			this.isdangyuan = isdangyuan;
		}

		public void setJiguan(String jiguan) {
			this.jiguan = jiguan;
		}

		public void setLiuxiangcity(String liuxiangcity) {
			this.liuxiangcity = liuxiangcity;
		}

		public void setMinzu(String minzu) {
			this.minzu = minzu;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setRudangdate(String rudangdate) {
			this.rudangdate = rudangdate;
		}

		public void setSfzid(String sfzid) {
			this.sfzid = sfzid;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setThismonthscore(String thismonthscore) {
			this.thismonthscore = thismonthscore;
		}

		public void setThisyearscore(float thisyearscore) {
			this.thisyearscore = thisyearscore;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setWorkunit1(String workunit1) {
			this.workunit1 = workunit1;
		}

		public void setXueli(String xueli) {
			this.xueli = xueli;
		}

		public void setZhiye(String zhiye) {
			this.zhiye = zhiye;
		}
	}
}
