/*
 * Binds a meeting list item: its title, its content, its meeting type, and the department name
 * followed by the formatted meeting date. It then fills an image container with at most five
 * thumbnails. These are parsed from two JSON string arrays, images and log images. Both lists
 * share one counter, so the second list only fills the slots the first left free.
 */
package com.jallebex.dxdangjian.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.entity.ShykListResult;
import com.jallebex.dxdangjian.util.UrlUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;

public class ShykHolder extends BaseRCHolder<ShykListResult.Item> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_image_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_group)
    TextView mTvGroup;

    @Override
    public void bindData(int position) {
        // Cleared first because a recycled holder still holds the previous item's thumbnails;
        // without this, images would pile up across binds.
        mLlContainer.removeAllViews();
        mTvTitle.setText(StringUtils.nullToEmpty(mData.getTitle()));
        // Spaces are removed everywhere, not just trimmed. For example, "a b\nc" becomes "abc".
        mTvContent.setText(StringUtils.nullToEmpty(mData.getContent()).replace("\n", "").replace(" ", ""));
        mTvType.setText(StringUtils.nullToEmpty(mData.getHuiyiTypeCH()));
        try {
            // Department and date are joined with no separator. If building the text throws,
            // setText is skipped and the view keeps the text it had.
            mTvGroup.setText(StringUtils.nullToEmpty(mData.getDepartmentName()) + DateUtils.formatDate(mData.getHuiyiDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        // The TypeToken carries the generic type so that Gson returns an ArrayList<String>.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> imgList;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // at most five images in total, meeting images first, then log images
        int index = 0;
        try {
            if (!StringUtils.isEmpty(mData.getImages())) {
                // Each URL is turned into a thumbnail URL before loading. A JSON parse failure is
                // caught below and skips only this list; rows added before the failure stay.
                imgList = gson.fromJson(mData.getImages(), type);
                for (String imgUrl : imgList) {
                    View imgItem = inflater.inflate(R.layout.item_lxyz_img, mLlContainer, false);
                    ImageView iv = imgItem.findViewById(R.id.iv_image);
                    Glide.with(mContext).load(UrlUtils.toThumbnailUrl(imgUrl)).into(iv);
                    mLlContainer.addView(imgItem);
                    index++;
                    // Example: with 3 meeting images and 4 log images, index is 3 after this loop.
                    // The log loop then adds 2 more and stops at 5.
                    if (index >= 5) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Skipped entirely when the first list has already filled all five slots.
            if (index < 5) {
                if (!StringUtils.isEmpty(mData.getLogImages())) {
                    imgList = gson.fromJson(mData.getLogImages(), type);
                    for (String imgUrl : imgList) {
                        View imgItem = inflater.inflate(R.layout.item_lxyz_img, mLlContainer, false);
                        ImageView iv = imgItem.findViewById(R.id.iv_image);
                        Glide.with(mContext).load(UrlUtils.toThumbnailUrl(imgUrl)).into(iv);
                        mLlContainer.addView(imgItem);
                        index++;
                        if (index >= 5) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShykHolder(View itemView) {
        super(itemView);
    }
}
