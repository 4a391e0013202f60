/*
 * Feeds a list of DysjDiaryListResult.Item entries into a RecyclerView, counting rows from the
 * base adapter's data list and handing each entry to a DysjDiaryHolderUser. The row layout is
 * picked by a viewType field set from outside through setViewType, not by the viewType argument
 * that RecyclerView passes in.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysjDiaryListResult;
import com.jallebex.dxdangjian.holder.DysjDiaryHolderUser;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DysjDiaryListAdapter extends BaseRCAdapter<ArrayList<DysjDiaryListResult.Item>> {

    /**
     * Starts at -1, which matches no case in onCreateViewHolder, so setViewType(0) or
     * setViewType(1) has to run before the first holder is created.
     */
    private int viewType = -1;

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRCHolder dysjDiaryHolder = null;
        switch (this.viewType){
            case 0:
                dysjDiaryHolder = new DysjDiaryHolderUser(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dysj_diary_user,parent,false));
                break;
            case 1:
                dysjDiaryHolder = new DysjDiaryHolderUser(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dysj_diary_user,parent,false));
                break;
        }

        return dysjDiaryHolder;
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
