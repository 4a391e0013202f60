/*
 * Defines the detail-page contract. The view receives the meeting data, the image URLs with the
 * attendee names, and a delete-success notice. The presenter loads a detail by string id and
 * deletes by int id.
 */
package com.jallebex.dxdangjian.ui.huiyidetailfragment;

import com.jallebex.dxdangjian.entity.HuiYiDetailResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface HuiYiDetailFragmentContract {

    interface HuiYiDetailFragmentContractView extends BaseView {

        void showHuiYiDetail(HuiYiDetailResult.Data data);

        /**
         * images holds the meeting and log images in that order. attendee may be null when the
         * record has no attendee field.
         */
        void showAttendance(ArrayList<String> images,ArrayList<String> attendee);

        void onDeleteSuccess();
    }

    abstract class HuiYiDetailFragmentContractPresenter extends BasePresenter<HuiYiDetailFragmentContractView> {

        public HuiYiDetailFragmentContractPresenter(BaseView view) {
            super(view);
        }


        public abstract void loadDetail(String hyId);

        public abstract void deleteHuiYi(int id);

    }
}
