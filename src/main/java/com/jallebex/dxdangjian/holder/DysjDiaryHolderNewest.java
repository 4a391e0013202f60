/*
 * Declares a holder type for diary items whose bindData sets nothing and whose protected
 * constructor passes a null view to the base class.
 */
package com.jallebex.dxdangjian.holder;

import com.jallebex.dxdangjian.entity.DysjDiaryListResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DysjDiaryHolderNewest extends BaseRCHolder<DysjDiaryListResult.Item> {

    protected DysjDiaryHolderNewest() {
        super(null);
    }

    @Override
    public void bindData(int i) {

    }
}
