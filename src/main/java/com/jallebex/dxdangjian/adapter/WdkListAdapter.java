/*
 * Recycler adapter whose first row is a banner and every later row a WdkListHolder. Each holder
 * receives the raw object at its position, so the object at index 0 goes to the banner holder.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.holder.CommonBannerHolder;
import com.jallebex.dxdangjian.holder.WdkListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class WdkListAdapter extends BaseRCAdapter<ArrayList<Object>> {
    @Override
    public int getItemCount() {
        // The data must be set before the list asks for its count. The count includes the banner
        // slot, so 5 objects show one banner and 4 items.
        return data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseRCHolder holder = null;

        switch (viewType) {
            case 1:
                holder = new CommonBannerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner, viewGroup, false));
                break;
            case 2:
                holder = new WdkListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wdk, viewGroup, false));
                break;
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder baseRCHolder, int position) {
        baseRCHolder.bindData(data.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to the banner layout in onCreateViewHolder, and type 2 maps to item_wdk.
        return position == 0 ? 1 : 2;
    }
}
