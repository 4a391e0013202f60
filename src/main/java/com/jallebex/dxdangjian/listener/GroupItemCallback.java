package com.jallebex.dxdangjian.listener;

import com.jallebex.dxdangjian.model.ItemInfo;
import com.jallebex.dxdangjian.entity.GroupResult;

/**
 * getItem supplies the item at a position, and bindData fills the given holder.
 */
public interface GroupItemCallback {
    GroupResult.Item getItem(int position);

    void bindData(ItemInfo itemInfo);
}
