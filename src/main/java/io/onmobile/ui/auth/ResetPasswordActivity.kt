/*
 * Runs a two-step reset screen for a password or, when the launching intent carries a "value"
 * extra, a PIN. The first Reset press sends the user ID to the presenter. A "0000" reply for that
 * request hides the ID field, shows the verification layout, relabels the button and starts a
 * resend countdown. The second press submits the entered code. The presenter is attached in
 * initData, detached in onDestroy, and answers through onSuccessResetPass, the loading callbacks
 * and onFailed.
 */
package io.onmobile.ui.auth

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.ResponsePassword
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity : BaseActivity(), AuthView.ResetPassView {

	@Inject
	lateinit var resetPassPresenter: ResetPasswordPresenter
	@Inject
	lateinit var preferences: Preferences
	// Word used in headings, toasts and the countdown text; set to "PIN" in initData when value is
	// non-null.
	private var title = "Password"
	// Only whether this is null is ever checked; non-null selects PIN mode in every click handler
	// and in the success handling.
	private var value : String? = null
	private var mProgressDialog : Dialog? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activityComponent()?.inject(this)
		setContentView(R.layout.activity_reset_password)
		initData()
	}

	// Empty override without super, so Activity's default restoration of view state is skipped.
	override fun onRestoreInstanceState(savedInstanceState: Bundle) {}


	private fun initData() {
		resetPassPresenter.attachView(this)
		mProgressDialog = DialogFactory.progressDialog(this, true)

		value = intent.getStringExtra("value")
		when {
			value != null -> {
				title = "PIN"
				textTitle.text = "Reset $title"
				etUser.isEnabled = false
				// In PIN mode the ID field is locked and filled from the stored profile, if one
				// exists.
				preferences.detailProfile?.let {
					etUser.setText(it.uID)
				}
				textPinInfo.text = resources.getString(R.string.info_reset_pin)
				textInfo.text = "INFO : One-Time Password (OTP) dan Personal Identification Number (PIN) baru akan dikirimkan via SMS/e-mail. Untuk e-mail mohon cek juga di folder SPAM."
			}
			else ->  textInfo.text = "INFO : One-Time Password (OTP) dan Password baru akan dikirimkan via SMS/e-mail. Untuk e-mail mohon cek juga di folder SPAM."
		}

		btnReset.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				// The button label doubles as the step marker: "Reset" is the request step, and
				// any other text, which is "Verifikasi" after a successful request, is the
				// verification step.
				if (btnReset.text == "Reset") {
					// Once the verification layout is visible, a press in the request step does
					// nothing.
					if (layoutVerification.visibility == View.GONE) {
						when {
							etUser.text.toString() == "" -> etUser.error = "Required"
							// PIN mode calls resetPassword and password mode calls getToken; the
							// tag passed is what onSuccessResetPass compares its status against.
							value != null -> resetPassPresenter.resetPassword(etUser.text.toString(), resetPassPresenter.resetPin)
							else -> resetPassPresenter.getToken(etUser.text.toString(), resetPassPresenter.resetPassword)
						}
					}
				} else {
					when {
						// An empty code only shows a toast; otherwise the user ID and code are
						// sent with the current mode's tag.
						etPin.text.toString() == "" -> GeneralMethod.customToast(this@ResetPasswordActivity, "Pin belum dimasukan", Toast.LENGTH_LONG, "error")
						value != null -> resetPassPresenter.resetPasswordOtp(etUser.text.toString(), etPin.text.toString(), resetPassPresenter.resetPin)
						else -> resetPassPresenter.resetPasswordOtp(etUser.text.toString(), etPin.text.toString(), resetPassPresenter.resetPassword)
					}
				}
			}
		})
		btnCancel.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				finish()
			}
		})
		btnResend.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				// The old code is cleared before a new one is requested.
				if (etPin.text.toString() != "") {
					etPin.setText("")
				}

				// Resend tags make a success only disable this button and restart the countdown.
				if (value != null) {
					resetPassPresenter.resetPassword(etUser.text.toString(), resetPassPresenter.resendOtpPin)
				} else {
					resetPassPresenter.resetPassword(etUser.text.toString(), resetPassPresenter.resendOtpPassword)
				}
			}
		})
		btnSetting.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				val intent = Intent(this@ResetPasswordActivity, ConfigActivity::class.java)
				startActivity(intent)
			}
		})
		btnInfo.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				val intent = Intent(this@ResetPasswordActivity, AboutActivity::class.java)
				startActivity(intent)
			}
		})
	}

	override fun onResume() {
		super.onResume()
		preferences.detailProfile?.let {
			// A non-empty profile logo is loaded; otherwise, or with no profile, the bank-name
			// check sets the logo.
			if (it.rEFLOGO != null && it.rEFLOGO != "") {
				GeneralMethod.glideImage(this, it.rEFLOGO, imageLogo, preferences)
			} else {
				checkedBankName()
			}
		} ?: checkedBankName()
	}

	override fun onDestroy() {
		super.onDestroy()
		resetPassPresenter.detachView()
	}

	private fun checkedBankName() {
		preferences.nameBank?.let {
			GeneralMethod.checkedBankName(it.nameBank, imageLogo)
		}
	}


	// Counts down 90000 ms in 1000 ms ticks, showing whole seconds left: at 89500 ms, integer
	// division gives 89. On finish it re-enables the resend button.
	fun showCountDown(textView: TextView) {

		val timeNow = 90000L

		object : CountDownTimer(timeNow, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				textView.text = "Tunggu " + millisUntilFinished / 1000 + " detik untuk mengirim kembali kode reset " + title.toLowerCase()
			}

			override fun onFinish() {
				textView.text = "Anda dapat mengirim ulang kode sekarang"
				btnResend.isEnabled = true
			}
		}.start()
	}

	override fun onSuccessResetPass(data: ResponsePassword, status : String?) {
		// Branch order matters: a non-null errorCode wins even when rC is "0000", and rCM is shown
		// only for other codes.
		when {
			data.errorCode != null -> DialogFactory.createGenericErrorDialog(this,data.errorMessage?.indonesian).show()
			data.rC == "0000" -> {
				when {
					// A first request's success switches the screen to verification and starts the
					// countdown.
					status == resetPassPresenter.resetPassword || status ==  resetPassPresenter.resetPin -> {
						textTitle.text = "Verifikasi Reset $title"
						textUser.visibility = View.GONE
						etUser.visibility = View.GONE
						layoutVerification.visibility = View.VISIBLE
						btnReset.text = "Verifikasi"
						showCountDown(textWait)
					}

					status == resetPassPresenter.resendOtpPassword || status == resetPassPresenter.resendOtpPin -> {
							btnResend.isEnabled = false
							showCountDown(textWait)
					}

					// Any other "0000" status ends the screen: PIN mode waits for the dialog's
					// confirmation, password mode finishes right after a toast.
					value != null -> DialogFactory.createGenericInfoConfirmation(this,"Reset $title sukses. Silakan cek SMS/e-mail untuk PIN baru Anda") {
						finish()
					}.show()

					else -> {
						GeneralMethod.customToast(this, "Reset $title sukses. Silakan cek SMS/e-mail untuk Password baru Anda", Toast.LENGTH_LONG, null)
						finish()
					}
				}
			}
			// SESSION HABIS
			data.rC == "0011" -> DialogFactory.createGenericSessionDialog(this,resources.getString(R.string.session_habis), preferences).show()
			data.rCM != null -> DialogFactory.createGenericErrorDialog(this,data.rCM).show()
			else -> DialogFactory.createGenericErrorDialog(this,"Transaksi tidak dapat diproses").show()
		}
	}

	private fun showDialogInfo() {
		// Builds a title-less, non-cancelable dialog with a transparent window background; only
		// the btnOke button closes it.
		val dialog = Dialog(this)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(R.layout.dialog_info)
		dialog.setCancelable(false)
		val window = dialog.window
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		val okButton = dialog.findViewById(R.id.btnOke) as Button
		okButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				dialog.dismiss()
			}
		})
		dialog.show()
	}

	override fun onDismissLoading() {
		// The isFinishing check stops the progress dialog from being shown or dismissed while the
		// activity is finishing.
		if (!isFinishing) {
			mProgressDialog?.let {
				if (it.isShowing) it.dismiss()
			}
		}
	}

	override fun onShowLoading() {
		if (!isFinishing) {
			mProgressDialog?.let {
				if (!it.isShowing) it.show()
			}
		}
	}
	override fun onFailed(message: String?) {
		if (!isFinishing) {
			// Unlike onSuccessResetPass, a "0011" here gets a generic error dialog rather than the
			// session dialog.
			when (message) {
				"0011" ->  DialogFactory.createGenericErrorDialog(this,resources.getString(R.string.transaksi_tidak_dapat_diproses)).show()
				else -> DialogFactory.createGenericErrorDialog(this,message).show()
			}
		}
	}
}
