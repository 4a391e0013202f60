/*
 * Displays the entries of a raw List in a RecyclerView, inflating item_jfkh into a JfkhHolder for
 * each row; the element type is not fixed here, so each entry reaches bindData as whatever type
 * the list holds.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.holder.JfkhHolder;

import java.util.List;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class JfkhAdapter extends BaseRCAdapter<List>{

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JfkhHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jfkh,parent,false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }
}
