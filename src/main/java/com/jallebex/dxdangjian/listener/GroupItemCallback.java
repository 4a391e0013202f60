package com.jallebex.dxdangjian.listener;

import com.jallebex.dxdangjian.model.ItemInfo;
import com.jallebex.dxdangjian.entity.GroupResult;

/**
 * getItem supplies the item at a position, and onGroupSelected receives the unit picked in it.
 */
public interface GroupItemCallback {
    GroupResult.Item getItem(int position);

    void onGroupSelected(ItemInfo itemInfo);
}
