/*
 * Shows a plain list of strings in a RecyclerView, one item_huiyi_ry row each, with every string
 * handed to a HuiYiRyHolder through bindData.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.holder.HuiYiRyHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class HuiYiRyAdapter extends BaseRCAdapter<ArrayList<String>> {

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the list shows no rows before data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HuiYiRyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyi_ry, parent, false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }
}
