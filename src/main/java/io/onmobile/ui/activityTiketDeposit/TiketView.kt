/*
 * Holds the callbacks through which the deposit presenters hand results back to the tab screens.
 */
package io.onmobile.ui.activityTiketDeposit

import io.onmobile.base.MvpView
import io.onmobile.data.model.authRequest.deposit.ResponseBankDeposit
import io.onmobile.data.model.authRequest.deposit.activeDeposit.ResponseActiveDeposit
import io.onmobile.data.model.authRequest.deposit.payDeposit.ResponsePayDeposit

/**
 * Groups the view contracts for the two deposit ticket tabs.
 */
interface TiketView {
    /**
     * For the new ticket tab, which receives the bank list and the result of paying a deposit.
     */
    interface TiketNew : MvpView {
        fun onListBank(data: ResponseBankDeposit)

        fun onPayDeposit(data: ResponsePayDeposit)
    }

    /**
     * For the active ticket tab, which receives copied text and the active deposit data.
     */
    interface TiketActive : MvpView {
        fun onCopyData(data: String)

        fun onActiveDeposit(data: ResponseActiveDeposit)
    }
}
