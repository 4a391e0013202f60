/*
 * Shows a title bar with a fixed heading and three tappable entries, each of which opens its own
 * list screen. The BaseActivity hooks return the layout and create the presenter. The ButterKnife
 * binding routes taps on the three entries to jump. The presenter carries no logic for this
 * screen.
 */
package com.jallebex.dxdangjian.ui.tsdj;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.ui.dysglist.DysgListActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjlist.DysjListActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwlist.YgfwListActivity;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class TsdjActivity extends BaseActivity<TsdjContract.TsdjPresenterBase>
        implements TsdjContract.TsdjView {
    @BindView(R.id.title)
    TextView mTvTitle;

    @Override
    protected void initView() {
        mTvTitle.setText("特色党建");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tsdj;
    }

    @Override
    protected IPresenter createPresenter() {
        return new TsdjPresenter(this);
    }

    @OnClick({R.id.ll_dysg, R.id.ll_ygfw, R.id.ll_dysj})
    void jump(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_dysg:
                intent = new Intent(this, DysgListActivity.class);
                break;

            case R.id.ll_ygfw:
                intent = new Intent(this, YgfwListActivity.class);
                break;

            case R.id.ll_dysj:
                intent = new Intent(this, DysjListActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
