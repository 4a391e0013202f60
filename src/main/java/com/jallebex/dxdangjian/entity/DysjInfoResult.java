/*
 * Carries a single record under data, not a list: a name, two int ids and a second name string,
 * all private behind getter and setter pairs, with the ints reading 0 when never set.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class DysjInfoResult extends BaseResult {

	public Data data;
	
	public static class Data {
		private String Name;
		private int MarkID;
		private int CunDepartmentID;
		private String CunName;
		
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
		}
		public int getMarkID() {
			return MarkID;
		}
		public void setMarkID(int markID) {
			MarkID = markID;
		}
		public int getCunDepartmentID() {
			return CunDepartmentID;
		}
		public void setCunDepartmentID(int cunDepartmentID) {
			CunDepartmentID = cunDepartmentID;
		}
		public String getCunName() {
			return CunName;
		}
		public void setCunName(String cunName) {
			CunName = cunName;
		}
	}
}
