/*
 * Recycler adapter for picked images that shows at most maxCount (4) entries of its list and binds
 * each holder to the bean at its position.
 */
package com.jallebex.dxdangjian.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.holder.SelectImgHolder;

import java.util.ArrayList;

import site.chniccs.basefrm.adapter.base.BaseRCAdapter;
import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class SelectImgAdapter extends BaseRCAdapter<ArrayList<SelectImgBean>> {
    private int maxCount = 4;


    @Override
    public int getItemCount() {
        // With 6 beans the count is 4, with 2 beans it is 2, and with null data it is 0.
        return data == null ? 0 : data.size() >= maxCount ? maxCount : data.size();
    }

    @Override
    public BaseRCHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseRCHolder holder = null;
        // Both view types inflate the same layout into a SelectImgHolder, and any other type
        // leaves the holder null.
        switch (viewType) {
            case 100:
                holder = new SelectImgHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_img, viewGroup, false));
                break;
            case 101:
                holder = new SelectImgHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_img, viewGroup, false));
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
        // Only the last bean gets type 100, and only when it sits below the cap. With 3 beans,
        // index 2 gets 100; with 5 beans, index 3 gets 101 because 3+1 reaches maxCount.
        if (position + 1 >= maxCount) return 101;
        return position == data.size() - 1 ? 100 : 101;
    }
}
