/*
 * Recycler adapter that inflates item_wjtz for every row into a WjtzListHolder and binds it to the
 * WjtzResult.Item at the same position. A null list shows no rows.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.WjtzResult;
import com.jallebex.dxdangjian.holder.WjtzListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class WjtzListAdapter extends BaseRCAdapter<ArrayList<WjtzResult.Item>> {
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored because every row uses the same holder.
        return new WjtzListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wjtz, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder baseRCHolder, int i) {
        baseRCHolder.bindData(data.get(i));
    }
}
