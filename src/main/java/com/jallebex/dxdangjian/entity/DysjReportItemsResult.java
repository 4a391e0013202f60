/*
 * Carries a list of selectable items directly as data, with no wrapping Data object, each Item
 * holding a name, an id, an order and a score plus a checked flag.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DysjReportItemsResult extends BaseResult {

	public ArrayList<Item> data;
	
	public static class Item {
		
		/**
		 * Each new Item starts unchecked; toggling it changes only this object's state.
		 */
		private boolean checked = false;
		private String item;
		private String ItemName;
		private int MarkID;
		/**
		 * Kept as given; the list is not sorted by it here, so an ordered display needs an
		 * explicit sort.
		 */
		private int Order;
		private int score;
		
		public boolean isChecked() {
			return checked;
		}
		public void setChecked(boolean checked) {
			this.checked = checked;
		}
		
		public String getItem() {
			return item;
		}
		public void setItem(String item) {
			this.item = item;
		}
		public String getItemName() {
			return ItemName;
		}
		public void setItemName(String itemName) {
			ItemName = itemName;
		}
		public int getMarkID() {
			return MarkID;
		}
		public void setMarkID(int markID) {
			MarkID = markID;
		}
		public int getOrder() {
			return Order;
		}
		public void setOrder(int order) {
			Order = order;
		}
		public int getScore() {
			return score;
		}
		public void setScore(int score) {
			this.score = score;
		}
	}
}
