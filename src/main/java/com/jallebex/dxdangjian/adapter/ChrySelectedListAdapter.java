/*
 * Feeds a RecyclerView from the ChryEntity list held in BaseRCAdapter's data field. The list size
 * sets the row count, each row is inflated from item_chry_selected into a ChrySelectedListHolder,
 * and binding passes the entity at the row's position to that holder's bindData.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.ChryEntity;
import com.jallebex.dxdangjian.holder.ChrySelectedListHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

/**
 * The attendees picked so far, one ChrySelectedListHolder per row.
 */
public class ChrySelectedListAdapter extends BaseRCAdapter<ArrayList<ChryEntity>> {
    @Override
    public int getItemCount() {
        // Null data shows an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is unused, since every row shares one layout.
        return new ChrySelectedListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chry_selected, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder baseRCHolder, int i) {
        baseRCHolder.bindData(data.get(i));
    }
}
