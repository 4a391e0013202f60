/*
 * Describes a tree of group items: data holds the top level, and each Item can hold its own childs
 * list of the same type, so the structure nests to any depth. Each Item also names its parent by
 * the parentid string and carries a done flag that starts false and changes only through setDone.
 * Code walking the tree recursively must treat a null childs list as a leaf.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class GroupResult extends BaseResult {
	public ArrayList<Item> data;
	
	public static class Item {
		private String id;
		private String parentid;
		private String pname;
		private String pnamequancheng;
		private String dangzuzhitype;
		/**
		 * porder is a String, so sorting by it compares text: "10" sorts before "9" unless both
		 * are converted to numbers first.
		 */
		private String porder;
		private String code;
		private String dangzhibuType;
		/**
		 * An int, so an absent value reads as 0.
		 */
		private int nozhihuihui;
		/**
		 * Sub-items held by reference; setChilds replaces the whole list and does not merge into
		 * an existing one.
		 */
		private ArrayList<Item> childs;
		
		// 该级别是否完成了加载
		private boolean done = false;
		public boolean isDone() {
			return done;
		}
		public void setDone(boolean done) {
			this.done = done;
		}
		public String getCode() {
			return code;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public ArrayList<Item> getChilds() {
			return childs;
		}
		public void setChilds(ArrayList<Item> childs) {
			this.childs = childs;
		}
		public String getId() {
			return id;
		}
		public String getParentid() {
			return parentid;
		}
		public String getPname() {
			return pname;
		}
		public String getPnamequancheng() {
			return pnamequancheng;
		}
		public String getDangzuzhitype() {
			return dangzuzhitype;
		}
		public String getPorder() {
			return porder;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setParentid(String parentid) {
			this.parentid = parentid;
		}
		public void setPname(String pname) {
			this.pname = pname;
		}
		public void setPnamequancheng(String pnamequancheng) {
			this.pnamequancheng = pnamequancheng;
		}
		public void setDangzuzhitype(String dangzuzhitype) {
			this.dangzuzhitype = dangzuzhitype;
		}
		public void setPorder(String porder) {
			this.porder = porder;
		}
		public String getDangzhibuType() {
			return dangzhibuType;
		}
		public void setDangzhibuType(String dangzhibuType) {
			this.dangzhibuType = dangzhibuType;
		}
		public int getNozhihuihui() {
			return nozhihuihui;
		}
		public void setNozhihuihui(int nozhihuihui) {
			this.nozhihuihui = nozhihuihui;
		}
		
	}
}
