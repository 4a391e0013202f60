/*
 * Hosts the app's home screen: a pager of pages switched by three tab buttons, a two-press back
 * exit and a startup permission request. initView builds the pager, asks for four runtime
 * permissions and has the presenter load the user's group at once, while the version check waits
 * for the storage grant. tabClick is the only code here that moves between pages; it resets every
 * tab's icon and label before highlighting the chosen one. The presenter made in createPresenter
 * is reached through the inherited presenter field.
 */
package com.jallebex.dxdangjian.ui.main;

import android.Manifest;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.HomeViewPagerAdapter;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.widget.CanNotScrollViewPager;

import rx.functions.Action1;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.LogUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class MainActivity extends BaseActivity<MainContract.MainPresenter> implements ViewPager.OnPageChangeListener,
    MainContract.MainView {
  /**
   * Supplies the pager's fragments; built in initView on the support fragment manager so this
   * activity manages the pages.
   */
  private HomeViewPagerAdapter mPagerAdapter;

  @BindView(R.id.main_vp) CanNotScrollViewPager mViewPager;
  @BindView(R.id.iv_home) ImageView mIvHome;
  @BindView(R.id.iv_moveworker) ImageView mIvMoveworker;
  @BindView(R.id.iv_my) ImageView mIvMy;
  @BindView(R.id.tv_home) TextView mTvTabHome;
  @BindView(R.id.tv_moveworker) TextView mTvTabMoveworker;
  @BindView(R.id.tv_my) TextView mTvTabMy;
  /**
   * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet, so
   * the first press only shows the hint.
   */
  private long mLastBackPressTime = 0;

  @Override protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override protected IPresenter createPresenter() {
    return new MainPresenterImpl(MainActivity.this);
  }

  /**
   * Treats back key-down events as a two-press exit: a press more than 2000 ms after the recorded
   * one shows a hint and records the time, and a closer one finishes the activity. Example: a
   * first press at 10000 ms gives 10000 - 0 > 2000, so the hint shows; a second at 11500 ms gives
   * 1500, so finish runs.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    //两秒内再按一次返回键才退出
    if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      if(System.currentTimeMillis() - mLastBackPressTime > 2000) {
        ToastUtils.show(BaseApp.getApp(), "再按一次退出");
        mLastBackPressTime = System.currentTimeMillis();
      } else {
        finish();
      }
      // Returning true in both branches keeps super.onKeyDown from also handling the press, which
      // would close the screen on the first one.
      return true;
    }
    // Every other key, and back key-up events, get the default handling.
    return super.onKeyDown(keyCode, event);
  }

  @Override protected void initView() {
    mPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(mPagerAdapter);
    mViewPager.addOnPageChangeListener(this);
    // Only the home icon is marked selected at start; label colors stay as laid out until a tab is
    // clicked.
    mIvHome.setSelected(true);
    // Keeps pages up to three positions from the current one alive, so moving among the indices 0
    // to 2 used by tabClick does not recreate them.
    mViewPager.setOffscreenPageLimit(3);
    RxPermissions permissions = new RxPermissions(this);
    // requestEach emits one Permission per requested name, so the callback runs once for each of
    // the four.
    permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Permission>() {
      @Override public void call(Permission permission) {
        if (!permission.granted) {
          // A denied permission is only logged by name; nothing here stops the screen from
          // working.
          LogUtils.log(permission.name);
        } else {
          // The version check starts only when WRITE_EXTERNAL_STORAGE arrives with granted true.
          // Otherwise this path never calls checkVersion.
          if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            presenter.checkVersion();
          }
        }
      }
    });

    // Runs without waiting for the permission results, so the group data and the version check
    // proceed independently.
    presenter.loadUserGroup();
  }

  /**
   * Each known tab first sets all three labels to the unselected color and all icons to
   * unselected, then gives its own label the selected color, selects its icon and shows page 0, 1
   * or 2. The default branch only resets and leaves the page unchanged.
   */
  @OnClick({R.id.ll_home, R.id.ll_moveworker, R.id.ll_my}) void tabClick(View view) {
    switch (view.getId()) {
      case R.id.ll_home: {
        mTvTabHome.setTextColor(Color.parseColor("#999999"));
        mTvTabMoveworker.setTextColor(Color.parseColor("#999999"));
        mTvTabMy.setTextColor(Color.parseColor("#999999"));
        mIvHome.setSelected(false);
        mIvMoveworker.setSelected(false);
        mIvMy.setSelected(false);
        mTvTabHome.setTextColor(Color.parseColor("#ff0000"));
        mIvHome.setSelected(true);
        mViewPager.setCurrentItem(0);
        break;
      }

      case R.id.ll_moveworker: {
        mTvTabHome.setTextColor(Color.parseColor("#999999"));
        mTvTabMoveworker.setTextColor(Color.parseColor("#999999"));
        mTvTabMy.setTextColor(Color.parseColor("#999999"));
        mIvHome.setSelected(false);
        mIvMoveworker.setSelected(false);
        mIvMy.setSelected(false);

        mTvTabMoveworker.setTextColor(Color.parseColor("#ff0000"));
        mIvMoveworker.setSelected(true);
        mViewPager.setCurrentItem(1);
        break;
      }

      case R.id.ll_my: {
        mTvTabHome.setTextColor(Color.parseColor("#999999"));
        mTvTabMoveworker.setTextColor(Color.parseColor("#999999"));
        mTvTabMy.setTextColor(Color.parseColor("#999999"));
        mIvHome.setSelected(false);
        mIvMoveworker.setSelected(false);
        mIvMy.setSelected(false);

        mTvTabMy.setTextColor(Color.parseColor("#ff0000"));
        mIvMy.setSelected(true);
        mViewPager.setCurrentItem(2);
        break;
      }

      default: {
        mTvTabHome.setTextColor(Color.parseColor("#999999"));
        mTvTabMoveworker.setTextColor(Color.parseColor("#999999"));
        mTvTabMy.setTextColor(Color.parseColor("#999999"));
        mIvHome.setSelected(false);
        mIvMoveworker.setSelected(false);
        mIvMy.setSelected(false);
        break;
      }
    }
  }

  @Override public void onPageScrolled(int i, float v, int i1) {

  }

  @Override public void onPageSelected(int i) {

  }

  @Override public void onPageScrollStateChanged(int i) {

  }
}
