/*
 * A dialog for choosing members from groups loaded from the API. The grouped list below and the
 * selected-member grid above share the list mSelectDatas. Both are kept in step by EventBus
 * events: check all, single check, delete from the grid, and expand or collapse a group. Every
 * handler changes mSelectDatas and then sends index-based notifications to the adapters. The list
 * and each notification index must therefore change in the same step. Dismissing the dialog passes
 * the current selection to OnChryEntitiesListener.
 */
package com.jallebex.dxdangjian.widget;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.ChrySelectedListAdapter;
import com.jallebex.dxdangjian.adapter.ChryXzListAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.ChryEntity;
import com.jallebex.dxdangjian.entity.ChryXzListResult;
import com.jallebex.dxdangjian.event.AllCheckedEvent;
import com.jallebex.dxdangjian.event.CheckedChangeEvent;
import com.jallebex.dxdangjian.event.ChryDeleteEvent;
import com.jallebex.dxdangjian.event.ChryVisibleEvent;
import com.jallebex.dxdangjian.listener.OnChryEntitiesListener;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.base.BaseDialog;

/**
 * 成员选择器
 */

public class SelectChryDialog extends BaseDialog {
    private ArrayList<ChryEntity> mSelectDatas;
    private ArrayList<ChryXzListResult.XzData> mXzDatas;
    private ChrySelectedListAdapter mChrySelectedListAdapter;
    private ChryXzListAdapter mChryXzListAdapter;
    private Subscription mSubscription;
    private String mDpid;
    private OnChryEntitiesListener mOnChrySelectedListener = null;
    private RecyclerView mRcChList;
    private RecyclerView mRcAll;

    public SelectChryDialog(Activity context, String dpid, OnChryEntitiesListener onSelectedListener) {
        super(context);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        // The dialog registers with EventBus here and unregisters only in destory(). destory()
        // must run, or the event handlers keep running after the dialog is gone.
        EventBus.getDefault().register(this);
        mDpid = dpid;
        mOnChrySelectedListener = onSelectedListener;
    }

    @Override
    public int getChildView() {
        return R.layout.dialog_select_chry;
    }

    @Override
    public void init() {
        mSelectDatas = new ArrayList<>();
        mRcChList = (RecyclerView) mContent.findViewById(R.id.rc_ch_list);
        mRcAll = (RecyclerView) mContent.findViewById(R.id.rc_all_list);
        ((AppCompatButton) mContent.findViewById(R.id.btn_submit)).setOnClickListener(this);

        mChrySelectedListAdapter = new ChrySelectedListAdapter();
        mChryXzListAdapter = new ChryXzListAdapter();
        mRcChList.setAdapter(mChrySelectedListAdapter);
        mRcAll.setAdapter(mChryXzListAdapter);
        // The selected-member adapter gets the same list object. Adding and removing in
        // mSelectDatas is therefore what changes the grid, and the notify calls only redraw it.
        mChrySelectedListAdapter.setData(mSelectDatas);

        mRcAll.setLayoutManager(new LinearLayoutManager(mContent.getContext()));
        // Six columns for the small avatars of selected members.
        mRcChList.setLayoutManager(new GridLayoutManager(mContent.getContext(), 6));

        getData();
    }

    @Override
    public void destory() {
        super.destory();
        EventBus.getDefault().unregister(this);
        mSelectDatas = null;
        mXzDatas = null;
        if (mSubscription != null)
            mSubscription.unsubscribe();
        mOnChrySelectedListener = null;

    }

    /**
     * The listener is called on every dismiss, including after a successful submit. It receives
     * the live list, not a copy.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mOnChrySelectedListener != null)
            mOnChrySelectedListener.onChrySelected(mSelectDatas);
    }

    @Override
    protected void canOperationView() {

    }

    /**
     * 获取所有可以选择的成员
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "getuserforchoice");
        map.put("userid", UserSession.getUserId());
        map.put("dpid", mDpid);
        // The Subscription is stored so destory() can cancel the request. The observer casts the
        // list's context to BaseActivity, so the dialog has to be opened from one.
        mSubscription= new ApiRequest().getService().
                getChryXzList(map).
                compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<ChryXzListResult>((BaseActivity) mRcAll.getContext()) {
                    @Override
                    public void onNext(ChryXzListResult result) {
                        super.onNext(result);
                        // A null data field leaves the current list in place. mXzDatas stays null
                        // until the first non-null result, and every event handler indexes into
                        // mXzDatas.
                        if(result.data!=null){
                            mXzDatas = result.data;
                            mChryXzListAdapter.setData(result.data);
                            mChryXzListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Submit closes the dialog only when at least one member is selected. Otherwise it
                // shows a toast and the dialog stays open.
                if (mSelectDatas != null && mSelectDatas.size() != 0)
                    dismiss();
                else ToastUtils.show(BaseApp.getApp(), "请至少选择一人");
                break;
        }
    }

    /**
     * 全选与全不选
     */
    @Subscribe
    public void onAllCheckedEvent(AllCheckedEvent event) {
        // Goes through every member of the group at event.position. When checked, it appends each
        // member not yet selected. When unchecked, it removes each member that is selected.
        // Membership uses contains and indexOf, so it depends on ChryEntity equality.
        for (ChryEntity e : mXzDatas.get(event.position).ListU) {
            if (mSelectDatas.contains(e)) {
                if (!event.checked) {
                    //移除
                    int index = mSelectDatas.indexOf(e);
                    mSelectDatas.remove(index);
                    mChrySelectedListAdapter.notifyItemRemoved(index);
                }

            } else if (event.checked) {
                //添加
                mSelectDatas.add(e);
                mChrySelectedListAdapter.notifyItemInserted(mSelectDatas.size() - 1);
            }
        }
    }

    /**
     * checkbox被点击了，同步child列表,和上面的选择列表
     */
    @Subscribe
    public void onCheckedChange(CheckedChangeEvent event) {
        if (event != null) {
            // The entity's own checked flag is set before the selection is synced. The group row
            // is then redrawn so its check boxes show the new state.
            ChryEntity ce = mXzDatas.get(event.groupPosition).ListU.get(event.childPosition);
            ce.setChecked(event.checked);
            mChryXzListAdapter.notifyItemChanged(event.groupPosition);

            // Each removal notifies at the index found before removing, so the grid animates the
            // right cell.
            if (!event.checked && mSelectDatas.contains(ce)) {
                int index = mSelectDatas.indexOf(ce);
                mSelectDatas.remove(index);
                mChrySelectedListAdapter.notifyItemRemoved(index);
            } else if (event.checked) {
                mSelectDatas.add(ce);
                mChrySelectedListAdapter.notifyItemInserted(mSelectDatas.size() - 1);
            }
        }
    }


    /**
     * 顶部的小人被删除时
     */
    @Subscribe
    public void onChryDeleteEvent(ChryDeleteEvent event) {
        if (event != null) {
            // The entity is read before it is removed, because event.position then refers to a
            // different member or to none.
            ChryEntity ce = mSelectDatas.get(event.position);
            mSelectDatas.remove(event.position);
            mChrySelectedListAdapter.notifyItemRemoved(event.position);
            ce.setChecked(false);
            // ce.index is used as the row to refresh in the grouped list, so the unchecked
            // member's group redraws.
            mChryXzListAdapter.notifyItemChanged(ce.index);
        }
    }

    /**
     * 分组打开和关闭
     */
    @Subscribe
    public void onVisibleChangeEvent(ChryVisibleEvent event) {
        // Only the group's visible flag changes, and the row is then redrawn. The selection is not
        // affected.
        mXzDatas.get(event.groupPosition).visible = event.visible;
        mChryXzListAdapter.notifyItemChanged(event.groupPosition);
    }


}
