/*
 * Renders one scoring row of two possible kinds: bindData checks isDw, casts mData to DwjfBean or
 * DzbjfBean, and writes a title from allOrder, the name and the total score. The kind's scores
 * become an ordered label-to-value map, which fillDetailContainer lays out two entries per
 * inflated row inside mLlContainer. The container is emptied at the start of each bind, and its
 * visibility follows showDetail, while the title background follows isCurrentItem. Any exception
 * while binding is only printed.
 */
package com.jallebex.dxdangjian.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.JfkhResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.StringUtils;

public class JfkhHolder extends BaseRCHolder<JfkhResult.Item> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_jf_item_detail_container)
    LinearLayout mLlContainer;

    public JfkhHolder(View itemView) {
        super(itemView);
    }

    /**
     * Builds the entries for the isDw kind in display order, which LinkedHashMap keeps. The first
     * label is added only when isHaszhiweihui() is true, the second only when getDxzcount() is
     * non-zero, and the other eight always, so the map holds 8 to 10 entries.
     */
    private LinkedHashMap<String, String> buildDwjfItems(JfkhResult.Data.DwjfBean item) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        if (item.isHaszhiweihui()) map.put("支委会", "" + StringUtils.formatDecimal(item.getZwh(), 2));
        if (item.getDxzcount() != 0) map.put("党小组会", "" + StringUtils.formatDecimal(item.getDxzh(), 2));
        map.put("党员大会", "" + StringUtils.formatDecimal(item.getDydh(), 2));
        map.put("党课", "" + StringUtils.formatDecimal(item.getDangke(), 2));
        map.put("党员主题活动日", "" + StringUtils.formatDecimal(item.getDyztr(), 2));
        map.put("民主评议", "" + StringUtils.formatDecimal(item.getMzpy(), 2));
        map.put("组织生活会", "" + StringUtils.formatDecimal(item.getZzsh(), 2));
        map.put("义工服务", "" + StringUtils.formatDecimal(item.getYgfw(), 2));
        map.put("标准化建设", "" + StringUtils.formatDecimal(item.getBzhjs(), 2));
        map.put("党费缴纳", "" + StringUtils.formatDecimal(item.getMonthDangfeipay(), 2));
        return map;
    }

    /**
     * Same labels, conditions and order as buildDwjfItems, read from the DzbjfBean getters.
     */
    private LinkedHashMap<String, String> buildDzbjfItems(JfkhResult.Data.DzbjfBean item) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        if (item.isHaszhiweihui()) map.put("支委会", "" + StringUtils.formatDecimal(item.getZwh(), 2));
        if (item.getDxzcount() != 0) map.put("党小组会", "" + StringUtils.formatDecimal(item.getDxzh(), 2));
        map.put("党员大会", "" + StringUtils.formatDecimal(item.getDydh(), 2));
        map.put("党课", "" + StringUtils.formatDecimal(item.getDangke(), 2));
        map.put("党员主题活动日", "" + StringUtils.formatDecimal(item.getDyztr(), 2));
        map.put("民主评议", "" + StringUtils.formatDecimal(item.getMzpy(), 2));
        map.put("组织生活会", "" + StringUtils.formatDecimal(item.getZzsh(), 2));
        map.put("义工服务", "" + StringUtils.formatDecimal(item.getYgfw(), 2));
        map.put("标准化建设", "" + StringUtils.formatDecimal(item.getBzhjs(), 2));
        map.put("党费缴纳", "" + StringUtils.formatDecimal(item.getMonthDangfeipay(), 2));
        return map;
    }

    /**
     * Every even count starts a new row in mLlContainer, and the next one or two entries go into
     * it. For example, 9 entries make 5 rows with one entry in the last; 10 make 5 full rows. A
     * null map adds nothing.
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
                    // Inflating with mLlContainer as parent but attachToRoot false gives the row
                    // the container's layout params, while attaching is left to the explicit
                    // addView.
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
        // A reused holder still holds the rows of its previous item; without this clear each bind
        // would append another set.
        mLlContainer.removeAllViews();

        try {
            // The flag picks the cast; if it does not match the actual type, the catch prints the
            // exception and the row keeps an empty container.
            if (mData.isDw) {
                JfkhResult.Data.DwjfBean item = (JfkhResult.Data.DwjfBean) mData;

                // With allOrder 2, an empty nameJianchen and name A, the title starts "2、A(" and
                // then shows the formatted alljifen with its unit.
                mTvTitle.setText(item.getAllOrder() + "、" +
                        (StringUtils.isEmpty(item.getNameJianchen()) ? item.getName() : item.getNameJianchen())
                        + "(" + StringUtils.formatDecimal(item.getAlljifen(), 2) + "分)");

                fillDetailContainer(buildDwjfItems(item));
            } else {
                JfkhResult.Data.DzbjfBean item = (JfkhResult.Data.DzbjfBean) mData;

                mTvTitle.setText(item.getAllOrder() + "、" +
                        (StringUtils.isEmpty(item.getNameJianchen()) ? item.getName() : item.getNameJianchen())
                        + "(" + StringUtils.formatDecimal(item.getAlljifen(), 2) + "分)");

                fillDetailContainer(buildDzbjfItems(item));
            }
            // Set on every bind, so a recycled row never keeps the background of the item it
            // showed before.
            mTvTitle.setBackgroundColor(mData.isCurrentItem ? Color.parseColor("#ffdfdf") : Color.parseColor("#ffffff"));

            mLlContainer.setVisibility(mData.showDetail ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
