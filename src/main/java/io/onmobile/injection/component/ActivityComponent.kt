/*
 * Fills the @Inject fields of the listed activities within the activity scope. An activity gets
 * this subcomponent from ConfigPersistentComponent.activityComponent with an ActivityModule, then
 * calls the inject overload for its own type, as TransferActivity does in onCreate. Dagger chooses
 * the overload by the exact parameter type, so every new activity that needs injection must get
 * its own method here.
 */
package io.onmobile.injection.component

import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityCollective.CollectiveActivity
import io.onmobile.ui.activityCollective.detailCollective.DetailCollectiveActivity
import io.onmobile.ui.activityCollective.listMember.ListMemberActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityNeracaSaldo.NeracaActivity
import io.onmobile.ui.activityNotification.NotificationActivity
import io.onmobile.ui.activityPrinter.PrinterActivity
import io.onmobile.ui.activityReceipt.ListGroupCollectiveActivity
import io.onmobile.ui.activityReceipt.ListMemberCollectiveActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.activityReceipt.RiwayatTransaksiActivity
import io.onmobile.ui.activityReport.ReportActivity
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity
import io.onmobile.ui.activityTransfer.TransferActivity
import io.onmobile.ui.auth.AboutActivity
import io.onmobile.ui.auth.ChangeServerActivity
import io.onmobile.ui.auth.ConfigActivity
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.auth.RegisterActivity
import io.onmobile.ui.auth.ResetPasswordActivity
import io.onmobile.ui.fragmentCashToAccount.KonfirmCtaActivity
import io.onmobile.ui.fragmentCashToAccount.PendingPayment
import io.onmobile.ui.fragmentEmoney.ScanNfcActivity
import io.onmobile.ui.fragmentPln.QrCodeActivity
import io.onmobile.ui.fragmentTrain.activity.BookingTrainActivity
import io.onmobile.ui.fragmentTrain.activity.InformasiBookingActivity
import io.onmobile.ui.fragmentTrain.activity.ListTrainActivity
import io.onmobile.ui.fragmentTrain.activity.SelectSeatActivity
import io.onmobile.ui.fragmentVoucher.DetailVoucherActivity
import io.onmobile.ui.fragmentVoucher.PendingVoucherActivity
import io.onmobile.ui.landingPage.IntroActivity
import io.onmobile.ui.landingPage.SplashScreenActivity
import io.onmobile.ui.main.MainActivity
import io.onmobile.ui.main.PhotoViewActivity
import io.onmobile.ui.main.SearchMenuActivity
import io.onmobile.injection.PerActivity
import io.onmobile.injection.module.ActivityModule
import dagger.Subcomponent

/** Injects the activities. */
@PerActivity
@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {

    fun inject(activity: SplashScreenActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: ResetPasswordActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: ConfigActivity)
    /**
     * TransferActivity calls this first in onCreate, before setContentView, so its presenters and
     * preferences already exist when initData attaches and reads them.
     */
    fun inject(activity: TransferActivity)
    fun inject(activity: PrinterActivity)
    fun inject(activity: ReceiptActivity)
    fun inject(activity: ReportActivity)
    fun inject(activity: NotificationActivity)
    fun inject(activity: AddFavoriteActivity)
    fun inject(activity: DetailVoucherActivity)
    fun inject(activity: ListTrainActivity)
    fun inject(activity: BookingTrainActivity)
    fun inject(activity: TiketTabActivity)
    fun inject(activity: KonfirmCtaActivity)
    fun inject(activity: InformasiBookingActivity)
    fun inject(activity: SelectSeatActivity)
    fun inject(activity: IntroActivity)
    fun inject(activity: NeracaActivity)
    fun inject(activity: QrCodeActivity)
    fun inject(activity: PendingVoucherActivity)
    fun inject(activity: AboutActivity)
    fun inject(activity: ChangeServerActivity)
    fun inject(activity: DetailCollectiveActivity)
    fun inject(activity: ListMemberActivity)
    fun inject(activity: CollectiveActivity)
    fun inject(payment: PendingPayment)
    fun inject(activity: ScanNfcActivity)
    fun inject(activity: DailyReportActivity)
    fun inject(activity: ListMemberCollectiveActivity)
    fun inject(activity: ListGroupCollectiveActivity)
    fun inject(activity: RiwayatTransaksiActivity)
    fun inject(activity: SearchMenuActivity)
    /**
     * Each activity must call its overload before it reads any injected lateinit property; reading
     * one too early throws UninitializedPropertyAccessException.
     */
    fun inject(activity: PhotoViewActivity)
}
