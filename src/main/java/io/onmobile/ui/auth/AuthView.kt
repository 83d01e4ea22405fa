/*
 * Groups the MVP callback contracts that the auth screens implement, so presenters can report
 * results for configuration and token retrieval, login with role data and session or profile
 * follow-ups, registration, and password reset. Each nested interface extends MvpView.
 */
package io.onmobile.ui.auth

import io.onmobile.base.MvpView
import io.onmobile.data.model.error.ResponseError
import io.onmobile.data.model.response.ResponsePassword
import io.onmobile.data.model.response.ResponseRegister
import io.onmobile.data.model.response.role.ResponseRole

interface AuthView {
    interface ConfigView : MvpView {
        fun onSuccess(data: ResponseError)
        fun onCheckConnection(url: String)
        fun onGetTokenSuccess()
    }

    interface LoginView : MvpView {
        fun onSuccessLogin(data: ResponseRole, status: Boolean)
        fun onSession()
        fun onCheckConnection(url: String)
        fun onProfile()
    }

    interface RegisterView : MvpView {
        fun onSuccessRegister(data: ResponseRegister, status: String?)
    }

    interface ResetPassView : MvpView {
        fun onSuccessResetPass(data: ResponsePassword, status: String?)
    }
}
