/*
 * Declares the callbacks presenters use to send results back to the group, member and collective
 * detail screens, each built on MvpView. CollectivePresenter drives GroupView: the loading-refresh
 * pair surrounds getListGroup, onSuccess gets back the status given to postDataGroup, and
 * onEventBus receives raw bus payloads.
 */
package io.onmobile.ui.activityCollective

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.collective.ResponseListGroup
import io.onmobile.data.model.response.collective.inqCollective.ResponseInqCollective
import io.onmobile.data.model.response.collective.lastTrx.ResponseLastTrx
import io.onmobile.data.model.response.collective.member.ResponseListMember

interface CollectiveView {

    interface GroupView : MvpView {
        fun onListGroup(data: ResponseListGroup?)
        fun onDismissLoadingRefresh()
        fun onLoadingRefresh()
        /**
         * data is whatever was posted to the bus, for example the EventBus object keyed
         * "request_group".
         */
        fun onEventBus(data: Any)
        fun onAction(position: Int, status: String?)
        fun onSuccess(data: ResponseData?, status: String?)
    }

    interface MemberView : MvpView {
        fun onDismissLoadingRefresh()
        fun onLoadingRefresh()
        fun onListMember(data: ResponseListMember?)
        fun onAction(position: Int, status: String?)
        fun onSuccess(data: ResponseData?, status: String?, position: Int?)
    }

    interface DetailCollectiveView : MvpView {
        fun onInqCollective(data: ResponseInqCollective?, status: String)
        fun onLastTrx(data: ResponseLastTrx?)
        fun onLoadingRefresh()
        fun onListMember(data: ResponseListMember?)
        fun onDismissLoadingRefresh()

    }


}
