/*
 * Carries a list of entries under data.Result, where each Item holds flat fields and a nested list
 * of JsonContentBean blocks, each pairing a text with a list of image strings. An Item can thus
 * carry text in two places: the flat Content string and the content inside each block. The path to
 * an image is data, Result, an Item, getJsonContent, a block, getImages, and any step may be null.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class DysjDiaryListResult extends BaseResult {

	public Data data;
	
	public static class Data {
		public ArrayList<Item> Result;
	}
	
	public static class Item {

		private String Content;
		private int CunDepartmentID;
		private String CunName;
		private int hasdelete;
		private String InsertDate;
		private int MarkID;
		private String Name;
		/**
		 * ReadTimes is an int, so an absent count reads as 0.
		 */
		private int ReadTimes;
		private String Title;
		private String userid;
		
		/**
		 * May be null or empty independently of Content; readers of the blocks must check both the
		 * list and each block's Images.
		 */
		private List<JsonContentBean> JsonContent;

		public String getContent() {
			return Content;
		}

		public int getCunDepartmentID() {
			return CunDepartmentID;
		}

		public String getCunName() {
			return CunName;
		}

		public int getHasdelete() {
			return hasdelete;
		}

		public String getInsertDate() {
			return InsertDate;
		}

		public List<JsonContentBean> getJsonContent() {
			return JsonContent;
		}

		public int getMarkID() {
			return MarkID;
		}

		public String getName() {
			return Name;
		}

		public int getReadTimes() {
			return ReadTimes;
		}

		public String getTitle() {
			return Title;
		}

		public String getUserid() {
			return userid;
		}

		public void setContent(String content) {
			Content = content;
		}

		public void setCunDepartmentID(int cunDepartmentID) {
			CunDepartmentID = cunDepartmentID;
		}

		public void setCunName(String cunName) {
			CunName = cunName;
		}

		public void setHasdelete(int hasdelete) {
			// The field is lower-case hasdelete, matching the parameter, so this. is what makes
			// the setter store the value.
			this.hasdelete = hasdelete;
		}

		public void setInsertDate(String insertDate) {
			InsertDate = insertDate;
		}

		public void setJsonContent(List<JsonContentBean> jsonContent) {
			JsonContent = jsonContent;
		}

		public void setMarkID(int markID) {
			MarkID = markID;
		}

		public void setName(String name) {
			Name = name;
		}

		public void setReadTimes(int readTimes) {
			ReadTimes = readTimes;
		}

		public void setTitle(String title) {
			Title = title;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}
		
		public static class JsonContentBean {

			private String content;
			/**
			 * The setter stores the passed list itself, so later changes to that list show through
			 * getImages.
			 */
			private List<String> Images;

			public String getContent() {
				return content;
			}

			public List<String> getImages() {
				return Images;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public void setImages(List<String> Images) {
				this.Images = Images;
			}
		}
	}
}
