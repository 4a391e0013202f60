/*
 * Feeds a RecyclerView from the ResultBean list in BaseRCAdapter's data field. Each row is
 * inflated from item_dyfz into a DyFzListHolder, and binding hands that holder the person at the
 * row's position.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DyFzListResult;
import com.jallebex.dxdangjian.holder.DyFzListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

/**
 * A single-type list of DyFzListResult persons, one DyFzListHolder per row.
 */
public class DyFzListAdapter extends BaseRCAdapter<ArrayList<DyFzListResult.ResultBean>> {
    @Override
    public int getItemCount() {
        // Null data shows an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DyFzListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dyfz, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder baseRCHolder, int i) {
        // RecyclerView asks only for positions below getItemCount, so this get stays in range, and
        // it never runs when data is null.
        baseRCHolder.bindData(data.get(i));
    }
}
