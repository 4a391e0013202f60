/*
 * Serves the main screen by fetching the user's group permissions into UserSession and asking the
 * server for a newer app version. Each request is built, given the schedulers from RxSchedulers
 * and handed to addSubscription. A failed version check opens a dialog whose retry button calls
 * checkVersion again and whose exit button finishes the activity, so the check repeats until it
 * succeeds or the user leaves.
 */
package com.jallebex.dxdangjian.ui.main;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.GetNewVersionResult;
import com.jallebex.dxdangjian.entity.UserGroupResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.VersionCheckRequest;
import com.jallebex.dxdangjian.network.api.DangjianApi;
import com.jallebex.dxdangjian.network.api.VersionApi;
import com.jallebex.dxdangjian.util.AppVersionUtil;

import rx.Subscriber;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.NetworkUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.utils.UpdateManager;
import site.chniccs.basefrm.widget.MessageDialog;

public class MainPresenterImpl extends MainContract.MainPresenter implements OnDialogClickListener {

  public MainPresenterImpl(BaseView activity) {
    super(activity);
  }

  private void showNetworkErrorDialog() {
    // Dismisses itself on either button and routes the buttons to onLeftClick and onRightClick,
    // since this presenter is the listener.
    new MessageDialog.Builder().setMessage("请检查网络情况，并重试").setBtnRight("重试").setBtnLeft("退出").setDismissOnClickBtn(true).setListener(this).build(activity).show();
  }

  @Override public void onLeftClick() {
    activity.finish();
  }

  @Override public void onRightClick() {
    checkVersion();
  }

  @Override public void start() {

  }

  @Override public void checkVersion() {
    VersionApi post = new VersionCheckRequest().getService();
    addSubscription(post.requestVersion("getnewversionnum").compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<GetNewVersionResult>() {
      @Override public void onStart() {
        super.onStart();
        // Runs before the request is sent, so an offline device gets the toast and the retry
        // dialog at once.
        if(!NetworkUtils.isNetworkAvailable(activity)) {
          ToastUtils.show(BaseApp.getApp(), "当前网络不可用，请检查网络情况");
          showNetworkErrorDialog();
          unsubscribe();//解除订阅关系，终止请求
        }
      }

      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        showNetworkErrorDialog();
      }

      @Override public void onNext(GetNewVersionResult result) {
        if(result != null) {
          // An update is offered only when the server's version number is strictly greater than
          // the installed versionCode: 5 against 4 opens the update, 4 against 4 does nothing.
          if(result.getAppversion()
            > AppVersionUtil.getVersionCode(activity)) {
            // The describe text carries literal backslash-r-backslash-n sequences; replace turns
            // each one into a real line break before display.
            new UpdateManager(activity, "com.jallebex.dxdangjian").showUpdate(result.getAppdownurl(), result.getDescribe().replace("\\r\\n", "\r\n"));
          }
        } else {
          showNetworkErrorDialog();
        }
      }
    }));
  }

  @Override public void loadUserGroup() {
    DangjianApi post = new ApiRequest().getService();
    addSubscription(post.getUserGroup("getquanxian", UserSession.getUserId()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultObserver<UserGroupResult>(activity) {
      @Override public void onNext(UserGroupResult result) {
        // The base ResultObserver handling runs before the data is read.
        super.onNext(result);
        // The flags stored here are what MoveworkerFragment reads to decide which entries to show
        // and whether clicks open anything; with null data the earlier session values stay.
        if(result.data != null) {
          //成功则记录参数
          UserSession.setGroupData(result.data);
          UserSession.setIsDiyishuji(result.data.isIsdiyishuji());
          UserSession.setIsGly(result.data.isIsGly());
          UserSession.setIsZuigaoUser(result.data.isIsZuigaoUser());
          UserSession.setShujiList(result.data.getListShuji());
        }
      }
    }));
  }
}
