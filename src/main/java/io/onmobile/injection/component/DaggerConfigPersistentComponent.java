/*
 * Wires presenters, list adapters, Preferences, DataManager and RxEventBus into the app's
 * activities, fragments, an alarm receiver and a job scheduler. A Builder must be given an
 * AppComponent before build(). The built component wraps three of that AppComponent's accessors in
 * providers and then serves as a factory for four inner sub-components. Each sub-component takes
 * its module, chains factories and members injectors together in its own initialize step, and
 * exposes inject overloads that fill an object that already exists. Every sub-component reads the
 * same three outer providers, so all Preferences, DataManager and RxEventBus values flow from the
 * single AppComponent passed to the Builder.
 */
package io.onmobile.injection.component;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;
import io.onmobile.injection.module.ActivityModule;
import io.onmobile.injection.module.ActivityModule_ProvideActivityFactory;
import io.onmobile.injection.module.AlarmModule;
import io.onmobile.injection.module.CollectiveModule;
import io.onmobile.injection.module.FragmentModule;
import io.onmobile.injection.module.FragmentModule_ProvideActivity$app_releaseFactory;
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity;
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity_MembersInjector;
import io.onmobile.ui.activityAddFavorite.AddFavoritePresenter;
import io.onmobile.ui.activityAddFavorite.AddFavoritePresenter_Factory;
import io.onmobile.ui.activityCollective.CollectiveActivity;
import io.onmobile.ui.activityCollective.CollectiveActivity_MembersInjector;
import io.onmobile.ui.activityCollective.CollectiveJobScheduler;
import io.onmobile.ui.activityCollective.CollectiveJobScheduler_MembersInjector;
import io.onmobile.ui.activityCollective.CollectivePresenter;
import io.onmobile.ui.activityCollective.CollectivePresenter_Factory;
import io.onmobile.ui.activityCollective.adapter.GroupAdapter;
import io.onmobile.ui.activityCollective.adapter.GroupAdapter_Factory;
import io.onmobile.ui.activityCollective.adapter.MemberAdapter;
import io.onmobile.ui.activityCollective.adapter.MemberAdapter_Factory;
import io.onmobile.ui.activityCollective.adapter.MemberTransAdapter;
import io.onmobile.ui.activityCollective.adapter.MemberTransAdapter_Factory;
import io.onmobile.ui.activityCollective.adapter.TransCollectiveAdapter;
import io.onmobile.ui.activityCollective.adapter.TransCollectiveAdapter_Factory;
import io.onmobile.ui.activityCollective.detailCollective.DetailCollectiveActivity;
import io.onmobile.ui.activityCollective.detailCollective.DetailCollectiveActivity_MembersInjector;
import io.onmobile.ui.activityCollective.detailCollective.DetailCollectivePresenter;
import io.onmobile.ui.activityCollective.detailCollective.DetailCollectivePresenter_Factory;
import io.onmobile.ui.activityCollective.listMember.ListMemberActivity;
import io.onmobile.ui.activityCollective.listMember.ListMemberActivity_MembersInjector;
import io.onmobile.ui.activityCollective.listMember.ListMemberPresenter;
import io.onmobile.ui.activityCollective.listMember.ListMemberPresenter_Factory;
import io.onmobile.ui.activityDailyReport.DailyReportActivity;
import io.onmobile.ui.activityDailyReport.DailyReportActivity_MembersInjector;
import io.onmobile.ui.activityDailyReport.adapter.DailyAdapter;
import io.onmobile.ui.activityDailyReport.adapter.DailyAdapter_Factory;
import io.onmobile.ui.activityDailyReport.adapter.DailyAllAdapter;
import io.onmobile.ui.activityDailyReport.adapter.DailyAllAdapter_Factory;
import io.onmobile.ui.activityDailyReport.adapter.MonthlyAdapter;
import io.onmobile.ui.activityDailyReport.adapter.MonthlyAdapter_Factory;
import io.onmobile.ui.activityDailyReport.fragment.DailyFragment;
import io.onmobile.ui.activityDailyReport.fragment.DailyFragment_MembersInjector;
import io.onmobile.ui.activityDailyReport.fragment.DailyPresenter;
import io.onmobile.ui.activityDailyReport.fragment.DailyPresenter_Factory;
import io.onmobile.ui.activityDailyReport.fragment.MonthlyFragment;
import io.onmobile.ui.activityDailyReport.fragment.MonthlyFragment_MembersInjector;
import io.onmobile.ui.activityDailyReport.fragment.MonthlyPresenter;
import io.onmobile.ui.activityDailyReport.fragment.MonthlyPresenter_Factory;
import io.onmobile.ui.activityNeracaSaldo.NeracaActivity;
import io.onmobile.ui.activityNeracaSaldo.NeracaActivity_MembersInjector;
import io.onmobile.ui.activityNeracaSaldo.NeracaPresenter;
import io.onmobile.ui.activityNeracaSaldo.NeracaPresenter_Factory;
import io.onmobile.ui.activityNeracaSaldo.adapter.NeracaAdapter;
import io.onmobile.ui.activityNeracaSaldo.adapter.NeracaAdapter_Factory;
import io.onmobile.ui.activityNeracaSaldo.adapter.SummaryAdapter;
import io.onmobile.ui.activityNeracaSaldo.adapter.SummaryAdapter_Factory;
import io.onmobile.ui.activityNeracaSaldo.adapter.ValueSummaryAdapter;
import io.onmobile.ui.activityNeracaSaldo.adapter.ValueSummaryAdapter_Factory;
import io.onmobile.ui.activityNotification.NotifAdapter;
import io.onmobile.ui.activityNotification.NotifAdapter_Factory;
import io.onmobile.ui.activityNotification.NotifPresenter;
import io.onmobile.ui.activityNotification.NotifPresenter_Factory;
import io.onmobile.ui.activityNotification.NotificationActivity;
import io.onmobile.ui.activityNotification.NotificationActivity_MembersInjector;
import io.onmobile.ui.activityPrinter.PrinterActivity;
import io.onmobile.ui.activityPrinter.PrinterActivity_MembersInjector;
import io.onmobile.ui.activityPrinter.SearchPresenter;
import io.onmobile.ui.activityPrinter.SearchPresenter_Factory;
import io.onmobile.ui.activityPrinter.adapter.PairedAdapter;
import io.onmobile.ui.activityPrinter.adapter.PairedAdapter_Factory;
import io.onmobile.ui.activityPrinter.adapter.PrinterAdapter;
import io.onmobile.ui.activityPrinter.adapter.PrinterAdapter_Factory;
import io.onmobile.ui.activityReceipt.ListGroupCollectiveActivity;
import io.onmobile.ui.activityReceipt.ListGroupCollectiveActivity_MembersInjector;
import io.onmobile.ui.activityReceipt.ListMemberCollectiveActivity;
import io.onmobile.ui.activityReceipt.ListMemberCollectiveActivity_MembersInjector;
import io.onmobile.ui.activityReceipt.ReceiptActivity;
import io.onmobile.ui.activityReceipt.ReceiptActivity_MembersInjector;
import io.onmobile.ui.activityReceipt.ReceiptPresenter;
import io.onmobile.ui.activityReceipt.ReceiptPresenter_Factory;
import io.onmobile.ui.activityReceipt.RiwayatTransaksiActivity;
import io.onmobile.ui.activityReceipt.RiwayatTransaksiActivity_MembersInjector;
import io.onmobile.ui.activityReceipt.adapter.GroupDbAdapter;
import io.onmobile.ui.activityReceipt.adapter.GroupDbAdapter_Factory;
import io.onmobile.ui.activityReceipt.adapter.MemberSelectAdapter;
import io.onmobile.ui.activityReceipt.adapter.MemberSelectAdapter_Factory;
import io.onmobile.ui.activityReceipt.adapter.ReceiptAdapter;
import io.onmobile.ui.activityReceipt.adapter.ReceiptAdapter_Factory;
import io.onmobile.ui.activityReceipt.adapter.RiwayatTransAdapter;
import io.onmobile.ui.activityReceipt.adapter.RiwayatTransAdapter_Factory;
import io.onmobile.ui.activityReport.ReportActivity;
import io.onmobile.ui.activityReport.ReportActivity_MembersInjector;
import io.onmobile.ui.activityReport.ReportPresenter;
import io.onmobile.ui.activityReport.ReportPresenter_Factory;
import io.onmobile.ui.activityReport.adapter.DetailHistoryAdapter;
import io.onmobile.ui.activityReport.adapter.DetailHistoryAdapter_Factory;
import io.onmobile.ui.activityReport.adapter.ReportAdapter;
import io.onmobile.ui.activityReport.adapter.ReportAdapter_Factory;
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity;
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity_MembersInjector;
import io.onmobile.ui.activityTiketDeposit.adapter.ActiveTiketAdapter;
import io.onmobile.ui.activityTiketDeposit.adapter.ActiveTiketAdapter_Factory;
import io.onmobile.ui.activityTiketDeposit.fragment.ActiveTiketFragment;
import io.onmobile.ui.activityTiketDeposit.fragment.ActiveTiketFragment_MembersInjector;
import io.onmobile.ui.activityTiketDeposit.fragment.ActiveTiketPresenter;
import io.onmobile.ui.activityTiketDeposit.fragment.ActiveTiketPresenter_Factory;
import io.onmobile.ui.activityTiketDeposit.fragment.NewTiketFragment;
import io.onmobile.ui.activityTiketDeposit.fragment.NewTiketFragment_MembersInjector;
import io.onmobile.ui.activityTiketDeposit.fragment.NewTiketPresenter;
import io.onmobile.ui.activityTiketDeposit.fragment.NewTiketPresenter_Factory;
import io.onmobile.ui.activityTransfer.TransferActivity;
import io.onmobile.ui.activityTransfer.TransferActivity_MembersInjector;
import io.onmobile.ui.activityTransfer.TransferPresenter;
import io.onmobile.ui.activityTransfer.TransferPresenter_Factory;
import io.onmobile.ui.auth.AboutActivity;
import io.onmobile.ui.auth.AboutActivity_MembersInjector;
import io.onmobile.ui.auth.ChangeServerActivity;
import io.onmobile.ui.auth.ChangeServerActivity_MembersInjector;
import io.onmobile.ui.auth.ConfigActivity;
import io.onmobile.ui.auth.ConfigActivity_MembersInjector;
import io.onmobile.ui.auth.ConfigPresenter;
import io.onmobile.ui.auth.ConfigPresenter_Factory;
import io.onmobile.ui.auth.LoginActivity;
import io.onmobile.ui.auth.LoginActivity_MembersInjector;
import io.onmobile.ui.auth.LoginPresenter;
import io.onmobile.ui.auth.LoginPresenter_Factory;
import io.onmobile.ui.auth.RegisterActivity;
import io.onmobile.ui.auth.RegisterActivity_MembersInjector;
import io.onmobile.ui.auth.RegisterPresenter;
import io.onmobile.ui.auth.RegisterPresenter_Factory;
import io.onmobile.ui.auth.ResetPasswordActivity;
import io.onmobile.ui.auth.ResetPasswordActivity_MembersInjector;
import io.onmobile.ui.auth.ResetPasswordPresenter;
import io.onmobile.ui.auth.ResetPasswordPresenter_Factory;
import io.onmobile.ui.fragmentBiller.BillerFragment;
import io.onmobile.ui.fragmentBiller.BillerFragment_MembersInjector;
import io.onmobile.ui.fragmentBiller.BillerPresenter;
import io.onmobile.ui.fragmentBiller.BillerPresenter_Factory;
import io.onmobile.ui.fragmentBiller.adapter.ItemAdapter;
import io.onmobile.ui.fragmentBiller.adapter.ItemAdapter_Factory;
import io.onmobile.ui.fragmentBiller.adapter.ItemDetailGpAdapter;
import io.onmobile.ui.fragmentBiller.adapter.ItemDetailGpAdapter_Factory;
import io.onmobile.ui.fragmentCashToAccount.CashToAccountFragment;
import io.onmobile.ui.fragmentCashToAccount.CashToAccountFragment_MembersInjector;
import io.onmobile.ui.fragmentCashToAccount.CtaPresenter;
import io.onmobile.ui.fragmentCashToAccount.CtaPresenter_Factory;
import io.onmobile.ui.fragmentCashToAccount.DataSendRcvPresenter;
import io.onmobile.ui.fragmentCashToAccount.DataSendRcvPresenter_Factory;
import io.onmobile.ui.fragmentCashToAccount.KonfirmCtaActivity;
import io.onmobile.ui.fragmentCashToAccount.KonfirmCtaActivity_MembersInjector;
import io.onmobile.ui.fragmentCashToAccount.KonfirmPresenter;
import io.onmobile.ui.fragmentCashToAccount.KonfirmPresenter_Factory;
import io.onmobile.ui.fragmentCashToAccount.PendingPayment;
import io.onmobile.ui.fragmentCashToAccount.PendingPayment_MembersInjector;
import io.onmobile.ui.fragmentDonation.DonationFragment;
import io.onmobile.ui.fragmentDonation.DonationFragment_MembersInjector;
import io.onmobile.ui.fragmentDonation.DonationPresenter;
import io.onmobile.ui.fragmentDonation.DonationPresenter_Factory;
import io.onmobile.ui.fragmentEmoney.EmoneyFragment;
import io.onmobile.ui.fragmentEmoney.EmoneyFragment_MembersInjector;
import io.onmobile.ui.fragmentEmoney.EmoneyPresenter;
import io.onmobile.ui.fragmentEmoney.EmoneyPresenter_Factory;
import io.onmobile.ui.fragmentEmoney.ScanNfcActivity;
import io.onmobile.ui.fragmentEmoney.ScanNfcActivity_MembersInjector;
import io.onmobile.ui.fragmentFavorite.FavoriteFragment;
import io.onmobile.ui.fragmentFavorite.FavoriteFragment_MembersInjector;
import io.onmobile.ui.fragmentFavorite.FavoritePresenter;
import io.onmobile.ui.fragmentFavorite.FavoritePresenter_Factory;
import io.onmobile.ui.fragmentFavorite.LanggananFragment;
import io.onmobile.ui.fragmentFavorite.LanggananFragment_MembersInjector;
import io.onmobile.ui.fragmentFavorite.LanggananPresenter;
import io.onmobile.ui.fragmentFavorite.LanggananPresenter_Factory;
import io.onmobile.ui.fragmentFavorite.ParentFavFragment;
import io.onmobile.ui.fragmentFavorite.adapter.LanggananAdapter;
import io.onmobile.ui.fragmentFavorite.adapter.LanggananAdapter_Factory;
import io.onmobile.ui.fragmentFinance.FinanceFragment;
import io.onmobile.ui.fragmentFinance.FinanceFragment_MembersInjector;
import io.onmobile.ui.fragmentFinance.FinancePresenter;
import io.onmobile.ui.fragmentFinance.FinancePresenter_Factory;
import io.onmobile.ui.fragmentHome.HomeFragment;
import io.onmobile.ui.fragmentHome.HomeFragment_MembersInjector;
import io.onmobile.ui.fragmentHome.HomePresenter;
import io.onmobile.ui.fragmentHome.HomePresenter_Factory;
import io.onmobile.ui.fragmentHome.adapter.MenuAdapter;
import io.onmobile.ui.fragmentHome.adapter.MenuAdapter_Factory;
import io.onmobile.ui.fragmentJastel.JastelFragment;
import io.onmobile.ui.fragmentJastel.JastelFragment_MembersInjector;
import io.onmobile.ui.fragmentJastel.JastelPresenter;
import io.onmobile.ui.fragmentJastel.JastelPresenter_Factory;
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter;
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter_Factory;
import io.onmobile.ui.fragmentPajak.PajakFragment;
import io.onmobile.ui.fragmentPajak.PajakFragment_MembersInjector;
import io.onmobile.ui.fragmentPajak.PajakPresenter;
import io.onmobile.ui.fragmentPajak.PajakPresenter_Factory;
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter;
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter_Factory;
import io.onmobile.ui.fragmentPayBuy.PayBuyChildFragment;
import io.onmobile.ui.fragmentPayBuy.PayBuyChildFragment_MembersInjector;
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment;
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment_MembersInjector;
import io.onmobile.ui.fragmentPayBuy.PayBuyPresenter;
import io.onmobile.ui.fragmentPayBuy.PayBuyPresenter_Factory;
import io.onmobile.ui.fragmentPayBuy.adapter.MoreAdapter;
import io.onmobile.ui.fragmentPayBuy.adapter.MoreAdapter_Factory;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MenuAdapterLocal;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MenuAdapterLocal_Factory;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MoreAdapterLocal;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MoreAdapterLocal_Factory;
import io.onmobile.ui.fragmentPayTrain.PayTicketPresenter;
import io.onmobile.ui.fragmentPayTrain.PayTicketPresenter_Factory;
import io.onmobile.ui.fragmentPayTrain.PayTicketTrainFragment;
import io.onmobile.ui.fragmentPayTrain.PayTicketTrainFragment_MembersInjector;
import io.onmobile.ui.fragmentPdam.PdamFragment;
import io.onmobile.ui.fragmentPdam.PdamFragment_MembersInjector;
import io.onmobile.ui.fragmentPdam.PdamPresenter;
import io.onmobile.ui.fragmentPdam.PdamPresenter_Factory;
import io.onmobile.ui.fragmentPdam.adapter.BillerPdamAdapter;
import io.onmobile.ui.fragmentPdam.adapter.BillerPdamAdapter_Factory;
import io.onmobile.ui.fragmentPdam.adapter.ChildWilayahAdapter;
import io.onmobile.ui.fragmentPdam.adapter.ChildWilayahAdapter_Factory;
import io.onmobile.ui.fragmentPdam.adapter.WilayahAdapter;
import io.onmobile.ui.fragmentPdam.adapter.WilayahAdapter_Factory;
import io.onmobile.ui.fragmentPln.PlnFragment;
import io.onmobile.ui.fragmentPln.PlnFragment_MembersInjector;
import io.onmobile.ui.fragmentPln.PlnPresenter;
import io.onmobile.ui.fragmentPln.PlnPresenter_Factory;
import io.onmobile.ui.fragmentPln.QrCodeActivity;
import io.onmobile.ui.fragmentPln.QrCodeActivity_MembersInjector;
import io.onmobile.ui.fragmentProfile.ProfileFragment;
import io.onmobile.ui.fragmentProfile.child.AboutFragment;
import io.onmobile.ui.fragmentProfile.child.AboutFragment_MembersInjector;
import io.onmobile.ui.fragmentProfile.child.EulaFragment;
import io.onmobile.ui.fragmentProfile.child.PasswordChildFragment;
import io.onmobile.ui.fragmentProfile.child.PasswordChildFragment_MembersInjector;
import io.onmobile.ui.fragmentProfile.child.PasswordPresenter;
import io.onmobile.ui.fragmentProfile.child.PasswordPresenter_Factory;
import io.onmobile.ui.fragmentProfile.child.PinChildFragment;
import io.onmobile.ui.fragmentProfile.child.PinChildFragment_MembersInjector;
import io.onmobile.ui.fragmentProfile.child.PinPresenter;
import io.onmobile.ui.fragmentProfile.child.PinPresenter_Factory;
import io.onmobile.ui.fragmentProfile.child.ProfileChildFragment;
import io.onmobile.ui.fragmentProfile.child.ProfileChildFragment_MembersInjector;
import io.onmobile.ui.fragmentProfile.child.ProfilePresenter;
import io.onmobile.ui.fragmentProfile.child.ProfilePresenter_Factory;
import io.onmobile.ui.fragmentTrain.BookTrainPresenter;
import io.onmobile.ui.fragmentTrain.BookTrainPresenter_Factory;
import io.onmobile.ui.fragmentTrain.SeatPresenter;
import io.onmobile.ui.fragmentTrain.SeatPresenter_Factory;
import io.onmobile.ui.fragmentTrain.TicketTrainFragment;
import io.onmobile.ui.fragmentTrain.TicketTrainFragment_MembersInjector;
import io.onmobile.ui.fragmentTrain.TrainPresenter;
import io.onmobile.ui.fragmentTrain.TrainPresenter_Factory;
import io.onmobile.ui.fragmentTrain.activity.BookingTrainActivity;
import io.onmobile.ui.fragmentTrain.activity.BookingTrainActivity_MembersInjector;
import io.onmobile.ui.fragmentTrain.activity.InformasiBookingActivity;
import io.onmobile.ui.fragmentTrain.activity.InformasiBookingActivity_MembersInjector;
import io.onmobile.ui.fragmentTrain.activity.ListTrainActivity;
import io.onmobile.ui.fragmentTrain.activity.ListTrainActivity_MembersInjector;
import io.onmobile.ui.fragmentTrain.activity.SelectSeatActivity;
import io.onmobile.ui.fragmentTrain.activity.SelectSeatActivity_MembersInjector;
import io.onmobile.ui.fragmentTrain.activity.adapter.SeatAdapter;
import io.onmobile.ui.fragmentTrain.activity.adapter.SeatAdapter_Factory;
import io.onmobile.ui.fragmentTrain.adapter.JadwalAdapter;
import io.onmobile.ui.fragmentTrain.adapter.JadwalAdapter_Factory;
import io.onmobile.ui.fragmentTrain.adapter.PenumpangAdapter;
import io.onmobile.ui.fragmentTrain.adapter.PenumpangAdapter_Factory;
import io.onmobile.ui.fragmentVoucher.DetailVoucherActivity;
import io.onmobile.ui.fragmentVoucher.DetailVoucherActivity_MembersInjector;
import io.onmobile.ui.fragmentVoucher.PendingVoucherActivity;
import io.onmobile.ui.fragmentVoucher.PendingVoucherActivity_MembersInjector;
import io.onmobile.ui.fragmentVoucher.VoucherFragment;
import io.onmobile.ui.fragmentVoucher.VoucherFragment_MembersInjector;
import io.onmobile.ui.fragmentVoucher.VoucherPresenter;
import io.onmobile.ui.fragmentVoucher.VoucherPresenter_Factory;
import io.onmobile.ui.fragmentVoucher.adapter.VoucherAdapter;
import io.onmobile.ui.fragmentVoucher.adapter.VoucherAdapter_Factory;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.ui.generic.CetakPresenter_Factory;
import io.onmobile.ui.generic.ExportDataCSVPresenter;
import io.onmobile.ui.generic.ExportDataCSVPresenter_Factory;
import io.onmobile.ui.landingPage.IntroActivity;
import io.onmobile.ui.landingPage.IntroActivity_MembersInjector;
import io.onmobile.ui.landingPage.SplashPresenter;
import io.onmobile.ui.landingPage.SplashPresenter_Factory;
import io.onmobile.ui.landingPage.SplashScreenActivity;
import io.onmobile.ui.landingPage.SplashScreenActivity_MembersInjector;
import io.onmobile.ui.main.MainActivity;
import io.onmobile.ui.main.MainActivity_MembersInjector;
import io.onmobile.ui.main.MainPresenter;
import io.onmobile.ui.main.MainPresenter_Factory;
import io.onmobile.ui.main.PhotoViewActivity;
import io.onmobile.ui.main.PhotoViewActivity_MembersInjector;
import io.onmobile.ui.main.SearchMenuActivity;
import io.onmobile.ui.main.SearchMenuActivity_MembersInjector;
import io.onmobile.ui.main.adapter.InfoAdapter;
import io.onmobile.ui.main.adapter.InfoAdapter_Factory;
import io.onmobile.util.RxEventBus;
import io.onmobile.util.alarm.AlarmPresenter;
import io.onmobile.util.alarm.AlarmPresenter_Factory;
import io.onmobile.util.alarm.AlarmReceiver;
import io.onmobile.util.alarm.AlarmReceiver_MembersInjector;

import javax.inject.Provider;

/**
 * Parent component that holds the three providers taken from AppComponent and creates activity,
 * fragment, alarm and collective sub-components on demand. Construction goes only through
 * builder(), because the constructor is private and needs a Builder that has already been checked
 * in build(). No state is kept here beyond the three provider fields, and they are set once in
 * initialize, so each sub-component built from this instance shares them.
 */
public final class DaggerConfigPersistentComponent
  implements ConfigPersistentComponent
{
  /**
   * Provider that asks AppComponent for its DataManager on each get(). Almost every presenter
   * factory in the sub-components takes this provider as its first dependency.
   */
  private Provider<DataManager> dataManagerProvider;
  /**
   * Provider for the RxEventBus. Only some injectors and a few presenter factories receive it,
   * such as the alarm receiver, the job scheduler and the collective presenters.
   */
  private Provider<RxEventBus> eventBusProvider;
  /**
   * Provider for Preferences. It is the most widely shared dependency: nearly every presenter
   * factory and nearly every members injector in the sub-components takes it.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent before this runs.
   */
  private DaggerConfigPersistentComponent(Builder builder)
  {
    // Must finish before any sub-component is created, since the inner classes read the three
    // provider fields when they wire their own factories. If those fields were still null at that
    // point, the sub-component factories would hold null references.
    initialize(builder);
  }

  /**
   * Entry point for callers. The returned Builder is empty; appComponent(...) must be called on it
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps three AppComponent methods in Dagger Factory objects so the sub-components can take them
   * through the Provider interface. Nothing here caches a result: every get() goes back to
   * AppComponent, so whether callers share one instance depends on AppComponent alone.
   */
  private void initialize(Builder builder) {
    // Anonymous Factory for Preferences. It is assigned first, but none of the three anonymous
    // factories depends on another, so their order among themselves does not matter.
    this.preferencesProvider = new Factory<Preferences>() {
      // Copies the AppComponent out of the Builder when this factory is constructed. A later
      // change to the Builder's field does not reach a component that has already been built.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {
        // Delegates to AppComponent on every call. If AppComponent returns null, checkNotNull
        // throws a NullPointerException with this message, so a null Preferences never reaches a
        // presenter or an injected field.
        return Preconditions.checkNotNull(this.appComponent.preferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Anonymous Factory for DataManager, built the same way as the Preferences one and holding its
    // own copy of the AppComponent reference.
    this.dataManagerProvider = new Factory<DataManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataManager get() {
        // Calls AppComponent.dataManager() on every get() and turns a null result into a
        // NullPointerException with the given message, so a null never reaches a presenter.
        return Preconditions.checkNotNull(this.appComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Anonymous Factory for RxEventBus, holding its own captured AppComponent reference like the
    // other two.
    this.eventBusProvider = new Factory<RxEventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxEventBus get() {
        // Asks AppComponent for the event bus each time get() runs. A null return throws a
        // NullPointerException instead of being passed on.
        return Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
  }

  /**
   * Each call builds a fresh ActivityComponentImpl with its own provider graph for the given
   * module. Nothing here reuses an earlier one, so callers that want a stable component must keep
   * the returned instance themselves.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // The inner class is non-static, so the new sub-component is tied to this instance and reads
    // its three provider fields through DaggerConfigPersistentComponent.this.
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public FragmentComponent fragmentComponent(FragmentModule fragmentModule)
  {
    // Returns a new FragmentComponentImpl for every call. Its constructor rejects a null module
    // and wires all fragment injectors right away.
    return new FragmentComponentImpl(fragmentModule);
  }

  @Override
  public AlarmComponent alarmComponent(AlarmModule alarmModule)
  {
    // Returns a new AlarmComponentImpl bound to this component's providers. A null module throws
    // in its constructor.
    return new AlarmComponentImpl(alarmModule);
  }

  @Override
  public CollectiveComponent collectiveComponent(CollectiveModule collectiveModule)
  {
    // Creates a new CollectiveComponentImpl per call. Its only injector needs just the event bus
    // provider from this component.
    return new CollectiveComponentImpl(collectiveModule);
  }

  /**
   * Holds the AppComponent until build(). appComponent(...) must be called before build(); build()
   * checks for this at runtime rather than through the type system.
   */
  public static final class Builder
  {
    /**
     * Stays null until appComponent(...) is called. build() uses that null as its signal that
     * setup was incomplete.
     */
    private AppComponent appComponent;

    /**
     * Private, so Builders come only from DaggerConfigPersistentComponent.builder().
     */
    private Builder() {}

    /**
     * Checks that the one required dependency is present, then constructs the component. The
     * Builder is passed to the constructor rather than copied, but the anonymous factories read
     * its field once during initialize, so later changes to the Builder do not affect this
     * component.
     */
    public ConfigPersistentComponent build()
    {
      // Fails fast when appComponent(...) was never called. Without this check, every provider
      // would later fail with a less clear error the first time it is used.
      if (this.appComponent == null) {
        // The message names the missing type by its canonical class name, which makes clear which
        // dependency was left unset.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      // At this point appComponent is known to be non-null, because the setter rejects null and
      // the check above rejects the unset case.
      return new DaggerConfigPersistentComponent(this);
    }

    /**
     * Sets the one required dependency and returns the Builder so calls can be chained, e.g.
     * builder().appComponent(app).build(). Calling it twice keeps the last value.
     */
    public Builder appComponent(AppComponent builder) {
      // Passing null throws a NullPointerException here, so a null can never be stored and slip
      // past the check in build().
      this.appComponent = Preconditions.checkNotNull(builder);
      // Returning this allows build() to be chained directly after the setter.
      return this;
    }
  }

  /**
   * Sub-component that fills an AlarmReceiver's fields. It wires a single presenter and a single
   * members injector when it is constructed, and they stay fixed for its lifetime.
   */
  private final class AlarmComponentImpl
    implements AlarmComponent
  {
    /**
     * Provider of AlarmPresenter, built from the shared DataManager and Preferences providers. The
     * receiver injector takes it as its second dependency.
     */
    private Provider<AlarmPresenter> alarmPresenterProvider;
    /**
     * Injector that takes Preferences, the alarm presenter and the event bus, in that order, as
     * declared in initialize().
     */
    private MembersInjector<AlarmReceiver> alarmReceiverMembersInjector;
    /**
     * Rejected if null in the constructor; kept as a field of this sub-component.
     */
    private final AlarmModule alarmModule;

    /**
     * Validates the module before wiring, so a sub-component is never left half-initialised by a
     * null module.
     */
    private AlarmComponentImpl(AlarmModule module)
    {
      // Throws a NullPointerException on a null module before initialize() runs.
      this.alarmModule = Preconditions.checkNotNull(module);
      initialize();
    }

    /**
     * Creates the presenter provider before the injector, because the injector captures that
     * provider reference when it is created and would keep a null if the order were swapped.
     */
    private void initialize() {
      // MembersInjectors.noOp() is a members injector that does nothing, so the presenter gets its
      // dependencies only through the DataManager and Preferences providers handed to its factory.
      this.alarmPresenterProvider = AlarmPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Combines two outer providers with the local presenter provider. The outer ones are reached
      // through DaggerConfigPersistentComponent.this because this inner class is non-static.
      this.alarmReceiverMembersInjector = AlarmReceiver_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.alarmPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider);
    }

    /**
     * Fills the receiver's fields from the providers wired in initialize(). The receiver must
     * already exist; this method does not create one.
     */
    @Override
    public void inject(AlarmReceiver receiver)
    {
      // Delegates fully to the members injector, so which fields are set depends on
      // AlarmReceiver_MembersInjector.
      this.alarmReceiverMembersInjector.injectMembers(receiver);
    }
  }

  /**
   * Sub-component for CollectiveJobScheduler. Its only injector needs just the event bus, so it
   * makes no presenters of its own.
   */
  private final class CollectiveComponentImpl
    implements CollectiveComponent
  {
    /**
     * Injector built from the shared event bus provider alone. It is assigned once in initialize()
     * and reused for every inject call.
     */
    private MembersInjector<CollectiveJobScheduler> collectiveJobSchedulerMembersInjector;
    /**
     * Null-checked in the constructor and stored as a field.
     */
    private final CollectiveModule collectiveModule;

    /**
     * Same pattern as the alarm sub-component: check the module, then wire the injector.
     */
    private CollectiveComponentImpl(CollectiveModule module)
    {
      // A null module throws here, before any wiring happens.
      this.collectiveModule = Preconditions.checkNotNull(module);
      initialize();
    }

    /**
     * Only one step, so there is no ordering constraint inside this sub-component.
     */
    private void initialize() {
      // Reads the event bus provider from the enclosing component, so the scheduler gets the same
      // RxEventBus source as the activities and fragments.
      this.collectiveJobSchedulerMembersInjector = CollectiveJobScheduler_MembersInjector.create(DaggerConfigPersistentComponent.this.eventBusProvider);
    }

    /**
     * Passes an existing scheduler to the injector. Calling it again on the same object just
     * writes the fields again.
     */
    @Override
    public void inject(CollectiveJobScheduler scheduler)
    {
      this.collectiveJobSchedulerMembersInjector.injectMembers(scheduler);
    }
  }

  /**
   * Sub-component that fills every supported fragment type. Its initialize() builds presenter
   * providers from DataManager and Preferences, adapter providers from the Activity that the
   * fragment module supplies, and then one members injector per fragment that combines them.
   * Several providers are shared by more than one injector, such as the print presenter, the
   * voucher presenter and the daily-all adapter, so they have to exist before each injector that
   * takes them is created.
   */
  private final class FragmentComponentImpl
    implements FragmentComponent
  {
    private MembersInjector<AboutFragment> aboutFragmentMembersInjector;
    private Provider<ActiveTiketAdapter> activeTiketAdapterProvider;
    private MembersInjector<ActiveTiketFragment> activeTiketFragmentMembersInjector;
    private Provider<ActiveTiketPresenter> activeTiketPresenterProvider;
    private Provider<AreaPajakPresenter> areaPajakPresenterProvider;
    private MembersInjector<BillerFragment> billerFragmentMembersInjector;
    private Provider<BillerPdamAdapter> billerPdamAdapterProvider;
    private Provider<BillerPresenter> billerPresenterProvider;
    private MembersInjector<CashToAccountFragment> cashToAccountFragmentMembersInjector;
    /**
     * Shared by the PDAM, PLN, finance, donation, Jastel, biller, train ticket payment, tax and
     * e-money fragment injectors. It is created once per sub-component and passed to each of them.
     */
    private Provider<CetakPresenter> cetakPresenterProvider;
    private Provider<ChildWilayahAdapter> childWilayahAdapterProvider;
    private Provider<CtaPresenter> ctaPresenterProvider;
    private Provider<DailyAdapter> dailyAdapterProvider;
    /**
     * Used by both the monthly and daily fragment injectors, so it is built before the first of
     * them.
     */
    private Provider<DailyAllAdapter> dailyAllAdapterProvider;
    private MembersInjector<DailyFragment> dailyFragmentMembersInjector;
    private Provider<DailyPresenter> dailyPresenterProvider;
    private Provider<DataSendRcvPresenter> dataSendRcvPresenterProvider;
    private MembersInjector<DonationFragment> donationFragmentMembersInjector;
    private Provider<DonationPresenter> donationPresenterProvider;
    private MembersInjector<EmoneyFragment> emoneyFragmentMembersInjector;
    private MembersInjector<FavoriteFragment> favoriteFragmentMembersInjector;
    /**
     * Presenter provider for the favourite fragment. It takes the DataManager and Preferences
     * providers like most presenters here.
     */
    private Provider<FavoritePresenter> favoritePresenterProvider;
    private MembersInjector<FinanceFragment> financeFragmentMembersInjector;
    private Provider<FinancePresenter> financePresenterProvider;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<ItemAdapter> itemAdapterProvider;
    private Provider<ItemDetailGpAdapter> itemDetailGpAdapterProvider;
    private MembersInjector<JastelFragment> jastelFragmentMembersInjector;
    private Provider<JastelPresenter> jastelPresenterProvider;
    private Provider<LanggananAdapter> langgananAdapterProvider;
    private MembersInjector<LanggananFragment> langgananFragmentMembersInjector;
    /**
     * Created before the PLN fragment injector, which takes it as its fifth dependency. It is
     * passed again later to the subscription fragment injector.
     */
    private Provider<LanggananPresenter> langgananPresenterProvider;
    private Provider<MenuAdapterLocal> menuAdapterLocalProvider;
    /**
     * Adapter provider whose type is io.onmobile.ui.fragmentHome.adapter.MenuAdapter, per the
     * import. The home fragment injector uses it.
     */
    private Provider<MenuAdapter> menuAdapterProvider;
    /**
     * A separate provider for the MenuAdapter in the fragmentPayBuy.adapter package. Its class has
     * the same simple name as the home MenuAdapter, so the fully qualified type is written out
     * here and in initialize() to tell the two apart.
     */
    private Provider<io.onmobile.ui.fragmentPayBuy.adapter.MenuAdapter> menuAdapterProvider2;
    private Provider<MonthlyAdapter> monthlyAdapterProvider;
    private MembersInjector<MonthlyFragment> monthlyFragmentMembersInjector;
    private Provider<MonthlyPresenter> monthlyPresenterProvider;
    private Provider<MoreAdapterLocal> moreAdapterLocalProvider;
    private Provider<MoreAdapter> moreAdapterProvider;
    private MembersInjector<NewTiketFragment> newTiketFragmentMembersInjector;
    private Provider<NewTiketPresenter> newTiketPresenterProvider;
    private MembersInjector<PajakFragment> pajakFragmentMembersInjector;
    private Provider<PajakPresenter> pajakPresenterProvider;
    private MembersInjector<PasswordChildFragment> passwordChildFragmentMembersInjector;
    private Provider<PasswordPresenter> passwordPresenterProvider;
    private MembersInjector<PayBuyChildFragment> payBuyChildFragmentMembersInjector;
    private MembersInjector<PayBuyFragment> payBuyFragmentMembersInjector;
    private Provider<PayBuyPresenter> payBuyPresenterProvider;
    private Provider<PayTicketPresenter> payTicketPresenterProvider;
    private MembersInjector<PayTicketTrainFragment> payTicketTrainFragmentMembersInjector;
    private Provider<PbbAdapter> pbbAdapterProvider;
    private MembersInjector<PdamFragment> pdamFragmentMembersInjector;
    private Provider<PdamPresenter> pdamPresenterProvider;
    private MembersInjector<PinChildFragment> pinChildFragmentMembersInjector;
    private Provider<PinPresenter> pinPresenterProvider;
    private MembersInjector<PlnFragment> plnFragmentMembersInjector;
    private Provider<PlnPresenter> plnPresenterProvider;
    private MembersInjector<ProfileChildFragment> profileChildFragmentMembersInjector;
    private Provider<ProfilePresenter> profilePresenterProvider;
    /**
     * Supplies the Activity that FragmentModule provides. Every adapter factory in this
     * sub-component depends on it, so it must be assigned before the first adapter provider is
     * created.
     */
    private Provider<Activity> provideActivity$app_releaseProvider;
    private MembersInjector<TicketTrainFragment> ticketTrainFragmentMembersInjector;
    private Provider<TrainPresenter> trainPresenterProvider;
    private Provider<VoucherAdapter> voucherAdapterProvider;
    private MembersInjector<VoucherFragment> voucherFragmentMembersInjector;
    /**
     * Created for the voucher fragment and reused unchanged by the e-money fragment injector at
     * the end of initialize().
     */
    private Provider<VoucherPresenter> voucherPresenterProvider;
    private Provider<WilayahAdapter> wilayahAdapterProvider;
    /**
     * Read once in initialize() to build the Activity provider. It is final and null-checked, so
     * that provider always has a module to read from.
     */
    private final FragmentModule fragmentModule;

    /**
     * Wires all fragment injectors right away, so the cost of building the whole graph is paid
     * once per fragmentComponent(...) call, not once per inject call.
     */
    private FragmentComponentImpl(FragmentModule module)
    {
      // Must run before initialize(), because initialize() passes this field to the Activity
      // provider factory.
      this.fragmentModule = Preconditions.checkNotNull(module);
      initialize();
    }

    /**
     * The order is driven by capture: each create() call keeps the Provider references it receives
     * at that moment. So every provider must be assigned before any injector or factory that takes
     * it, or that consumer would keep a null.
     */
    private void initialize() {
      // Presenter for the home fragment, built from the shared DataManager and Preferences
      // providers. noOp() is passed as its members injector, so it gets no field injection.
      this.homePresenterProvider = HomePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Bridges FragmentModule to Provider<Activity>. The adapter providers on the following lines
      // take it, which is why it comes before them.
      this.provideActivity$app_releaseProvider = FragmentModule_ProvideActivity$app_releaseFactory.create(this.fragmentModule);
      // Home menu adapter, fed only with the module's Activity.
      this.menuAdapterProvider = MenuAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      // These two local adapters are shared by the home fragment and pay/buy child fragment
      // injectors, so they are built before either of them.
      this.menuAdapterLocalProvider = MenuAdapterLocal_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      this.moreAdapterLocalProvider = MoreAdapterLocal_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      // Built this early because the home fragment injector takes it too, not just the pay/buy
      // fragments.
      this.payBuyPresenterProvider = PayBuyPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Seven dependencies, passed in the order the create method expects: presenter, menu
      // adapter, Preferences, event bus, the two local adapters, then the pay/buy presenter.
      // Swapping two providers of the same type would compile but wire the wrong values.
      this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(this.homePresenterProvider, this.menuAdapterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.menuAdapterLocalProvider, this.moreAdapterLocalProvider, this.payBuyPresenterProvider);

      // Reuses the pay/buy presenter provider already created for the home fragment instead of
      // building a second one.
      this.payBuyFragmentMembersInjector = PayBuyFragment_MembersInjector.create(this.payBuyPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider);

      // Uses the fully qualified factory so it produces the pay/buy MenuAdapter rather than the
      // home one imported at the top.
      this.menuAdapterProvider2 = io.onmobile.ui.fragmentPayBuy.adapter.MenuAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      // MoreAdapter from the pay/buy package, fed with the module's Activity like the other
      // adapters.
      this.moreAdapterProvider = MoreAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      // Takes both pay/buy adapters, both local adapters created earlier, Preferences and the
      // shared pay/buy presenter. The local adapter providers are the same objects the home
      // fragment injector got.
      this.payBuyChildFragmentMembersInjector = PayBuyChildFragment_MembersInjector.create(this.menuAdapterProvider2, this.moreAdapterProvider, this.menuAdapterLocalProvider, this.moreAdapterLocalProvider, DaggerConfigPersistentComponent.this.preferencesProvider, this.payBuyPresenterProvider);

      // PDAM presenter, wired from DataManager and Preferences. The PDAM adapters and the print
      // presenter follow because the PDAM injector needs all of them.
      this.pdamPresenterProvider = PdamPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.wilayahAdapterProvider = WilayahAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      this.childWilayahAdapterProvider = ChildWilayahAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      this.billerPdamAdapterProvider = BillerPdamAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      // First creation of the print presenter provider in this sub-component. Each later injector
      // that takes it gets this same provider object.
      this.cetakPresenterProvider = CetakPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Seven dependencies mixing local presenters and adapters with the outer Preferences and
      // event bus providers, in the order the create method declares.
      this.pdamFragmentMembersInjector = PdamFragment_MembersInjector.create(this.pdamPresenterProvider, this.wilayahAdapterProvider, this.childWilayahAdapterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.billerPdamAdapterProvider, this.cetakPresenterProvider);

      this.plnPresenterProvider = PlnPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Built here, ahead of its own fragment's injector, because the PLN injector just below
      // already needs it.
      this.langgananPresenterProvider = LanggananPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The PLN fragment gets its own presenter plus the print and subscription presenter
      // providers, along with Preferences and the event bus.
      this.plnFragmentMembersInjector = PlnFragment_MembersInjector.create(this.plnPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider, this.langgananPresenterProvider);

      this.voucherPresenterProvider = VoucherPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Adapter for the voucher fragment. Built before its injector, which takes it as its second
      // dependency.
      this.voucherAdapterProvider = VoucherAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      this.voucherFragmentMembersInjector = VoucherFragment_MembersInjector.create(this.voucherPresenterProvider, this.voucherAdapterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Profile presenter, used only by the profile child fragment injector.
      this.profilePresenterProvider = ProfilePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.profileChildFragmentMembersInjector = ProfileChildFragment_MembersInjector.create(this.profilePresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.pinPresenterProvider = PinPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The argument order differs from its neighbours: Preferences comes first, then the PIN
      // presenter, then the event bus. It has to match the PIN injector's create signature.
      this.pinChildFragmentMembersInjector = PinChildFragment_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.pinPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider);

      this.passwordPresenterProvider = PasswordPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.passwordChildFragmentMembersInjector = PasswordChildFragment_MembersInjector.create(this.passwordPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Presenter wiring for the favourite fragment, which receives it together with Preferences.
      this.favoritePresenterProvider = FavoritePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.favoriteFragmentMembersInjector = FavoriteFragment_MembersInjector.create(this.favoritePresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.financePresenterProvider = FinancePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The finance fragment gets its presenter, Preferences, the event bus and the shared print
      // presenter.
      this.financeFragmentMembersInjector = FinanceFragment_MembersInjector.create(this.financePresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      this.donationPresenterProvider = DonationPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.donationFragmentMembersInjector = DonationFragment_MembersInjector.create(this.donationPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      this.trainPresenterProvider = TrainPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.ticketTrainFragmentMembersInjector = TicketTrainFragment_MembersInjector.create(this.trainPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Cash-to-account needs two presenters. Both are created here before the injector that
      // combines them.
      this.ctaPresenterProvider = CtaPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.dataSendRcvPresenterProvider = DataSendRcvPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Preferences comes first here, then the two presenters. The positions follow the
      // cash-to-account injector's create method.
      this.cashToAccountFragmentMembersInjector = CashToAccountFragment_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.ctaPresenterProvider, this.dataSendRcvPresenterProvider);

      this.jastelPresenterProvider = JastelPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.jastelFragmentMembersInjector = JastelFragment_MembersInjector.create(this.jastelPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      // Biller presenter. Its two adapters are created next, because the biller injector takes
      // both of them.
      this.billerPresenterProvider = BillerPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Both biller adapters depend only on the module's Activity.
      this.itemAdapterProvider = ItemAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      this.itemDetailGpAdapterProvider = ItemDetailGpAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      // Six dependencies: presenter, item adapter, Preferences, event bus, print presenter and the
      // detail adapter last.
      this.billerFragmentMembersInjector = BillerFragment_MembersInjector.create(this.billerPresenterProvider, this.itemAdapterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider, this.itemDetailGpAdapterProvider);

      this.payTicketPresenterProvider = PayTicketPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.payTicketTrainFragmentMembersInjector = PayTicketTrainFragment_MembersInjector.create(this.payTicketPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      // Monthly report presenter. Its adapter and the shared daily-all adapter follow before the
      // monthly injector.
      this.monthlyPresenterProvider = MonthlyPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.monthlyAdapterProvider = MonthlyAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);
      // Created once and then passed to both the monthly and daily fragment injectors below.
      this.dailyAllAdapterProvider = DailyAllAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      // The monthly fragment gets its presenter, its own adapter, Preferences and the shared
      // daily-all adapter.
      this.monthlyFragmentMembersInjector = MonthlyFragment_MembersInjector.create(this.monthlyPresenterProvider, this.monthlyAdapterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, this.dailyAllAdapterProvider);

      this.dailyPresenterProvider = DailyPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.dailyAdapterProvider = DailyAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      // Mirrors the monthly wiring, reusing the same daily-all adapter provider created for the
      // monthly injector.
      this.dailyFragmentMembersInjector = DailyFragment_MembersInjector.create(this.dailyPresenterProvider, this.dailyAdapterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, this.dailyAllAdapterProvider);

      this.activeTiketPresenterProvider = ActiveTiketPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.activeTiketAdapterProvider = ActiveTiketAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      // Active ticket fragment: presenter, adapter and Preferences.
      this.activeTiketFragmentMembersInjector = ActiveTiketFragment_MembersInjector.create(this.activeTiketPresenterProvider, this.activeTiketAdapterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.newTiketPresenterProvider = NewTiketPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.newTiketFragmentMembersInjector = NewTiketFragment_MembersInjector.create(this.newTiketPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The about fragment needs only Preferences, so no presenter or adapter is built for it.
      this.aboutFragmentMembersInjector = AboutFragment_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);

      // The tax fragment needs two presenters, so both are created before its injector.
      this.pajakPresenterProvider = PajakPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // This area presenter provider belongs to this sub-component only. The activity
      // sub-component builds its own separate one.
      this.areaPajakPresenterProvider = AreaPajakPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.pbbAdapterProvider = PbbAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      // Takes two presenters, Preferences, the shared print presenter and the tax adapter, in that
      // order.
      this.pajakFragmentMembersInjector = PajakFragment_MembersInjector.create(this.pajakPresenterProvider, this.areaPajakPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, this.cetakPresenterProvider, this.pbbAdapterProvider);

      this.langgananAdapterProvider = LanggananAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivity$app_releaseProvider);

      // Reuses the subscription presenter provider first created for the PLN fragment. Here the
      // adapter comes before the presenter in the argument list.
      this.langgananFragmentMembersInjector = LanggananFragment_MembersInjector.create(this.langgananAdapterProvider, this.langgananPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The e-money fragment is given the voucher presenter provider rather than a presenter of
      // its own, plus Preferences, the event bus and the print presenter. It is the last step, so
      // every provider it takes already exists.
      this.emoneyFragmentMembersInjector = EmoneyFragment_MembersInjector.create(this.voucherPresenterProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);
    }

    /**
     * Each inject overload below only forwards to the members injector that initialize() built for
     * that fragment type. Overload resolution uses the static type, so a subclass passed through a
     * supertype reference gets the supertype's injector.
     */
    @Override
    public void inject(HomeFragment fragment)
    {
      // Fills the home fragment from the seven providers wired in initialize().
      this.homeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PayBuyFragment fragment)
    {
      // Gives the pay/buy fragment its presenter, Preferences and the event bus.
      this.payBuyFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PayBuyChildFragment fragment)
    {
      // Fills the child fragment with both pay/buy adapters, both local adapters, Preferences and
      // the shared presenter.
      this.payBuyChildFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PdamFragment fragment)
    {
      // PDAM fragment injection, using the presenter, region adapters, Preferences, event bus,
      // biller adapter and print presenter.
      this.pdamFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PlnFragment fragment)
    {
      // PLN fragment injection. It shares the print and subscription presenter providers with
      // other fragments.
      this.plnFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(VoucherFragment fragment)
    {
      // Voucher fragment injection with presenter, adapter and Preferences.
      this.voucherFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * No members injector was built for this type, so this method leaves the fragment unchanged.
     */
    @Override
    public void inject(ProfileFragment fragment)
    {
      // noOp() does nothing, so calling this sets no fields. It only lets the fragment go through
      // the same inject call as the others.
      MembersInjectors.noOp().injectMembers(fragment);
    }

    @Override
    public void inject(ProfileChildFragment fragment)
    {
      // Profile child fragment receives its presenter and Preferences.
      this.profileChildFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PinChildFragment fragment)
    {
      // PIN child fragment receives Preferences, its presenter and the event bus.
      this.pinChildFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PasswordChildFragment fragment)
    {
      // Password child fragment receives its presenter and Preferences.
      this.passwordChildFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FavoriteFragment fragment)
    {
      // Favourite fragment receives its presenter and Preferences.
      this.favoriteFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FinanceFragment fragment)
    {
      // Finance fragment injection, including the shared print presenter.
      this.financeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DonationFragment fragment)
    {
      // Donation fragment injection, including the event bus and the shared print presenter.
      this.donationFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TicketTrainFragment fragment)
    {
      // Train ticket fragment receives only its presenter and Preferences.
      this.ticketTrainFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CashToAccountFragment fragment)
    {
      // Cash-to-account fragment receives Preferences and both of its presenters.
      this.cashToAccountFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(JastelFragment fragment)
    {
      // Jastel fragment injection with presenter, Preferences, event bus and print presenter.
      this.jastelFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BillerFragment fragment)
    {
      // Biller fragment injection with presenter, both biller adapters, Preferences, event bus and
      // print presenter.
      this.billerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PayTicketTrainFragment fragment)
    {
      // Train ticket payment fragment injection, including the shared print presenter.
      this.payTicketTrainFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MonthlyFragment fragment)
    {
      // Monthly report fragment injection, including the daily-all adapter shared with the daily
      // fragment.
      this.monthlyFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DailyFragment fragment)
    {
      // Daily report fragment injection, using the same daily-all adapter provider as the monthly
      // one.
      this.dailyFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ActiveTiketFragment fragment)
    {
      // Active ticket fragment receives presenter, adapter and Preferences.
      this.activeTiketFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewTiketFragment fragment)
    {
      // New ticket fragment receives its presenter and Preferences.
      this.newTiketFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AboutFragment fragment)
    {
      // About fragment receives only Preferences.
      this.aboutFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Like the profile fragment, this type has no injector of its own.
     */
    @Override
    public void inject(EulaFragment fragment)
    {
      // A no-op: the fragment's fields stay as they were.
      MembersInjectors.noOp().injectMembers(fragment);
    }

    @Override
    public void inject(PajakFragment fragment)
    {
      // Tax fragment injection with both tax presenters, Preferences, print presenter and the tax
      // adapter.
      this.pajakFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LanggananFragment fragment)
    {
      // Subscription fragment injection, sharing its presenter provider with the PLN fragment.
      this.langgananFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The favourites parent fragment has no injector here either.
     */
    @Override
    public void inject(ParentFavFragment fragment)
    {
      // Does nothing. It exists so the parent fragment can use the same inject path as its
      // children.
      MembersInjectors.noOp().injectMembers(fragment);
    }

    /**
     * E-money fragment injection. Its presenter field is fed from the voucher presenter provider.
     */
    @Override
    public void inject(EmoneyFragment fragment)
    {
      // The last fragment overload; it forwards like the others.
      this.emoneyFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Sub-component that fills every supported activity type and the pending payment screen.
   * initialize() builds presenters from DataManager and Preferences, adapters from the Activity
   * that ActivityModule supplies, and one members injector per type. Many providers are reused
   * across injectors: print, list-member, area tax, tax adapter, splash, booking, receipt, voucher
   * and collective presenters. Each must be assigned before the first injector that takes it.
   */
  private final class ActivityComponentImpl
    implements ActivityComponent
  {
    private MembersInjector<AboutActivity> aboutActivityMembersInjector;
    private MembersInjector<AddFavoriteActivity> addFavoriteActivityMembersInjector;
    private Provider<AddFavoritePresenter> addFavoritePresenterProvider;
    private Provider<AreaPajakPresenter> areaPajakPresenterProvider;
    private Provider<BillerPdamAdapter> billerPdamAdapterProvider;
    private Provider<BookTrainPresenter> bookTrainPresenterProvider;
    private MembersInjector<BookingTrainActivity> bookingTrainActivityMembersInjector;
    /**
     * Shared by the transfer, receipt, report, voucher detail, cash-to-account confirmation,
     * booking information, collective detail and transaction history injectors.
     */
    private Provider<CetakPresenter> cetakPresenterProvider;
    private MembersInjector<ChangeServerActivity> changeServerActivityMembersInjector;
    private MembersInjector<CollectiveActivity> collectiveActivityMembersInjector;
    /**
     * Created for the collective activity and reused by the group list injector.
     */
    private Provider<CollectivePresenter> collectivePresenterProvider;
    private MembersInjector<ConfigActivity> configActivityMembersInjector;
    private Provider<ConfigPresenter> configPresenterProvider;
    private MembersInjector<DailyReportActivity> dailyReportActivityMembersInjector;
    private MembersInjector<DetailCollectiveActivity> detailCollectiveActivityMembersInjector;
    private Provider<DetailCollectivePresenter> detailCollectivePresenterProvider;
    private Provider<DetailHistoryAdapter> detailHistoryAdapterProvider;
    private MembersInjector<DetailVoucherActivity> detailVoucherActivityMembersInjector;
    private Provider<EmoneyPresenter> emoneyPresenterProvider;
    private Provider<ExportDataCSVPresenter> exportDataCSVPresenterProvider;
    private Provider<GroupAdapter> groupAdapterProvider;
    private Provider<GroupDbAdapter> groupDbAdapterProvider;
    private Provider<InfoAdapter> infoAdapterProvider;
    private MembersInjector<InformasiBookingActivity> informasiBookingActivityMembersInjector;
    private MembersInjector<IntroActivity> introActivityMembersInjector;
    private Provider<JadwalAdapter> jadwalAdapterProvider;
    private MembersInjector<KonfirmCtaActivity> konfirmCtaActivityMembersInjector;
    private Provider<KonfirmPresenter> konfirmPresenterProvider;
    private MembersInjector<ListGroupCollectiveActivity> listGroupCollectiveActivityMembersInjector;
    private MembersInjector<ListMemberActivity> listMemberActivityMembersInjector;
    private MembersInjector<ListMemberCollectiveActivity> listMemberCollectiveActivityMembersInjector;
    /**
     * Created early for the receipt activity and then reused by the member list and group list
     * injectors.
     */
    private Provider<ListMemberPresenter> listMemberPresenterProvider;
    private MembersInjector<ListTrainActivity> listTrainActivityMembersInjector;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<MemberAdapter> memberAdapterProvider;
    private Provider<MemberSelectAdapter> memberSelectAdapterProvider;
    private Provider<MemberTransAdapter> memberTransAdapterProvider;
    /**
     * Of type io.onmobile.ui.fragmentHome.adapter.MenuAdapter, per the import, so the search menu
     * activity gets the same adapter class as the home fragment.
     */
    private Provider<MenuAdapter> menuAdapterProvider;
    private MembersInjector<NeracaActivity> neracaActivityMembersInjector;
    private Provider<NeracaAdapter> neracaAdapterProvider;
    private Provider<NeracaPresenter> neracaPresenterProvider;
    private Provider<NotifAdapter> notifAdapterProvider;
    private Provider<NotifPresenter> notifPresenterProvider;
    private MembersInjector<NotificationActivity> notificationActivityMembersInjector;
    private Provider<PairedAdapter> pairedAdapterProvider;
    private Provider<PbbAdapter> pbbAdapterProvider;
    private Provider<PdamPresenter> pdamPresenterProvider;
    private MembersInjector<PendingPayment> pendingPaymentMembersInjector;
    private MembersInjector<PendingVoucherActivity> pendingVoucherActivityMembersInjector;
    private Provider<PenumpangAdapter> penumpangAdapterProvider;
    private MembersInjector<PhotoViewActivity> photoViewActivityMembersInjector;
    private MembersInjector<PrinterActivity> printerActivityMembersInjector;
    private Provider<PrinterAdapter> printerAdapterProvider;
    /**
     * Supplies the Activity from ActivityModule. Every adapter provider here depends on it, so it
     * must exist before the first adapter factory runs.
     */
    private Provider<Activity> provideActivityProvider;
    private MembersInjector<QrCodeActivity> qrCodeActivityMembersInjector;
    private MembersInjector<ReceiptActivity> receiptActivityMembersInjector;
    private Provider<ReceiptAdapter> receiptAdapterProvider;
    private Provider<ReceiptPresenter> receiptPresenterProvider;
    private MembersInjector<RegisterActivity> registerActivityMembersInjector;
    private Provider<RegisterPresenter> registerPresenterProvider;
    private MembersInjector<ReportActivity> reportActivityMembersInjector;
    private Provider<ReportAdapter> reportAdapterProvider;
    private Provider<ReportPresenter> reportPresenterProvider;
    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;
    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;
    private Provider<RiwayatTransAdapter> riwayatTransAdapterProvider;
    private MembersInjector<RiwayatTransaksiActivity> riwayatTransaksiActivityMembersInjector;
    private MembersInjector<ScanNfcActivity> scanNfcActivityMembersInjector;
    private MembersInjector<SearchMenuActivity> searchMenuActivityMembersInjector;
    private Provider<SearchPresenter> searchPresenterProvider;
    private Provider<SeatAdapter> seatAdapterProvider;
    private Provider<SeatPresenter> seatPresenterProvider;
    private MembersInjector<SelectSeatActivity> selectSeatActivityMembersInjector;
    private Provider<SplashPresenter> splashPresenterProvider;
    private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;
    private Provider<SummaryAdapter> summaryAdapterProvider;
    private MembersInjector<TiketTabActivity> tiketTabActivityMembersInjector;
    private Provider<TransCollectiveAdapter> transCollectiveAdapterProvider;
    private MembersInjector<TransferActivity> transferActivityMembersInjector;
    private Provider<TransferPresenter> transferPresenterProvider;
    private Provider<ValueSummaryAdapter> valueSummaryAdapterProvider;
    /**
     * Shared by the voucher detail and pending voucher injectors, which both read from this one
     * provider.
     */
    private Provider<VoucherPresenter> voucherPresenterProvider;
    /**
     * Read in initialize() to build the Activity provider. It is final and null-checked in the
     * constructor.
     */
    private final ActivityModule activityModule;

    /**
     * Builds the whole activity graph right away, so every activityComponent(...) call pays for
     * wiring all the injectors even if only one inject overload is used.
     */
    private ActivityComponentImpl(ActivityModule module)
    {
      // Must be set before initialize(), which hands this module to the Activity provider factory.
      this.activityModule = Preconditions.checkNotNull(module);
      initialize();
    }

    /**
     * Every create() keeps the Provider references it receives at that moment. So a provider must
     * be assigned before each consumer is built, or that consumer would keep a null.
     */
    private void initialize() {
      // Created first because both the splash screen and intro injectors use it.
      this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Splash screen gets Preferences and the splash presenter, with Preferences passed first as
      // in the other activity injectors.
      this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.splashPresenterProvider);

      this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The login activity also takes the event bus, unlike the register and reset-password
      // injectors next to it.
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.loginPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider);

      this.registerPresenterProvider = RegisterPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.registerPresenterProvider);

      this.resetPasswordPresenterProvider = ResetPasswordPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.resetPasswordActivityMembersInjector = ResetPasswordActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.resetPasswordPresenterProvider);

      // Main presenter. The Activity provider and info adapter follow because the main injector
      // also needs the adapter.
      this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Assigned here, before the info adapter, which is the first consumer of the module's
      // Activity in this sub-component.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(this.activityModule);
      // The first adapter provider in this sub-component, fed only with the module's Activity.
      this.infoAdapterProvider = InfoAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Main activity receives Preferences, its presenter, the event bus and the info adapter.
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.mainPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.infoAdapterProvider);

      this.configPresenterProvider = ConfigPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.configActivityMembersInjector = ConfigActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.configPresenterProvider);

      this.transferPresenterProvider = TransferPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // First creation of the print presenter here. The transfer injector just below is its first
      // consumer.
      this.cetakPresenterProvider = CetakPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Transfer activity gets Preferences, its presenter, the event bus and the print presenter.
      this.transferActivityMembersInjector = TransferActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.transferPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      this.printerAdapterProvider = PrinterAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      this.pairedAdapterProvider = PairedAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      this.searchPresenterProvider = SearchPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The printer activity gets two adapters plus a search presenter, all built on the lines
      // just above.
      this.printerActivityMembersInjector = PrinterActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.printerAdapterProvider, this.pairedAdapterProvider, this.searchPresenterProvider);

      // Receipt presenter. It is also reused later by the transaction history injector.
      this.receiptPresenterProvider = ReceiptPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.receiptAdapterProvider = ReceiptAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Created here because the receipt injector needs it. The member list injector reuses it
      // later.
      this.areaPajakPresenterProvider = AreaPajakPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The tax adapter is shared in the same way: the receipt and member list injectors both take
      // it.
      this.pbbAdapterProvider = PbbAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Built before the receipt injector, which is its first consumer, and reused later twice.
      this.listMemberPresenterProvider = ListMemberPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The largest activity wiring: seven providers, with Preferences first and the list-member
      // presenter last, in the order the receipt injector declares.
      this.receiptActivityMembersInjector = ReceiptActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.receiptPresenterProvider, this.receiptAdapterProvider, this.cetakPresenterProvider, this.areaPajakPresenterProvider, this.pbbAdapterProvider, this.listMemberPresenterProvider);

      this.reportAdapterProvider = ReportAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      this.detailHistoryAdapterProvider = DetailHistoryAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      this.reportPresenterProvider = ReportPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Report activity: Preferences, two adapters, its presenter and the print presenter.
      this.reportActivityMembersInjector = ReportActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.reportAdapterProvider, this.detailHistoryAdapterProvider, this.reportPresenterProvider, this.cetakPresenterProvider);

      // Unlike most adapter factories, this one also takes Preferences besides the Activity.
      this.notifAdapterProvider = NotifAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.notifPresenterProvider = NotifPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Notification activity receives Preferences, the notification adapter and its presenter.
      this.notificationActivityMembersInjector = NotificationActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.notifAdapterProvider, this.notifPresenterProvider);

      this.addFavoritePresenterProvider = AddFavoritePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.addFavoriteActivityMembersInjector = AddFavoriteActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.addFavoritePresenterProvider);

      // Created once and passed to both voucher-related activity injectors.
      this.voucherPresenterProvider = VoucherPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Voucher detail activity gets Preferences, the voucher presenter, the event bus and the
      // print presenter.
      this.detailVoucherActivityMembersInjector = DetailVoucherActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.voucherPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      this.jadwalAdapterProvider = JadwalAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // The train list activity gets only Preferences and the schedule adapter. No presenter is
      // wired for it.
      this.listTrainActivityMembersInjector = ListTrainActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.jadwalAdapterProvider);

      this.penumpangAdapterProvider = PenumpangAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Booking presenter. It is shared by the booking and booking information injectors.
      this.bookTrainPresenterProvider = BookTrainPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Booking activity receives Preferences, the passenger adapter and the booking presenter.
      this.bookingTrainActivityMembersInjector = BookingTrainActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.penumpangAdapterProvider, this.bookTrainPresenterProvider);

      // Tab activity for tickets needs only Preferences.
      this.tiketTabActivityMembersInjector = TiketTabActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);

      this.konfirmPresenterProvider = KonfirmPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The cash-to-account confirmation activity gets Preferences, its presenter, the event bus
      // and the print presenter.
      this.konfirmCtaActivityMembersInjector = KonfirmCtaActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.konfirmPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      // Reuses the booking presenter provider created for the booking activity, and adds the event
      // bus and print presenter.
      this.informasiBookingActivityMembersInjector = InformasiBookingActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.bookTrainPresenterProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider);

      this.seatPresenterProvider = SeatPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.seatAdapterProvider = SeatAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Seat selection gets Preferences, the seat presenter and the seat adapter.
      this.selectSeatActivityMembersInjector = SelectSeatActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.seatPresenterProvider, this.seatAdapterProvider);

      // The intro activity shares the splash presenter provider with the splash screen instead of
      // getting its own.
      this.introActivityMembersInjector = IntroActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.splashPresenterProvider);

      this.neracaPresenterProvider = NeracaPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      this.neracaAdapterProvider = NeracaAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      this.summaryAdapterProvider = SummaryAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      this.valueSummaryAdapterProvider = ValueSummaryAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      // The balance activity takes its presenter and three adapters, all created on the lines just
      // above.
      this.neracaActivityMembersInjector = NeracaActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.neracaPresenterProvider, this.neracaAdapterProvider, this.summaryAdapterProvider, this.valueSummaryAdapterProvider);

      this.qrCodeActivityMembersInjector = QrCodeActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);

      // Pending voucher activity reuses the voucher presenter provider shared with the voucher
      // detail screen.
      this.pendingVoucherActivityMembersInjector = PendingVoucherActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.voucherPresenterProvider);

      this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);

      this.changeServerActivityMembersInjector = ChangeServerActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);

      // This presenter factory takes the event bus as a third dependency, unlike most presenters
      // here, which take only DataManager and Preferences.
      this.detailCollectivePresenterProvider = DetailCollectivePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider);

      this.transCollectiveAdapterProvider = TransCollectiveAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      this.memberTransAdapterProvider = MemberTransAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);
      // CSV export presenter, used only by the collective detail injector below.
      this.exportDataCSVPresenterProvider = ExportDataCSVPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // Seven dependencies: Preferences, detail presenter, two adapters, event bus, print
      // presenter and CSV export presenter.
      this.detailCollectiveActivityMembersInjector = DetailCollectiveActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.detailCollectivePresenterProvider, this.transCollectiveAdapterProvider, this.memberTransAdapterProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.cetakPresenterProvider, this.exportDataCSVPresenterProvider);

      this.memberAdapterProvider = MemberAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Reuses three providers created earlier for the receipt activity: the list-member
      // presenter, the area tax presenter and the tax adapter.
      this.listMemberActivityMembersInjector = ListMemberActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.listMemberPresenterProvider, this.memberAdapterProvider, this.areaPajakPresenterProvider, this.pbbAdapterProvider);

      // Also takes the event bus. It is created before both the collective and group list
      // injectors, which share it.
      this.collectivePresenterProvider = CollectivePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider, DaggerConfigPersistentComponent.this.eventBusProvider);

      // This adapter factory takes Preferences as well as the Activity.
      this.groupAdapterProvider = GroupAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // These PDAM providers are separate from the fragment sub-component's PDAM providers; each
      // sub-component builds its own.
      this.billerPdamAdapterProvider = BillerPdamAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      this.pdamPresenterProvider = PdamPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // The collective activity combines its presenter, the group adapter, the event bus and the
      // two PDAM providers built just above.
      this.collectiveActivityMembersInjector = CollectiveActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.collectivePresenterProvider, this.groupAdapterProvider, DaggerConfigPersistentComponent.this.eventBusProvider, this.billerPdamAdapterProvider, this.pdamPresenterProvider);

      // PendingPayment gets only Preferences through this injector.
      this.pendingPaymentMembersInjector = PendingPayment_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);

      this.emoneyPresenterProvider = EmoneyPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider, DaggerConfigPersistentComponent.this.preferencesProvider);

      // NFC scan activity receives Preferences and the e-money presenter.
      this.scanNfcActivityMembersInjector = ScanNfcActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.emoneyPresenterProvider);

      this.dailyReportActivityMembersInjector = DailyReportActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);

      this.memberSelectAdapterProvider = MemberSelectAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Member selection list gets Preferences and its selection adapter.
      this.listMemberCollectiveActivityMembersInjector = ListMemberCollectiveActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.memberSelectAdapterProvider);

      this.groupDbAdapterProvider = GroupDbAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // Group list reuses the collective and list-member presenter providers created for other
      // activities, plus its own database adapter.
      this.listGroupCollectiveActivityMembersInjector = ListGroupCollectiveActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.collectivePresenterProvider, this.groupDbAdapterProvider, this.listMemberPresenterProvider);

      this.riwayatTransAdapterProvider = RiwayatTransAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // The transaction history activity reuses the receipt and print presenter providers
      // alongside its own adapter.
      this.riwayatTransaksiActivityMembersInjector = RiwayatTransaksiActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.riwayatTransAdapterProvider, this.receiptPresenterProvider, this.cetakPresenterProvider);

      // Uses the home MenuAdapter factory imported at the top, fed with this module's Activity.
      this.menuAdapterProvider = MenuAdapter_Factory.create(MembersInjectors.noOp(), this.provideActivityProvider);

      // The search menu activity gets Preferences and that menu adapter.
      this.searchMenuActivityMembersInjector = SearchMenuActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider, this.menuAdapterProvider);

      // Final step: the photo view activity needs only Preferences, so nothing created after this
      // depends on ordering.
      this.photoViewActivityMembersInjector = PhotoViewActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.preferencesProvider);
    }

    /**
     * Each overload below forwards the existing activity to the injector built for its type in
     * initialize(). Overload choice follows the argument's static type.
     */
    @Override
    public void inject(SplashScreenActivity activity)
    {
      // Fills the splash screen with Preferences and the splash presenter.
      this.splashScreenActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginActivity activity)
    {
      this.loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RegisterActivity activity)
    {
      this.registerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ResetPasswordActivity activity)
    {
      this.resetPasswordActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Main activity injection, including the info adapter that depends on the module's Activity.
     */
    @Override
    public void inject(MainActivity activity)
    {
      this.mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ConfigActivity activity)
    {
      this.configActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(TransferActivity activity)
    {
      this.transferActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PrinterActivity activity)
    {
      this.printerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Receipt activity injection, drawing on seven providers wired in initialize().
     */
    @Override
    public void inject(ReceiptActivity activity)
    {
      this.receiptActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReportActivity activity)
    {
      this.reportActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NotificationActivity activity)
    {
      this.notificationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddFavoriteActivity activity)
    {
      this.addFavoriteActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DetailVoucherActivity activity)
    {
      this.detailVoucherActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ListTrainActivity activity)
    {
      this.listTrainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Booking activity injection with the passenger adapter and the shared booking presenter.
     */
    @Override
    public void inject(BookingTrainActivity activity)
    {
      this.bookingTrainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(TiketTabActivity activity)
    {
      this.tiketTabActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(KonfirmCtaActivity activity)
    {
      this.konfirmCtaActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Booking information activity injection, sharing the booking presenter provider with the
     * booking activity.
     */
    @Override
    public void inject(InformasiBookingActivity activity)
    {
      this.informasiBookingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectSeatActivity activity)
    {
      this.selectSeatActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Intro activity injection, fed from the same splash presenter provider as the splash screen.
     */
    @Override
    public void inject(IntroActivity activity)
    {
      this.introActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NeracaActivity activity)
    {
      this.neracaActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(QrCodeActivity activity)
    {
      this.qrCodeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PendingVoucherActivity activity)
    {
      this.pendingVoucherActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AboutActivity activity)
    {
      this.aboutActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangeServerActivity activity)
    {
      this.changeServerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collective detail activity injection, including the CSV export presenter.
     */
    @Override
    public void inject(DetailCollectiveActivity activity)
    {
      this.detailCollectiveActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ListMemberActivity activity)
    {
      this.listMemberActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collective activity injection, including the PDAM adapter and presenter providers.
     */
    @Override
    public void inject(CollectiveActivity activity)
    {
      this.collectiveActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The argument is a PendingPayment, not an Activity subclass by name, yet it is still filled
     * by this activity sub-component.
     */
    @Override
    public void inject(PendingPayment payment)
    {
      // Sets only what the Preferences-only injector provides.
      this.pendingPaymentMembersInjector.injectMembers(payment);
    }

    @Override
    public void inject(ScanNfcActivity activity)
    {
      this.scanNfcActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DailyReportActivity activity)
    {
      this.dailyReportActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ListMemberCollectiveActivity activity)
    {
      this.listMemberCollectiveActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ListGroupCollectiveActivity activity)
    {
      this.listGroupCollectiveActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RiwayatTransaksiActivity activity)
    {
      this.riwayatTransaksiActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchMenuActivity activity)
    {
      this.searchMenuActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The last overload; it fills the photo view activity with Preferences only.
     */
    @Override
    public void inject(PhotoViewActivity activity)
    {
      this.photoViewActivityMembersInjector.injectMembers(activity);
    }
  }
}
