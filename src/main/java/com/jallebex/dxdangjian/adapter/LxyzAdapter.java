/*
 * Feeds a raw ArrayList to a RecyclerView whose row kind is chosen by a field set through
 * setViewType, not by the viewType argument: 0 gives item_zthdr rows in a ZthdrHolder, 1 gives
 * item_xxjy in an XxjyHolder, and 2 gives item_ydjh in a YdgzHolder. Every row of one adapter
 * therefore uses the same holder type.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.holder.XxjyHolder;
import com.jallebex.dxdangjian.holder.YdgzHolder;
import com.jallebex.dxdangjian.holder.ZthdrHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class LxyzAdapter extends BaseRCAdapter<ArrayList>{

    /**
     * Defaults to -1, which no case handles, so setViewType must be called with 0, 1 or 2 before
     * RecyclerView creates holders.
     */
    private int viewType = -1;

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRCHolder rcHolder = null;
        switch (this.viewType){
            case 0:
                rcHolder = new ZthdrHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zthdr,parent,false));
                break;
            case 1:
                rcHolder = new XxjyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xxjy,parent,false));
                break;
            case 2:
                rcHolder = new YdgzHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ydjh,parent,false));
                break;
        }

        return rcHolder;
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
