/*
 * Shows six work entries whose visibility and click handling depend on the role flags in
 * UserSession, which MainPresenterImpl's loadUserGroup stores. updateItemVisibility runs on
 * lazyLoad and again on refreshView, so the entries follow the current session values. itemClick
 * maps each entry's view id to the activity it opens, adding intent extras where that screen takes
 * them.
 */
package com.jallebex.dxdangjian.ui.moveworker;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.util.UrlParams;
import com.jallebex.dxdangjian.ui.djdt.djdtmywritelist.DjdtMyWriteListActivity;
import com.jallebex.dxdangjian.ui.dysgupload.DysgUploadActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjdetail.DysjDetailActivity;
import com.jallebex.dxdangjian.ui.shykupload.ShykUploadActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwlist.YgfwListActivity;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;

public class MoveworkerFragment extends BaseLazyFragment<MoveworkerContract.MoveworkerPresenter>
    implements MoveworkerContract.MoveworkerView {
  @BindView(R.id.title) TextView mTvTitle;
  @BindView(R.id.ll_dysg) LinearLayout mLlDysg;
  @BindView(R.id.ll_ygfw) LinearLayout mLlYgfw;
  @BindView(R.id.ll_dysj) LinearLayout mLlDysj;
  @BindView(R.id.ll_ydgzjh) LinearLayout mLlYdgzjh;
  @BindView(R.id.ll_shyk) LinearLayout mLlShyk;
  @BindView(R.id.ll_djdt) LinearLayout mLlDjdt;

  @Override protected int getLayoutId() {
    return R.layout.fragment_moveworker;
  }

  @Override protected IPresenter createPresenter() {
    return new MoveworkerPresenterImpl(MoveworkerFragment.this);
  }

  @Override protected void initView() {
    mTvTitle.setText("移动办公");
  }

  @Override public void lazyLoad() {
    super.lazyLoad();
    updateItemVisibility();
  }

  /**
   * Works in two steps. First ll_dysj is shown if the user has the diyishuji flag or a non-empty
   * shuji list, since && binds tighter than ||. Then, with none of the gly, diyishuji and zuigao
   * flags, every entry is hidden, overriding the first step; with gly or zuigao, the other five
   * are shown. Example: only diyishuji true shows ll_dysj and leaves the other five as they were.
   */
  public void updateItemVisibility() {
    if(UserSession.getIsDiyishuji() || UserSession.getShujiList() != null && UserSession.getShujiList().size() > 0) {
      mLlDysj.setVisibility(View.VISIBLE);
    }

    //没有任何权限时全部隐藏
    if(!UserSession.getIsGly() && !UserSession.getIsDiyishuji() && !UserSession.getIsZuigaoUser()) {
      mLlDysj.setVisibility(View.GONE);
      mLlDysg.setVisibility(View.GONE);
      mLlYgfw.setVisibility(View.GONE);
      mLlYdgzjh.setVisibility(View.GONE);
      mLlShyk.setVisibility(View.GONE);
      mLlDjdt.setVisibility(View.GONE);
    } else if(UserSession.getIsGly() || UserSession.getIsZuigaoUser()) {
      mLlDysg.setVisibility(View.VISIBLE);
      mLlYgfw.setVisibility(View.VISIBLE);
      mLlYdgzjh.setVisibility(View.VISIBLE);
      mLlShyk.setVisibility(View.VISIBLE);
      mLlDjdt.setVisibility(View.VISIBLE);
    }
  }

  @Override public void refreshView() {
    super.refreshView();
    updateItemVisibility();
  }

  @OnClick({R.id.ll_dysg, R.id.ll_ygfw, R.id.ll_dysj, R.id.ll_ydgzjh, R.id.ll_shyk, R.id.ll_djdt})
  void itemClick(View view) {
    // Users with none of the three role flags get no navigation, even when an entry is still
    // visible.
    if(!UserSession.getIsGly() && !UserSession.getIsDiyishuji() && !UserSession.getIsZuigaoUser()) {
      return;
    }
    Intent intent = null;
    switch (view.getId()) {
      case R.id.ll_dysg: {
        intent = new Intent(getContext(), DysgUploadActivity.class);
        break;
      }

      case R.id.ll_ygfw: {
        intent = new Intent(getContext(), YgfwListActivity.class);
        // The is_from_movework extra is set only for the ygfw, dysj and djdt entries.
        intent.putExtra("is_from_movework", true);
        break;
      }

      case R.id.ll_dysj: {
        intent = new Intent(getContext(), DysjDetailActivity.class);
        intent.putExtra("is_from_movework", true);
        // The detail screen opens for the current user's id from UserSession.
        intent.putExtra("user_id", UserSession.getUserId());
        break;
      }

      case R.id.ll_djdt: {
        intent = new Intent(getContext(), DjdtMyWriteListActivity.class);
        intent.putExtra("is_from_movework", true);
        break;
      }

      case R.id.ll_shyk: {
        intent = new Intent(getContext(), ShykUploadActivity.class);
        break;
      }

      case R.id.ll_ydgzjh: {
        intent = new Intent(getContext(), WebActivity.class);
        // The URL is UrlConfig.writeMreportUrl followed directly by userid=<id>&, then the query
        // string from UrlParams; no separator is added before userid, so the base URL must already
        // end where a query parameter can start.
        intent.putExtra("web_url",
            UrlConfig.writeMreportUrl + "userid=" + UserSession.getUserId() + "&" + UrlParams.getQueryParams());
        break;
      }
    }
    //全部处理完，如果不为空，直接跳转
    if(intent != null) {
      startActivity(intent);
    }
  }
}
