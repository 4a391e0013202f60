/*
 * Loads the units the current user may pick. loadGroups requests the user's permission list and
 * the child units of -1, then zips both replies into one GroupDataMergeEntity. processGroupData
 * runs the merge in a second stream. The merge links every unit to its children in place, keeps
 * the top-level units in rootItems, and collects in selectedItems the units where the user holds
 * role 2, 3 or 4. Only that list reaches the view's onGroupsLoaded. The three fields are shared by
 * processGroupData, the merge function and attachChildren, and each processGroupData call resets
 * them.
 */
package com.jallebex.dxdangjian.ui.selectgroup;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.GroupDataMergeEntity;
import com.jallebex.dxdangjian.entity.GroupResult;
import com.jallebex.dxdangjian.entity.UserGroupResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.api.DangjianApi;
import com.jallebex.dxdangjian.network.subscriber.BaseSubscriber;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class SelectGroupPresenterImpl extends SelectGroupContract.SelectGroupPresenter {

    /**
     * Top-level units with their subtrees attached, rebuilt on every processGroupData.
     */
    ArrayList<GroupResult.Item> rootItems;
    /**
     * Units the user can pick, in permission-list order. This list, not rootItems, is what the
     * view receives.
     */
    ArrayList<GroupResult.Item> selectedItems;
    /**
     * Set before the merge runs, because attachChildren reads the unit list from this field.
     */
    GroupDataMergeEntity mergeEntity;

    public SelectGroupPresenterImpl(BaseView wrapper) {
        super(wrapper);
    }

    @Override
    public void loadGroups() {
        DangjianApi api = new ApiRequest().getService();
        // zip emits only after both requests have replied, pairing the first item of each. If
        // either request fails, no pair is built.
        Observable mResult = Observable.zip(api.getUserGroup("getquanxian", UserSession
                .getUserId()), api.getGroup("getchilddp", "-1"), new Func2<UserGroupResult, GroupResult,
                GroupDataMergeEntity>() {
            @Override
            public GroupDataMergeEntity call(UserGroupResult userGroupResult, GroupResult
                    groupResult) {
                // The unit list from getchilddp goes first and the user's permission entries
                // second.
                return new GroupDataMergeEntity(groupResult.data, userGroupResult.data
                        .getListdp());
            }
        });
        mResult
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Object data) {
                        // The cast expects the single zipped GroupDataMergeEntity.
                        onDataLoaded((GroupDataMergeEntity) data);
                    }


                    public void onDataLoaded(GroupDataMergeEntity mergeEntity) {
                        processGroupData(mergeEntity);
                    }
                });
    }



    private void processGroupData(GroupDataMergeEntity mergeEntity) {
        // Fresh lists on every call, so a repeated load keeps no entries from the one before.
        rootItems = new ArrayList<>();
        selectedItems = new ArrayList<>();
        this.mergeEntity = mergeEntity;
        Observable.just(mergeEntity)
                .map(buildMergeFunc())
                .compose(RxSchedulers.computationToMain())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(Object data) {
                        onGroupsMerged((ArrayList<GroupResult.Item>) data);
                    }



                    public void onGroupsMerged(ArrayList<GroupResult.Item> roots) {
                        // The roots argument is the same selectedItems list that the merge
                        // function returns.
                        view.onGroupsLoaded(selectedItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any exception thrown by the merge ends up here, after the base handling
                        // runs.
                        ToastUtils.show(BaseApp.getApp(), "数据处理异常");
                    }

                    @Override
                    public void onStart() {

                    }
                });

    }

    private Func1<GroupDataMergeEntity, ArrayList<GroupResult.Item>> buildMergeFunc() {
        return new Func1<GroupDataMergeEntity, ArrayList<GroupResult.Item>>() {
            @Override
            public ArrayList<GroupResult.Item> call(GroupDataMergeEntity data) {
                return mergeGroupData(data);
            }

            // Builds the group tree, then collects the groups in which the user has role id 2, 3 or 4
            public ArrayList<GroupResult.Item> mergeGroupData(GroupDataMergeEntity
                                                                     mergeEntity) {
                for (GroupResult.Item item : mergeEntity.mGroup) {
                    // isDone is set only in attachChildren, so a unit is skipped here only if an
                    // earlier root's subtree already holds it.
                    if (!item.isDone()) {
                        GroupResult.Item root = attachChildren(item.getCode(), item);
                        rootItems.add(root);
                    }
                }
                for (UserGroupResult.Data.ListdpBean item : mergeEntity.mUserGroups) {
                    if (item.getUserroleid() == 3 || item.getUserroleid() == 4 || item
                            .getUserroleid() == 2) {
                        for (GroupResult.Item i : SelectGroupPresenterImpl.this.mergeEntity
                                .mGroup) {
                            if (item.getId().equals(i.getCode())) {
                                selectedItems.add(i);
                                break;
                            }
                        }
                    }
                }
                return selectedItems;
            }

        };
    }

    // Recursively adds every item whose parent id is dpid as a child of parent
    private GroupResult.Item attachChildren(String dpid, GroupResult.Item parent) {
        // The whole unit list is scanned for each parent. For example, with A (code 1), B (parent
        // 1) and C (parent 2, B's code), attachChildren("1", A) finds B, marks it done, recurses
        // with "2" to put C under B, and returns A holding A→B→C.
        for (GroupResult.Item item : mergeEntity.mGroup) {
            if (dpid.equals(item.getParentid())) {
                // The child list is created lazily, so units with no children keep a null list.
                if (parent.getChilds() == null)
                    parent.setChilds(new ArrayList<GroupResult.Item>());
                // Marked done so that mergeGroupData does not start a new root from this unit
                // later in its loop.
                item.setDone(true);
                parent.getChilds().add(attachChildren(item.getCode(), item));
            }
        }
        // Returns the same parent object, which now holds its subtree.
        return parent;
    }

    @Override
    public void onDestroy() {

    }
}
