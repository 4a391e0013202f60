/*
 * Lists DjdtListResult.Item entries in a RecyclerView, inflating item_my_djdt into a
 * MyDjdtListHolder for every row and handing the entry at each position to its bindData.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DjdtListResult;
import com.jallebex.dxdangjian.holder.MyDjdtListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class MyDjdtListAdapter extends BaseRCAdapter<ArrayList<DjdtListResult.Item>> {
    @Override
    public int getItemCount() {
        // Reports zero rows while data is null, so no bind is attempted on an unset list.
        return data==null?0:data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyDjdtListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_djdt,parent,false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }
}
