/*
 * Feeds a RecyclerView from the DysgListResult.Item list in BaseRCAdapter's data field. Rows are
 * inflated from item_dysg into DysgListHolder instances and bound with the item at their position.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysgListResult;
import com.jallebex.dxdangjian.holder.DysgListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

/**
 * A single-type list of DysgListResult items, one DysgListHolder per row.
 */
public class DysgListAdapter extends BaseRCAdapter<ArrayList<DysgListResult.Item>> {
    @Override
    public int getItemCount() {
        // Null data shows an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DysgListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dysg, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder baseRCHolder, int i) {
        // Only positions below getItemCount are bound, so with null data this line never runs.
        baseRCHolder.bindData(data.get(i));
    }
}
