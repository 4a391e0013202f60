/*
 * Shows one slot of an image picker list. A slot with a null path shows an add icon; tapping it
 * posts a SelectImgEvent carrying the item type. A slot with a path loads that local file and
 * shows the delete button and an upload progress overlay. Partial rebinds with payload 102 refresh
 * only the progress. Deleting clears the bean's upload state before posting an ImgDeleteEvent with
 * the adapter position.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.event.ImgDeleteEvent;
import com.jallebex.dxdangjian.event.SelectImgEvent;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.widget.ProcessImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import site.chniccs.basefrm.holder.base.BaseRCHolder;

public class SelectImgHolder extends BaseRCHolder<SelectImgBean> {
    @BindView(R.id.iv_img)
    ImageView iv;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_progress)
    ProcessImageView mProcessImageView;

    public SelectImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onPayloadBind(int position, List<Object> payloads) {
        try {
            // Only the first payload is read. An empty list or a non-Integer payload throws, is
            // caught below, and leaves the views as they were.
            switch ((Integer) payloads.get(0)) {
                // progress update payload
                case 102:
                    mProcessImageView.setProgress(mData.progress);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_img)
    void addImg() {
        // A filled slot ignores taps on the image, so only empty slots ask for a new picture.
        if (mData.path == null) {
            EventBus.getDefault().post(new SelectImgEvent(mData.type));
        }
    }

    @Override
    public void bindData(int position) {
        // Every view's visibility is set in both branches, because a recycled holder may still
        // show the state of another item.
        if (mData.path == null) {
            iv.setImageResource(R.drawable.icon_add_img);
            ivDelete.setVisibility(View.GONE);
            mProcessImageView.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(new File(mData.path)).into(iv);
            mProcessImageView.setVisibility(View.VISIBLE);
            mProcessImageView.setProgress(mData.progress);
            if (mData.uploadFailed) {
                mProcessImageView.setFailed();
            }
        }
    }

    @OnClick(R.id.iv_delete)
    void onDelete() {
        // The upload result and failure flag are cleared before the event is posted, so any
        // handler that rereads the bean sees it as not uploaded. The path itself is left
        // unchanged.
        mData.uploadedPath = null;
        mData.uploadFailed = false;
        EventBus.getDefault().post(new ImgDeleteEvent(mData.type, getAdapterPosition()));
    }
}
