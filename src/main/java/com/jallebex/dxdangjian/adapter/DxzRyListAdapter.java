/*
 * Feeds a RecyclerView of one group's members from the ChryEntity list in BaseRCAdapter's data
 * field. Each cell is inflated from item_chry_ry into a DxzRyListHolder and bound with the member
 * at its position.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.ChryEntity;
import com.jallebex.dxdangjian.holder.DxzRyListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

/**
 * The members of one group, one DxzRyListHolder checkbox per cell.
 */
public class DxzRyListAdapter extends BaseRCAdapter<ArrayList<ChryEntity>> {
    @Override
    public int getItemCount() {
        // Null data shows an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every cell uses the same layout, so the view type i is ignored.
        return new DxzRyListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chry_ry, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder baseRCHolder, int i) {
        baseRCHolder.bindData(data.get(i));
    }
}
