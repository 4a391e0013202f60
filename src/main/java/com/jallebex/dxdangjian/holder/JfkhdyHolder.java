/*
 * Shows one score row: bindData writes a title from paiming, name and jifen, builds a fixed
 * ordered map of eleven labels to formatted scores, and lays it out two entries per row in
 * mLlContainer. The container is emptied before each bind and shown only when showDetail is set;
 * any exception while binding is printed and ignored.
 */
package com.jallebex.dxdangjian.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.DyJfListResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.StringUtils;

public class JfkhdyHolder extends BaseRCHolder<DyJfListResult.Item> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_jf_item_detail_container)
    LinearLayout mLlContainer;

    public JfkhdyHolder(View itemView) {
        super(itemView);
    }

    /**
     * All eleven entries are unconditional and keep this order; laid out two per line they give
     * six rows, the last holding only the final entry.
     */
    private LinkedHashMap<String, String> buildItems(DyJfListResult.Item item) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        map.put("支委会", "" + StringUtils.formatDecimal(item.getZwh(), 2));
        map.put("党小组会", "" + StringUtils.formatDecimal(item.getDxzh(), 2));
        map.put("党员大会", "" + StringUtils.formatDecimal(item.getDydh(), 2));
        map.put("党课", "" + StringUtils.formatDecimal(item.getDangke(), 2));
        map.put("党员主题活动日", "" + StringUtils.formatDecimal(item.getDyztr(), 2));
        map.put("民主评议", "" + StringUtils.formatDecimal(item.getMzpy(), 2));
        map.put("组织生活会", "" + StringUtils.formatDecimal(item.getZzsh(), 2));
        map.put("义工服务", "" + StringUtils.formatDecimal(item.getYgservice(), 2));
        map.put("党费缴纳", "" + StringUtils.formatDecimal(item.getPaydangfei(), 2));
        map.put("党员首管", "" + StringUtils.formatDecimal(item.getDysg(), 2));
        map.put("两学一做", "" + StringUtils.formatDecimal(item.getLxyzstudy(), 2));

        return map;
    }

    /**
     * Same layout as in JfkhHolder: an even count starts a new row in mLlContainer, and each entry
     * view is inflated against that row and added to it.
     */
    private void fillDetailContainer(LinkedHashMap<String, String> items) {
        if (items != null) {
            Set<Map.Entry<String, String>> set = items.entrySet();
            LinearLayout subLl = null;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            int count = 0;
            for (Map.Entry<String, String> itemData : set) {
                // two entries per row
                if (count % 2 == 0) {
                    subLl = (LinearLayout) inflater.inflate(R.layout.item_jfkh_detail_container, mLlContainer, false);
                    mLlContainer.addView(subLl);
                }
                count++;
                View item = inflater.inflate(R.layout.item_jfkh_detail, subLl, false);
                TextView tvJf = item.findViewById(R.id.tv_jf);
                TextView tvType = item.findViewById(R.id.tv_type);
                tvJf.setText(itemData.getValue());
                tvType.setText(itemData.getKey());
                if (subLl != null) {
                    subLl.addView(item);
                }
            }
        }
    }

    @Override
    public void bindData(int position) {
        // Clearing first keeps a recycled holder from showing its previous item's rows along with
        // the new ones.
        mLlContainer.removeAllViews();

        try {
            // Title is paiming, "、", the name, then the formatted jifen in brackets with its unit.
            mTvTitle.setText(mData.getPaiming() + "、" +
                    mData.getName()
                    + "(" + StringUtils.formatDecimal(mData.getJifen(), 2) + "分)");

            fillDetailContainer(buildItems(mData));

            // Always white here; this holder has no current-item highlight.
            mTvTitle.setBackgroundColor(Color.parseColor("#ffffff"));

            // Rows are built even when showDetail is false; the flag only hides or shows the
            // container.
            mLlContainer.setVisibility(mData.showDetail ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
