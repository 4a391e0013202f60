/*
 * Lists HbgbInfoResult.ResultBean entries in a RecyclerView, inflating item_hbgbinfo into an
 * HbgbInfoHolder for every row and passing the entry at each position to that holder's bindData.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.HbgbInfoResult;
import com.jallebex.dxdangjian.holder.HbgbInfoHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class HbgbInfoAdapter extends BaseRCAdapter<ArrayList<HbgbInfoResult.ResultBean>> {

    @Override
    public int getItemCount() {
        // Until data is set it stays null, and the row count is reported as zero instead of
        // failing.
        return data==null?0:data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HbgbInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hbgbinfo,parent,false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }
}
