/*
 * Lazily loaded YearWork fragment that inflates fragment_yearwork, creates a YearWorkPresenterImpl
 * bound to itself, and does no further setup in initView.
 */
package com.jallebex.dxdangjian.ui.gzjd.yearwork;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;

public class YearWorkFragment extends BaseLazyFragment<YearWorkContract.YearWorkPresenter> implements YearWorkContract.YearWorkView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yearwork;
    }

    @Override
    protected IPresenter createPresenter() {
        return new YearWorkPresenterImpl(this);
    }

    @Override
    protected void initView() {

    }
}
