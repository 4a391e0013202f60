/*
 * Carries totals for one group under data: a name, two counts and an age breakdown map from label
 * to count.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.LinkedHashMap;

public class GroupDyTotalResult extends BaseResult {

	public Data data;
	
	public static class Data {
		private String DpName;
		private int ManCount;
		private int WomenCount;
		/**
		 * LinkedHashMap keeps keys in insertion order, so the age buckets iterate in the order
		 * they were filled; a plain HashMap would lose that order. Values are Integer objects and
		 * may be null.
		 */
		private LinkedHashMap<String, Integer> AgeTotal;
		
		public String getDpName() {
			return DpName;
		}
		public void setDpName(String dpName) {
			DpName = dpName;
		}
		public int getManCount() {
			return ManCount;
		}
		public void setManCount(int manCount) {
			ManCount = manCount;
		}
		public int getWomenCount() {
			return WomenCount;
		}
		public void setWomenCount(int womenCount) {
			WomenCount = womenCount;
		}
		public LinkedHashMap<String, Integer> getAgeTotal() {
			return AgeTotal;
		}
		public void setAgeTotal(LinkedHashMap<String, Integer> ageTotal) {
			AgeTotal = ageTotal;
		}
	}
}
