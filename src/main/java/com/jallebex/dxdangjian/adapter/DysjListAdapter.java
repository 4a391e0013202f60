/*
 * Shows DysjListResult.Item entries in a RecyclerView: each row is an item_dysj layout in a
 * DysjListHolder, and binding passes the entry at that position to the holder.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysjListResult;
import com.jallebex.dxdangjian.holder.DysjListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DysjListAdapter extends BaseRCAdapter<ArrayList<DysjListResult.Item>> {

    @Override
    public int getItemCount() {
        // A null list, before any data is set, reports zero rows, so RecyclerView never asks to
        // bind.
        return data==null?0:data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DysjListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dysj,parent,false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }
}
