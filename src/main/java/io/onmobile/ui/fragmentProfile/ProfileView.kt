/*
 * Groups the callbacks that the profile, PIN and password tabs receive. Each nested interface
 * extends MvpView, so a presenter can attach to it and push its results back.
 */
package io.onmobile.ui.fragmentProfile

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.data.model.response.ResponseLogout
import io.onmobile.data.model.response.ResponseUpdateProfile

/**
 * Callback contracts of the profile tabs; their presenters report results through these.
 */
interface ProfileView {
    interface ChangeProfileView : MvpView {
        fun onChangeProfile(data: ResponseUpdateProfile)
        fun onDetailProfile(data: ResponseDetailProfile)
        fun onSuccess(data: ResponseUpdateProfile)
        fun onGenerateShareLinkApp(data: ResponseData)
        fun onCopyVa(data: String)
        fun onShowLoadingUpdate()
        fun onDismissLoadingUpdate()
    }

    interface ChangePinView : MvpView {
        /**
         * Besides the update result, it passes a status string and a regFp flag that may be null.
         */
        fun onChangePin(data: ResponseUpdateProfile, status: String, regFp: Boolean?)
        fun onCheckPin()
    }

    interface ChangePasswordView : MvpView {
        fun onChangePassword(data: ResponseUpdateProfile)
        fun onLogout(data: ResponseLogout)
    }
}
