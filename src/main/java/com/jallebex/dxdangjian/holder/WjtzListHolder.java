/*
 * Binds a notice title row and hides the row unless the current user's id is found among the
 * item's receivers.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.WjtzResult;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.StringUtils;

public class WjtzListHolder extends BaseRCHolder<WjtzResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public WjtzListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position) {
        // Any exception, such as a null receiver field, hides the row rather than showing it with
        // stale text.
        try {
            // only show notices addressed to the current user
            if (mData.ReceUsers.contains(UserSession.getUserId())) {
                // Visibility is set in both directions because a recycled holder may have been
                // hidden by an earlier item.
                itemView.setVisibility(View.VISIBLE);
                mTvTitle.setText(StringUtils.nullToEmpty(mData.Title));
            } else {
                itemView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            itemView.setVisibility(View.GONE);
        }
    }
}
