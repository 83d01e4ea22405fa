/*
 * Fills the @Inject fields of the listed fragments within the fragment scope. A fragment gets this
 * subcomponent from BaseFragment.fragmentComponent, which returns null before onAttach, and then
 * calls the inject overload for its own class.
 */
package io.onmobile.injection.component

import io.onmobile.ui.activityDailyReport.fragment.DailyFragment
import io.onmobile.ui.activityDailyReport.fragment.MonthlyFragment
import io.onmobile.ui.activityTiketDeposit.fragment.ActiveTiketFragment
import io.onmobile.ui.activityTiketDeposit.fragment.NewTiketFragment
import io.onmobile.ui.fragmentBiller.BillerFragment
import io.onmobile.ui.fragmentCashToAccount.CashToAccountFragment
import io.onmobile.ui.fragmentDonation.DonationFragment
import io.onmobile.ui.fragmentEmoney.EmoneyFragment
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.fragmentFavorite.LanggananFragment
import io.onmobile.ui.fragmentFavorite.ParentFavFragment
import io.onmobile.ui.fragmentFinance.FinanceFragment
import io.onmobile.ui.fragmentHome.HomeFragment
import io.onmobile.ui.fragmentJastel.JastelFragment
import io.onmobile.ui.fragmentPajak.PajakFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyChildFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPayTrain.PayTicketTrainFragment
import io.onmobile.ui.fragmentPdam.PdamFragment
import io.onmobile.ui.fragmentPln.PlnFragment
import io.onmobile.ui.fragmentProfile.ProfileFragment
import io.onmobile.ui.fragmentProfile.child.AboutFragment
import io.onmobile.ui.fragmentProfile.child.EulaFragment
import io.onmobile.ui.fragmentProfile.child.PasswordChildFragment
import io.onmobile.ui.fragmentProfile.child.PinChildFragment
import io.onmobile.ui.fragmentProfile.child.ProfileChildFragment
import io.onmobile.ui.fragmentTrain.TicketTrainFragment
import io.onmobile.ui.fragmentVoucher.VoucherFragment
import io.onmobile.injection.PerFragment
import io.onmobile.injection.module.FragmentModule
import dagger.Subcomponent

/** Injects the fragments. */
@PerFragment
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {

    /**
     * Dagger picks the overload by the declared parameter type, so each fragment class needs its
     * own line, including child fragments such as PayBuyChildFragment and the profile children.
     */
    fun inject(fragment: HomeFragment)
    fun inject(fragment: PayBuyFragment)
    fun inject(fragment: PayBuyChildFragment)
    fun inject(fragment: PdamFragment)
    fun inject(fragment: PlnFragment)
    fun inject(fragment: VoucherFragment)
    fun inject(fragment: ProfileFragment)
    fun inject(fragment: ProfileChildFragment)
    fun inject(fragment: PinChildFragment)
    fun inject(fragment: PasswordChildFragment)
    fun inject(fragment: FavoriteFragment)
    fun inject(fragment: FinanceFragment)
    fun inject(fragment: DonationFragment)
    fun inject(fragment: TicketTrainFragment)
    fun inject(fragment: CashToAccountFragment)
    fun inject(fragment: JastelFragment)
    fun inject(fragment: BillerFragment)
    fun inject(fragment: PayTicketTrainFragment)
    fun inject(fragment: MonthlyFragment)
    fun inject(fragment: DailyFragment)
    fun inject(fragment: ActiveTiketFragment)
    fun inject(fragment: NewTiketFragment)
    fun inject(fragment: AboutFragment)
    fun inject(fragment: EulaFragment)
    fun inject(fragment: PajakFragment)
    fun inject(fragment: LanggananFragment)
    fun inject(fragment: ParentFavFragment)
    fun inject(fragment: EmoneyFragment)
}
