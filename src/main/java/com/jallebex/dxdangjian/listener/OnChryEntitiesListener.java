package com.jallebex.dxdangjian.listener;

import com.jallebex.dxdangjian.entity.ChryEntity;

import java.util.ArrayList;

/**
 * ------------------------------------------------------------------
 *
 * 成员列表获取完毕后的回调
 *
 */
public interface OnChryEntitiesListener {
    /**
     * Receives the chosen members in the order they were chosen.
     */
    void onChrySelected(ArrayList<ChryEntity> entities);
}
