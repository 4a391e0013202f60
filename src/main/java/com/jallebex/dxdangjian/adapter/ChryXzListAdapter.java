/*
 * Feeds a RecyclerView from the XzData list held in BaseRCAdapter's data field. The row count
 * follows the list size, each row is inflated from item_chry_xz into a DxzListHolder, and binding
 * passes the group at the row's position to bindData.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.ChryXzListResult;
import com.jallebex.dxdangjian.holder.DxzListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

/**
 * The groups to pick attendees from, one DxzListHolder per row.
 */
public class ChryXzListAdapter extends BaseRCAdapter<ArrayList<ChryXzListResult.XzData>> {
    @Override
    public int getItemCount() {
        // Null data shows an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DxzListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chry_xz, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder baseRCHolder, int i) {
        // RecyclerView binds only positions below getItemCount, so null data never reaches this
        // call.
        baseRCHolder.bindData(data.get(i));
    }
}
