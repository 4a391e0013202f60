/*
 * Keeps a history list of strings together with the last vertical position, which starts at 0.
 */
package com.jallebex.dxdangjian.entity;

import java.util.ArrayList;

public class GroupHistoryEntity {

	public ArrayList<String> history;
	// 上次分组悬浮到的Y轴位置
	public int lastYPosition = 0;
	
}
