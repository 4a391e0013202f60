/*
 * Shows DysjMonthReportListResult.Item entries in a RecyclerView, one item_dysj_month_report row
 * per entry, with every row held by a DysjMonthReportHolder whatever the view type.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DysjMonthReportListResult;
import com.jallebex.dxdangjian.holder.DysjMonthReportHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class DysjMonthReportAdapter extends BaseRCAdapter<ArrayList<DysjMonthReportListResult.Item>> {

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DysjMonthReportHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dysj_month_report,parent,false));
    }

    @Override
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        // Position comes from RecyclerView and stays below getItemCount, so data is non-null here;
        // the holder's bindData turns the item into views.
        holder.bindData(data.get(position));
    }
}
