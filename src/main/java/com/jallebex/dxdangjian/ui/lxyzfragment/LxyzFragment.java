package com.jallebex.dxdangjian.ui.lxyzfragment;

import android.os.Bundle;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;

/**
 * One tab of 两学一做; index 0, 1 or 2 selects the list.
 */
public class LxyzFragment extends BaseLazyFragment {

    public static LxyzFragment newInstance(int index) {
        LxyzFragment fragment = new LxyzFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lxyz;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
