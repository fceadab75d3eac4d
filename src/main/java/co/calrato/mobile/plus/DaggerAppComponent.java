/*
 * Builds the app's object graph as a chain of nested Hilt components: one application-wide
 * AppComponentImpl, and under it activity-retained, activity, fragment and view-model components.
 * Each level is created through its own Builder implementation, which checks that its seed object
 * was set, and each child keeps references to its parents so it can read their provider fields.
 * Every component creates objects through a SwitchingProvider whose int id selects one case of a
 * switch. Providers wrapped in DoubleCheck build once and then cache for the life of their
 * component, while unwrapped providers and the plain helper methods build a new object on every
 * call. View models are resolved through two string-keyed maps, getViewModelKeys and
 * getHiltViewModelMap, and each build() of ViewModelComponentBuilderImpl creates a fresh
 * ViewModelComponentImpl with its own camera objects.
 */
package co.calrato.mobile.plus;

import android.app.Activity;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import co.calrato.core.AddressRepository;
import co.calrato.data.auth.AuthenticationPayment;
import co.calrato.data.auth.AuthenticationService;
import co.calrato.data.loan.api.CustomerLoanService;
import co.calrato.domain.auth.repository.AuthenticationRepository;
import co.calrato.fannar.core.data.network.AuthorizationService;
import co.calrato.fannar.core.data.network.RAService;
import co.calrato.fannar.presentation.feature.home.FannarHomeViewModel;
import co.calrato.fannar.presentation.feature.signdetail.SignDetailScreenViewModel;
import co.calrato.fannar.presentation.feature.signhistory.SignsHistoryViewModel;
import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel;
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignViewModel;
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoViewModel;
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieViewModel;
import co.calrato.fannar.presentation.utils.CameraManager2;
import co.calrato.feature.auth.AuthViewModel;
import co.calrato.feature.auth.register.RegisterViewModel;
import co.calrato.mobile.plus.datasource.pref.AppDataStore;
import co.calrato.mobile.plus.datasource.pref.SettingManager;
import co.calrato.mobile.plus.presentation.FannarFragment;
import co.calrato.mobile.plus.presentation.base.BaseViewModel;
import co.calrato.mobile.plus.presentation.modules.aboutus.AboutUsFragment;
import co.calrato.mobile.plus.presentation.modules.auth.CredentialFragment;
import co.calrato.mobile.plus.presentation.modules.auth.LoginFragment;
import co.calrato.mobile.plus.presentation.modules.auth.PersonalInfoFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryViewModel;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list.LoanListFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list.LoanListViewModel;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result.ContractResultFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result.ContractResultViewModel;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view.ContractReviewFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view.ContractReviewViewModel;
import co.calrato.mobile.plus.presentation.modules.dashboard.DashboardFragment;
import co.calrato.mobile.plus.presentation.modules.dashboard.DashboardViewModel;
import co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication.DigitalSignatureAuthenticationFragment;
import co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication.DigitalSignatureAuthenticationViewModel;
import co.calrato.mobile.plus.presentation.modules.digital_siqnature.help.DigitalSignatureHelpFragment;
import co.calrato.mobile.plus.presentation.modules.digital_siqnature.help.DigitalSignatureHelpViewModel;
import co.calrato.mobile.plus.presentation.modules.intro.IntroViewModel;
import co.calrato.mobile.plus.presentation.modules.main.MainActivity;
import co.calrato.mobile.plus.presentation.modules.main.MainViewModel;
import co.calrato.mobile.plus.presentation.modules.more.aboutus.WalletAboutUsFragment;
import co.calrato.mobile.plus.presentation.modules.more.profile.ProfileFragment;
import co.calrato.mobile.plus.presentation.modules.more.profile.ProfileViewModel;
import co.calrato.mobile.plus.presentation.modules.more.settings.SettingsFragment;
import co.calrato.mobile.plus.presentation.modules.more.settings.SettingsViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list.PromissoryDraftListFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list.PromissoryDraftListViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeIssuerInquiryFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeIssuerInquiryViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeSharedViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.GuaranteeInquiryResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.GuaranteeInquiryResultViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result.GuaranteeResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result.GuaranteeResultViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PaymentResultViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryNoteIssuanceReviewFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryNoteIssuanceReviewViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryPaymentResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryWagePaymentDialog;
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryNoteWagePaymentViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeDialogFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.PromissoryNoteReceiverInfoFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.PromissoryNoteReceiverInfoViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.result.PromissoryNoteIssuanceResulViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.result.PromissoryNoteIssuanceResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank.SelectAmountForBankFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank.SelectAmountViewModel;
import co.calrato.mobile.plus.presentation.modules.promissory_note.selection.PromissoryNoteSelectionFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.selection.PromissoryNoteSelectionViewModel;
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel;
import co.calrato.mobile.plus.presentation.modules.splash.SplashFragment;
import co.calrato.mobile.plus.presentation.modules.splash.SplashViewModel;
import co.calrato.promissory.api.PromissoryService;
import co.calrato.repository.PromissoryRepository;
import co.calrato.userinfo.api.UserInfoService;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.AddressRepositoryImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.AppDataStoreFactory;
import unnamed.AppInfoRepositoryImpl;
import unnamed.AppInterceptorFactory;
import unnamed.AppSingletonComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import unnamed.AuthModule;
import unnamed.AuthOkHttpClientFactory;
import unnamed.AuthRetrofitFactory;
import unnamed.AuthViewModelBindingKey;
import unnamed.AuthViewModelKey;
import unnamed.AuthViewModelKeyProvider;
import unnamed.AuthenticationPaymentFactory;
import unnamed.AuthenticationRepositoryImpl;
import unnamed.AuthenticationServiceFactory;
import unnamed.AuthorizationServiceFactory;
import unnamed.BankSelectionViewModelBindingKey;
import unnamed.BankSelectionViewModelKey;
import unnamed.BankSelectionViewModelKeyProvider;
import unnamed.BaseViewModelBindingKey;
import unnamed.BaseViewModelKey;
import unnamed.BaseViewModelKeyProvider;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import unnamed.CameraManagerFactory;
import unnamed.CameraManagerInjector;
import unnamed.CameraSelectorFactory;
import unnamed.CameraUseCases;
import unnamed.CertificateRepositoryImpl;
import unnamed.CertificateIssuer;
import unnamed.CertificateVerifier;
import unnamed.CheckUserUseCase;
import unnamed.ContractInquiryViewModelBindingKey;
import unnamed.ContractInquiryViewModelKey;
import unnamed.ContractInquiryViewModelKeyProvider;
import unnamed.ContractResultFragmentInjector;
import unnamed.ContractResultViewModelBindingKey;
import unnamed.ContractResultViewModelKey;
import unnamed.ContractResultViewModelKeyProvider;
import unnamed.LoanRequestProvider;
import unnamed.ContractReviewViewModelBindingKey;
import unnamed.ContractReviewViewModelKey;
import unnamed.ContractReviewViewModelKeyProvider;
import unnamed.LoanRepositoryImpl;
import unnamed.CustomerLoanServiceFactory;
import unnamed.LoadCustomerLoanUseCase;
import unnamed.DashboardFragmentInjector;
import unnamed.DashboardViewModelBindingKey;
import unnamed.DashboardViewModelKey;
import unnamed.DashboardViewModelKeyProvider;
import unnamed.DataStoreFactory;
import unnamed.DigitalSignatureAuthenticationViewModelBindingKey;
import unnamed.DigitalSignatureAuthenticationViewModelKey;
import unnamed.DigitalSignatureAuthenticationViewModelKeyProvider;
import unnamed.DigitalSignatureHelpViewModelBindingKey;
import unnamed.DigitalSignatureHelpViewModelKey;
import unnamed.DigitalSignatureHelpViewModelKeyProvider;
import unnamed.DrawSignViewModelBindingKey;
import unnamed.DrawSignViewModelFactory;
import unnamed.DrawSignViewModelInjector;
import unnamed.DrawSignViewModelKey;
import unnamed.DrawSignViewModelKeyProvider;
import unnamed.FannarHomeViewModelBindingKey;
import unnamed.FannarHomeViewModelKey;
import unnamed.FannarHomeViewModelKeyProvider;
import unnamed.FannarNetworkModule;
import unnamed.FetchTokenUseCase;
import unnamed.FormValidator;
import unnamed.GsonFactory;
import unnamed.GuaranteeInquiryResultViewModelBindingKey;
import unnamed.GuaranteeInquiryResultViewModelKey;
import unnamed.GuaranteeInquiryResultViewModelKeyProvider;
import unnamed.GuaranteeIssuerInquiryViewModelBindingKey;
import unnamed.GuaranteeIssuerInquiryViewModelKey;
import unnamed.GuaranteeIssuerInquiryViewModelKeyProvider;
import unnamed.GuaranteeResultFragmentInjector;
import unnamed.GuaranteeResultViewModelBindingKey;
import unnamed.GuaranteeResultViewModelKey;
import unnamed.GuaranteeResultViewModelKeyProvider;
import unnamed.GuaranteeSharedViewModelBindingKey;
import unnamed.GuaranteeSharedViewModelKey;
import unnamed.GuaranteeSharedViewModelKeyProvider;
import unnamed.ImageCaptureFactory;
import unnamed.InquiryPostalCodeViewModelBindingKey;
import unnamed.InquiryPostalCodeViewModelKey;
import unnamed.InquiryPostalCodeViewModelKeyProvider;
import unnamed.IntroViewModelBindingKey;
import unnamed.IntroViewModelKey;
import unnamed.IntroViewModelKeyProvider;
import unnamed.KeyStoreCsrRepository;
import dagger.internal.LazyClassKeyMap;
import unnamed.LoanListFragmentInjector;
import unnamed.LoanListViewModelBindingKey;
import unnamed.LoanListViewModelKey;
import unnamed.LoanListViewModelKeyProvider;
import unnamed.LoanModule;
import unnamed.LoginFragmentInjector;
import unnamed.BiometricLoginManager;
import unnamed.LoginUseCase;
import unnamed.SettingManagerInjector;
import unnamed.MainViewModelBindingKey;
import unnamed.MainViewModelKey;
import unnamed.MainViewModelKeyProvider;
import unnamed.NetworkInterceptorFactory;
import unnamed.NetworkModule;
import unnamed.OkHttpClientFactory;
import unnamed.PaymentResultViewModelBindingKey;
import unnamed.PaymentResultViewModelKey;
import unnamed.PaymentResultViewModelKeyProvider;
import unnamed.PreviewFactory;
import unnamed.ProfileViewModelBindingKey;
import unnamed.ProfileViewModelKey;
import unnamed.ProfileViewModelKeyProvider;
import unnamed.PromissoryDraftListViewModelBindingKey;
import unnamed.PromissoryDraftListViewModelKey;
import unnamed.PromissoryDraftListViewModelKeyProvider;
import unnamed.LoadDraftUseCase;
import unnamed.PromissoryInquiryUseCase;
import unnamed.PromissoryModule;
import unnamed.PromissoryNoteIssuanceResulViewModelBindingKey;
import unnamed.PromissoryNoteIssuanceResulViewModelKey;
import unnamed.PromissoryNoteIssuanceResulViewModelKeyProvider;
import unnamed.PromissoryNoteIssuanceResultFragmentInjector;
import unnamed.PromissoryNoteIssuanceReviewViewModelBindingKey;
import unnamed.PromissoryNoteIssuanceReviewViewModelKey;
import unnamed.PromissoryNoteIssuanceReviewViewModelKeyProvider;
import unnamed.PromissoryNoteListFragmentInjector;
import unnamed.PromissoryNoteListViewModelBindingKey;
import unnamed.PromissoryNoteListViewModelKey;
import unnamed.PromissoryNoteListViewModelKeyProvider;
import unnamed.PromissoryNoteReceiverInfoViewModelBindingKey;
import unnamed.PromissoryNoteReceiverInfoViewModelKey;
import unnamed.PromissoryNoteReceiverInfoViewModelKeyProvider;
import unnamed.PromissoryNoteSelectionViewModelBindingKey;
import unnamed.PromissoryNoteSelectionViewModelKey;
import unnamed.PromissoryNoteSelectionViewModelKeyProvider;
import unnamed.CancelPromissoryUseCase;
import unnamed.PromissoryNoteWagePaymentViewModelBindingKey;
import unnamed.PromissoryNoteWagePaymentViewModelKey;
import unnamed.PromissoryNoteWagePaymentViewModelKeyProvider;
import unnamed.PromissoryRepositoryImpl;
import unnamed.PromissoryServiceFactory;
import unnamed.RAServiceFactory;
import unnamed.RecordVideoViewModelBindingKey;
import unnamed.RecordVideoViewModelKey;
import unnamed.RecordVideoViewModelKeyProvider;
import unnamed.RecorderFactory;
import unnamed.RegisterUserUseCase;
import unnamed.RegisterViewModelBindingKey;
import unnamed.RegisterViewModelKey;
import unnamed.RegisterViewModelKeyProvider;
import unnamed.RequestAuthenticator;
import unnamed.ResponseConverter;
import unnamed.ResponseConverterFactory;
import unnamed.RetrofitFactory;
import unnamed.SaveCredentialUseCase;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import unnamed.PublishFlowUseCase;
import unnamed.SelectAmountViewModelBindingKey;
import unnamed.SelectAmountViewModelKey;
import unnamed.SelectAmountViewModelKeyProvider;
import unnamed.SelfieAuthorizationRepositoryImpl;
import unnamed.SettingManagerImpl;
import unnamed.SettingsFragmentInjector;
import unnamed.SettingsViewModelBindingKey;
import unnamed.SettingsViewModelKey;
import unnamed.SettingsViewModelKeyProvider;
import unnamed.SharedDataViewModelBindingKey;
import unnamed.SharedDataViewModelKey;
import unnamed.SharedDataViewModelKeyProvider;
import unnamed.RevokeCertificateUseCase;
import unnamed.SignDetailScreenViewModelBindingKey;
import unnamed.SignDetailScreenViewModelKey;
import unnamed.SignDetailScreenViewModelKeyProvider;
import unnamed.GetHistoryDetailsUseCase;
import unnamed.HistoryRepositoryImpl;
import unnamed.BiometricSigner;
import unnamed.GetCertsHistoryUseCase;
import unnamed.SignsHistoryViewModelBindingKey;
import unnamed.SignsHistoryViewModelKey;
import unnamed.SignsHistoryViewModelKeyProvider;
import unnamed.SplashViewModelBindingKey;
import unnamed.SplashViewModelKey;
import unnamed.SplashViewModelKeyProvider;
import unnamed.SubmissionSharedViewModelBindingKey;
import unnamed.SubmissionSharedViewModelKey;
import unnamed.SubmissionSharedViewModelKeyProvider;
import unnamed.TakeSelfieViewModelBindingKey;
import unnamed.TakeSelfieViewModelKey;
import unnamed.TakeSelfieViewModelKeyProvider;
import unnamed.ThemeBottomSheetDialog;
import unnamed.ThemeBottomSheetDialogInjector;
import unnamed.UserInfoModule;
import unnamed.UserInfoRepository;
import unnamed.UserInfoServiceFactory;
import unnamed.UserRepositoryImpl;
import unnamed.VerifyUserUseCase;
import unnamed.VideoCaptureFactory;

/**
 * Holds only the static builder() entry point and the nested component and builder classes; it
 * keeps no state of its own and no code here creates an instance of it.
 */
public abstract class DaggerAppComponent {
   /**
    * Returns a new Builder on each call. The caller must set applicationModule before calling
    * build(), or the requirement check in build() throws.
    */
   public static DaggerAppComponent.Builder builder() {
      return new DaggerAppComponent.Builder();
   }

   /**
    * Collects the Activity for a new activity component. The app and retained components are fixed
    * by the constructor, so every activity component this builder makes hangs under the same
    * retained component.
    */
   public static final class ActivityComponentBuilderImpl implements SepahMobilePlusApplication_HiltComponents$ActivityC.Builder {
      /**
       * Stays null until activity() is called; build() checks it, so calling build() first fails.
       */
      public Activity activity;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;
      public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public ActivityComponentBuilderImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl) {
         this.appComponentImpl = appComponentImpl;
         this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      }

      @Override
      public DaggerAppComponent.ActivityComponentBuilderImpl activity(Activity activity) {
         // checkNotNull rejects a null activity at this call, so the error points at activity()
         // rather than surfacing later in build().
         this.activity = (Activity)Preconditions.checkNotNull(activity);
         return this;
      }

      @Override
      public SepahMobilePlusApplication_HiltComponents$ActivityC build() {
         // Throws if activity() was never called. Each build() makes a new ActivityComponentImpl,
         // so calling it twice gives two separate components that share the same parents.
         Preconditions.checkBuilderRequirement(this.activity, Activity.class);
         return new DaggerAppComponent.ActivityComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activity);
      }
   }

   /**
    * Activity-level component. It keeps no activity-scoped providers of its own: it hands out
    * view-model factory objects and fragment component builders, and injects MainActivity with the
    * app-wide SettingManager.
    */
   public static final class ActivityComponentImpl extends SepahMobilePlusApplication_HiltComponents$ActivityC {
      /**
       * Self reference handed to each FragmentComponentBuilderImpl so fragment components can
       * delegate back to this activity component.
       */
      public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl = this;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;
      public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public ActivityComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
         this.appComponentImpl = appComponentImpl;
         this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new DaggerAppComponent.ViewModelComponentBuilderImpl(this.appComponentImpl, this.activityRetainedComponentImpl));
      }

      @Override
      public Map getViewModelKeys() {
         // Lists 38 view model keys, one for each view model that
         // ViewModelComponentImpl.getHiltViewModelMap can build, and builderWithExpectedSize(38)
         // matches that count. Guava's ImmutableMap builder throws on build() if the same key is
         // put twice, so every KEY constant must be distinct. Keep this list in step with
         // getHiltViewModelMap when adding or removing a view model. The values come from each
         // KeyProvider.provide().
         return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(38)
               .put(AuthViewModelKey.KEY, AuthViewModelKeyProvider.provide())
               .put(BankSelectionViewModelKey.KEY, BankSelectionViewModelKeyProvider.provide())
               .put(BaseViewModelKey.KEY, BaseViewModelKeyProvider.provide())
               .put(ContractInquiryViewModelKey.KEY, ContractInquiryViewModelKeyProvider.provide())
               .put(ContractResultViewModelKey.KEY, ContractResultViewModelKeyProvider.provide())
               .put(ContractReviewViewModelKey.KEY, ContractReviewViewModelKeyProvider.provide())
               .put(DashboardViewModelKey.KEY, DashboardViewModelKeyProvider.provide())
               .put(DigitalSignatureAuthenticationViewModelKey.KEY, DigitalSignatureAuthenticationViewModelKeyProvider.provide())
               .put(DigitalSignatureHelpViewModelKey.KEY, DigitalSignatureHelpViewModelKeyProvider.provide())
               .put(DrawSignViewModelKey.KEY, DrawSignViewModelKeyProvider.provide())
               .put(FannarHomeViewModelKey.KEY, FannarHomeViewModelKeyProvider.provide())
               .put(GuaranteeInquiryResultViewModelKey.KEY, GuaranteeInquiryResultViewModelKeyProvider.provide())
               .put(GuaranteeIssuerInquiryViewModelKey.KEY, GuaranteeIssuerInquiryViewModelKeyProvider.provide())
               .put(GuaranteeResultViewModelKey.KEY, GuaranteeResultViewModelKeyProvider.provide())
               .put(GuaranteeSharedViewModelKey.KEY, GuaranteeSharedViewModelKeyProvider.provide())
               .put(InquiryPostalCodeViewModelKey.KEY, InquiryPostalCodeViewModelKeyProvider.provide())
               .put(IntroViewModelKey.KEY, IntroViewModelKeyProvider.provide())
               .put(LoanListViewModelKey.KEY, LoanListViewModelKeyProvider.provide())
               .put(MainViewModelKey.KEY, MainViewModelKeyProvider.provide())
               .put(PaymentResultViewModelKey.KEY, PaymentResultViewModelKeyProvider.provide())
               .put(ProfileViewModelKey.KEY, ProfileViewModelKeyProvider.provide())
               .put(PromissoryDraftListViewModelKey.KEY, PromissoryDraftListViewModelKeyProvider.provide())
               .put(PromissoryNoteIssuanceResulViewModelKey.KEY, PromissoryNoteIssuanceResulViewModelKeyProvider.provide())
               .put(PromissoryNoteIssuanceReviewViewModelKey.KEY, PromissoryNoteIssuanceReviewViewModelKeyProvider.provide())
               .put(PromissoryNoteListViewModelKey.KEY, PromissoryNoteListViewModelKeyProvider.provide())
               .put(PromissoryNoteReceiverInfoViewModelKey.KEY, PromissoryNoteReceiverInfoViewModelKeyProvider.provide())
               .put(PromissoryNoteSelectionViewModelKey.KEY, PromissoryNoteSelectionViewModelKeyProvider.provide())
               .put(PromissoryNoteWagePaymentViewModelKey.KEY, PromissoryNoteWagePaymentViewModelKeyProvider.provide())
               .put(RecordVideoViewModelKey.KEY, RecordVideoViewModelKeyProvider.provide())
               .put(RegisterViewModelKey.KEY, RegisterViewModelKeyProvider.provide())
               .put(SelectAmountViewModelKey.KEY, SelectAmountViewModelKeyProvider.provide())
               .put(SettingsViewModelKey.KEY, SettingsViewModelKeyProvider.provide())
               .put(SharedDataViewModelKey.KEY, SharedDataViewModelKeyProvider.provide())
               .put(SignDetailScreenViewModelKey.KEY, SignDetailScreenViewModelKeyProvider.provide())
               .put(SignsHistoryViewModelKey.KEY, SignsHistoryViewModelKeyProvider.provide())
               .put(SplashViewModelKey.KEY, SplashViewModelKeyProvider.provide())
               .put(SubmissionSharedViewModelKey.KEY, SubmissionSharedViewModelKeyProvider.provide())
               .put(TakeSelfieViewModelKey.KEY, TakeSelfieViewModelKeyProvider.provide())
               .build());
      }

      /**
       * Delegates to injectMainActivityMembers. The activity receives the cached app-wide
       * SettingManager, so every MainActivity shares one instance with the fragments and the theme
       * dialog.
       */
      @Override
      public void inject(MainActivity activity) {
         this.injectMainActivityMembers(activity);
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
         return new DaggerAppComponent.ViewModelComponentBuilderImpl(this.appComponentImpl, this.activityRetainedComponentImpl);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
         return new DaggerAppComponent.FragmentComponentBuilderImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl);
      }

      /**
       * Reads settingManagerProvider, the DoubleCheck-wrapped field, not
       * settingManagerImplProvider, which would build a new SettingManagerImpl on each get(). This
       * way MainActivity gets the shared instance. Returns the same activity for chaining.
       */
      public final MainActivity injectMainActivityMembers(MainActivity activity) {
         SettingManagerInjector.injectSettingManager(activity, (SettingManager)this.appComponentImpl.settingManagerProvider.get());
         return activity;
      }
   }

   /**
    * Collects the Fragment for a new fragment component. The three parent components are fixed
    * when ActivityComponentImpl.fragmentComponentBuilder creates this builder.
    */
   public static final class FragmentComponentBuilderImpl implements SepahMobilePlusApplication_HiltComponents$FragmentC.Builder {
      public Fragment fragment;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;
      public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;
      public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;

      public FragmentComponentBuilderImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, DaggerAppComponent.ActivityComponentImpl activityComponentImpl) {
         this.appComponentImpl = appComponentImpl;
         this.activityRetainedComponentImpl = activityRetainedComponentImpl;
         this.activityComponentImpl = activityComponentImpl;
      }

      @Override
      public SepahMobilePlusApplication_HiltComponents$FragmentC build() {
         // Throws if fragment() was not called first. Each build() gives a new
         // FragmentComponentImpl with its own empty BiometricLoginManager cache.
         Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
         return new DaggerAppComponent.FragmentComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragment);
      }

      @Override
      public DaggerAppComponent.FragmentComponentBuilderImpl fragment(Fragment fragment) {
         // Null fragments are rejected here, so build() only sees a non-null fragment.
         this.fragment = (Fragment)Preconditions.checkNotNull(fragment);
         return this;
      }
   }

   /**
    * Fragment-level component. Its only state of its own is loginPreferenceProvider; every other
    * value it injects comes from the app component's cached providers.
    */
   public static final class FragmentComponentImpl extends SepahMobilePlusApplication_HiltComponents$FragmentC {
      /**
       * Assigned in initialize() during construction and read by injectLogin and injectSettings;
       * null before the constructor finishes.
       */
      public Provider loginPreferenceProvider;
      /**
       * Self reference passed to this component's SwitchingProvider.
       */
      public final DaggerAppComponent.FragmentComponentImpl fragmentComponentImpl = this;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;
      public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;
      public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;

      public FragmentComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, DaggerAppComponent.ActivityComponentImpl activityComponentImpl, Fragment fragment) {
         this.appComponentImpl = appComponentImpl;
         this.activityRetainedComponentImpl = activityRetainedComponentImpl;
         this.activityComponentImpl = activityComponentImpl;
         // initialize must run inside the constructor. Until it does, loginPreferenceProvider is
         // null and injectLogin or injectSettings would throw NullPointerException.
         this.initialize(fragment);
      }

      /**
       * The body is empty, so this call injects nothing into ProfileFragment. The same holds for
       * every inject method in this class whose body is empty.
       */
      @Override
      public void inject(ProfileFragment fragment) {
      }

      @Override
      public void inject(WalletAboutUsFragment fragment) {
      }

      @Override
      public void injectCredentialFragment(CredentialFragment fragment) {
      }

      @Override
      public void injectPromissoryNoteSelectionFragment(PromissoryNoteSelectionFragment fragment) {
      }

      @Override
      public void injectContractReviewFragment(ContractReviewFragment fragment) {
      }

      @Override
      public void inject(PromissoryWagePaymentDialog fragment) {
      }

      /**
       * Wraps a SwitchingProvider with id 0, the only id that this fragment SwitchingProvider
       * accepts. The DoubleCheck cache means injectLogin and injectSettings called on the same
       * fragment component receive the same BiometricLoginManager object.
       */
      public final void initialize(Fragment fragment) {
         // loginPreferenceProvider is wrapped per FragmentComponentImpl. LoginFragment and
         // SettingsFragment in separate fragment components each build their own BiometricLoginManager
         // on first use.
         this.loginPreferenceProvider = DoubleCheck.provider(new DaggerAppComponent.FragmentComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragmentComponentImpl, 0));
      }

      /**
       * Injects the cached Application from applicationProvider, cast to the app's application
       * class; the cast throws ClassCastException if ApplicationContextModule holds any other
       * Application type. Returns the same fragment unchanged apart from that field.
       */
      public final ContractResultFragment injectContractResult(ContractResultFragment fragment) {
         ContractResultFragmentInjector.injectApplication(fragment, (SepahMobilePlusApplication)this.appComponentImpl.applicationProvider.get());
         return fragment;
      }

      /**
       * Gives the fragment the cached SettingManager that MainActivity and ThemeBottomSheetDialog
       * also receive.
       */
      public final DashboardFragment injectDashboard(DashboardFragment fragment) {
         DashboardFragmentInjector.injectSettingManager(fragment, (SettingManager)this.appComponentImpl.settingManagerProvider.get());
         return fragment;
      }

      /**
       * Same pattern as injectContractResult: the shared application object is set, then the
       * fragment is returned.
       */
      public final GuaranteeResultFragment injectGuaranteeResult(GuaranteeResultFragment fragment) {
         GuaranteeResultFragmentInjector.injectApplication(fragment, (SepahMobilePlusApplication)this.appComponentImpl.applicationProvider.get());
         return fragment;
      }

      /**
       * Same pattern as injectContractResult, for the loan list screen.
       */
      public final LoanListFragment injectLoanList(LoanListFragment fragment) {
         LoanListFragmentInjector.injectApplication(fragment, (SepahMobilePlusApplication)this.appComponentImpl.applicationProvider.get());
         return fragment;
      }

      /**
       * Takes the BiometricLoginManager from this component's cache. The first call to either
       * injectLogin or injectSettings builds it, and any later call on the same component gets
       * that object.
       */
      public final LoginFragment injectLogin(LoginFragment fragment) {
         LoginFragmentInjector.injectLoginPreference(fragment, (BiometricLoginManager)this.loginPreferenceProvider.get());
         return fragment;
      }

      /**
       * Same pattern as injectContractResult, for the issuance result screen.
       */
      public final PromissoryNoteIssuanceResultFragment injectIssuanceResult(PromissoryNoteIssuanceResultFragment fragment) {
         PromissoryNoteIssuanceResultFragmentInjector.injectApplication(fragment, (SepahMobilePlusApplication)this.appComponentImpl.applicationProvider.get());
         return fragment;
      }

      /**
       * Same pattern as injectContractResult, for the promissory note list screen.
       */
      public final PromissoryNoteListFragment injectPromissoryNoteList(PromissoryNoteListFragment fragment) {
         PromissoryNoteListFragmentInjector.injectApplication(fragment, (SepahMobilePlusApplication)this.appComponentImpl.applicationProvider.get());
         return fragment;
      }

      /**
       * Shares the cached BiometricLoginManager with injectLogin within this fragment component.
       */
      public final SettingsFragment injectSettings(SettingsFragment fragment) {
         SettingsFragmentInjector.injectLoginPreference(fragment, (BiometricLoginManager)this.loginPreferenceProvider.get());
         return fragment;
      }

      /**
       * Sets the shared SettingManager on the dialog and returns it; the value comes from the app
       * component, not from this fragment component.
       */
      public final ThemeBottomSheetDialog injectThemeBottomSheet(ThemeBottomSheetDialog dialog) {
         ThemeBottomSheetDialogInjector.injectSettingManager(dialog, (SettingManager)this.appComponentImpl.settingManagerProvider.get());
         return dialog;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         return this.activityComponentImpl.getHiltInternalFactoryFactory();
      }

      @Override
      public void injectContractResultFragment(ContractResultFragment fragment) {
         this.injectContractResult(fragment);
      }

      @Override
      public void injectFannarFragment(FannarFragment fragment) {
      }

      @Override
      public void injectSelectAmountForBankFragment(SelectAmountForBankFragment fragment) {
      }

      @Override
      public void inject(DigitalSignatureHelpFragment fragment) {
      }

      @Override
      public void inject(PromissoryDraftListFragment fragment) {
      }

      @Override
      public void inject(GuaranteeInquiryResultFragment fragment) {
      }

      @Override
      public void inject(BankSelectionFragment fragment) {
      }

      @Override
      public void inject(PromissoryNoteListFragment fragment) {
         this.injectPromissoryNoteList(fragment);
      }

      @Override
      public void inject(PromissoryPaymentResultFragment fragment) {
      }

      @Override
      public void injectContractInquiryFragment(ContractInquiryFragment fragment) {
      }

      @Override
      public void injectAboutUsFragment(AboutUsFragment fragment) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
         this.injectSettings(fragment);
      }

      @Override
      public void injectPersonalInfoFragment(PersonalInfoFragment fragment) {
      }

      @Override
      public void injectPromissoryNoteIssuanceResultFragment(PromissoryNoteIssuanceResultFragment fragment) {
         this.injectIssuanceResult(fragment);
      }

      @Override
      public void inject(PromissoryNoteIssuanceReviewFragment fragment) {
      }

      @Override
      public void inject(GuaranteeIssuerInquiryFragment fragment) {
      }

      @Override
      public void inject(ThemeBottomSheetDialog dialog) {
         this.injectThemeBottomSheet(dialog);
      }

      @Override
      public void injectSplashFragment(SplashFragment fragment) {
      }

      @Override
      public void inject(InquiryPostalCodeDialogFragment fragment) {
      }

      @Override
      public void injectLoginFragment(LoginFragment fragment) {
         this.injectLogin(fragment);
      }

      @Override
      public void inject(DigitalSignatureAuthenticationFragment fragment) {
      }

      @Override
      public void injectLoanListFragment(LoanListFragment fragment) {
         this.injectLoanList(fragment);
      }

      @Override
      public void injectDashboardFragment(DashboardFragment fragment) {
         this.injectDashboard(fragment);
      }

      @Override
      public void inject(GuaranteeResultFragment fragment) {
         this.injectGuaranteeResult(fragment);
      }

      @Override
      public void inject(PromissoryNoteReceiverInfoFragment fragment) {
      }

      /**
       * Provider for fragment-scoped objects, dispatched on id. Only id 0 is defined, and it
       * builds a BiometricLoginManager.
       */
      public static final class SwitchingProvider implements Provider {
         public final DaggerAppComponent.AppComponentImpl appComponentImpl;
         public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;
         public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;
         public final DaggerAppComponent.FragmentComponentImpl fragmentComponentImpl;
         /**
          * Fixed at construction; it decides what get() builds.
          */
         public final int id;

         public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, DaggerAppComponent.ActivityComponentImpl activityComponentImpl, DaggerAppComponent.FragmentComponentImpl fragmentComponentImpl, int id) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.fragmentComponentImpl = fragmentComponentImpl;
            this.id = id;
         }

         @Override
         public Object get() {
            // Any id other than 0 throws an AssertionError whose message is the id. For example, a
            // provider created with id 1 constructs without error but fails on its first get().
            if (this.id != 0) {
               throw new AssertionError(this.id);
            }
            // Builds a new BiometricLoginManager from the application context on every call.
            // Caching comes only from the DoubleCheck wrapper set up in initialize.
            return new BiometricLoginManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
         }
      }
   }

   /**
    * Collects the SavedStateHandle and ViewModelLifecycle for one view model component. Both are
    * required, and the two parent components are fixed by the constructor.
    */
   public static final class ViewModelComponentBuilderImpl implements SepahMobilePlusApplication_HiltComponents$ViewModelC.Builder {
      public SavedStateHandle savedStateHandle;
      public ViewModelLifecycle lifecycle;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;
      public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public ViewModelComponentBuilderImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl) {
         this.appComponentImpl = appComponentImpl;
         this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      }

      @Override
      public SepahMobilePlusApplication_HiltComponents$ViewModelC build() {
         // Both requirement checks run before anything is constructed, so a missing handle or
         // lifecycle fails here without leaving a half-built component.
         Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
         Preconditions.checkBuilderRequirement(this.lifecycle, ViewModelLifecycle.class);
         // Creates a new CameraUseCases for each build, so camera objects cached in one view model
         // component are never seen by another.
         return new DaggerAppComponent.ViewModelComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, new CameraUseCases(), this.savedStateHandle, this.lifecycle);
      }

      @Override
      public DaggerAppComponent.ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
         // Null handles are rejected at the setter, before build() runs.
         this.savedStateHandle = (SavedStateHandle)Preconditions.checkNotNull(savedStateHandle);
         return this;
      }

      @Override
      public DaggerAppComponent.ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
         // Null lifecycles are rejected at the setter.
         this.lifecycle = (ViewModelLifecycle)Preconditions.checkNotNull(lifecycle);
         return this;
      }
   }

   /**
    * Per-view-model component. It holds one SwitchingProvider per view model, five
    * DoubleCheck-cached camera providers, and the SavedStateHandle and CameraUseCases given at
    * build. Its helper methods build a new use case on each call, around repositories taken from
    * the app component.
    */
   public static final class ViewModelComponentImpl extends SepahMobilePlusApplication_HiltComponents$ViewModelC {
      /**
       * The view model provider fields are not wrapped in DoubleCheck, so every get() builds a new
       * view model object.
       */
      public Provider promissoryDraftListViewModelProvider;
      public Provider promissoryIssuanceResultViewModelProvider;
      public Provider promissoryIssuanceReviewViewModelProvider;
      public Provider promissoryNoteListViewModelProvider;
      public Provider promissoryReceiverInfoViewModelProvider;
      public Provider promissorySelectionViewModelProvider;
      public Provider promissoryWagePaymentViewModelProvider;
      /**
       * Ids 29 to 33 are wrapped in DoubleCheck, so this component holds at most one
       * CameraSelector, Recorder, VideoCapture, ImageCapture and Preview, each built on its first
       * get().
       */
      public Provider cameraSelectorProvider;
      public Provider recorderProvider;
      public Provider videoCaptureProvider;
      public Provider imageCaptureProvider;
      public Provider previewProvider;
      public Provider recordVideoViewModelProvider;
      public Provider registerViewModelProvider;
      public Provider selectAmountViewModelProvider;
      public Provider settingsViewModelProvider;
      public Provider sharedDataViewModelProvider;
      public Provider signDetailViewModelProvider;
      public Provider signsHistoryViewModelProvider;
      public Provider splashViewModelProvider;
      public Provider submissionSharedViewModelProvider;
      public Provider takeSelfieViewModelProvider;
      public Provider authViewModelProvider;
      public Provider bankSelectionViewModelProvider;
      public Provider baseViewModelProvider;
      public Provider contractInquiryViewModelProvider;
      public Provider contractResultViewModelProvider;
      public Provider contractReviewViewModelProvider;
      public Provider dashboardViewModelProvider;
      public Provider digitalSignatureAuthenticationViewModelProvider;
      public Provider digitalSignatureHelpViewModelProvider;
      public Provider drawSignViewModelProvider;
      public Provider fannarHomeViewModelProvider;
      public Provider guaranteeInquiryResultViewModelProvider;
      public Provider guaranteeIssuerInquiryViewModelProvider;
      public Provider guaranteeResultViewModelProvider;
      public Provider guaranteeSharedViewModelProvider;
      public Provider inquiryPostalCodeViewModelProvider;
      public Provider introViewModelProvider;
      public Provider loanListViewModelProvider;
      public Provider mainViewModelProvider;
      public Provider paymentResultViewModelProvider;
      public Provider profileViewModelProvider;
      /**
       * Self reference given to each SwitchingProvider so its cases can call this component's
       * helper methods.
       */
      public final DaggerAppComponent.ViewModelComponentImpl viewModelComponentImpl = this;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;
      public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;
      /**
       * The handle passed at build. Cases 23, 37 and 38 all receive this same object.
       */
      public final SavedStateHandle savedStateHandle;
      /**
       * Passed to the camera factories for ids 29 to 33; one object per component.
       */
      public final CameraUseCases cameraUseCases;

      public ViewModelComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, CameraUseCases cameraUseCases, SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
         this.appComponentImpl = appComponentImpl;
         this.activityRetainedComponentImpl = activityRetainedComponentImpl;
         this.savedStateHandle = savedStateHandle;
         this.cameraUseCases = cameraUseCases;
         // Both initialize methods must finish before any provider is read. For example,
         // initialize2 sets recorderProvider, which the VideoCapture case (id 30) reads inside
         // get().
         this.initialize(cameraUseCases, savedStateHandle, lifecycle);
         this.initialize2(cameraUseCases, savedStateHandle, lifecycle);
      }

      /**
       * Use cases are built on each call and never shared between view models. Only the
       * repositories they wrap may come from wrapped app-level providers. This one wraps a new
       * LoanRepositoryImpl.
       */
      public LoanRequestProvider contractReviewUseCase() {
         // Only ContractReviewViewModel (case 5) calls this method.
         return new LoanRequestProvider(this.appComponentImpl.customerLoanRepositoryImpl());
      }

      /**
       * Built fresh for RegisterViewModel (case 34) around the cached AuthenticationRepository,
       * which all the auth use cases here share.
       */
      public VerifyUserUseCase verifyUserUseCase() {
         return new VerifyUserUseCase((AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get());
      }

      @Override
      public Map getHiltViewModelMap() {
         return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(38)
               .put(AuthViewModelBindingKey.KEY, this.authViewModelProvider)
               .put(BankSelectionViewModelBindingKey.KEY, this.bankSelectionViewModelProvider)
               .put(BaseViewModelBindingKey.KEY, this.baseViewModelProvider)
               .put(ContractInquiryViewModelBindingKey.KEY, this.contractInquiryViewModelProvider)
               .put(ContractResultViewModelBindingKey.KEY, this.contractResultViewModelProvider)
               .put(ContractReviewViewModelBindingKey.KEY, this.contractReviewViewModelProvider)
               .put(DashboardViewModelBindingKey.KEY, this.dashboardViewModelProvider)
               .put(DigitalSignatureAuthenticationViewModelBindingKey.KEY, this.digitalSignatureAuthenticationViewModelProvider)
               .put(DigitalSignatureHelpViewModelBindingKey.KEY, this.digitalSignatureHelpViewModelProvider)
               .put(DrawSignViewModelBindingKey.KEY, this.drawSignViewModelProvider)
               .put(FannarHomeViewModelBindingKey.KEY, this.fannarHomeViewModelProvider)
               .put(GuaranteeInquiryResultViewModelBindingKey.KEY, this.guaranteeInquiryResultViewModelProvider)
               .put(GuaranteeIssuerInquiryViewModelBindingKey.KEY, this.guaranteeIssuerInquiryViewModelProvider)
               .put(GuaranteeResultViewModelBindingKey.KEY, this.guaranteeResultViewModelProvider)
               .put(GuaranteeSharedViewModelBindingKey.KEY, this.guaranteeSharedViewModelProvider)
               .put(InquiryPostalCodeViewModelBindingKey.KEY, this.inquiryPostalCodeViewModelProvider)
               .put(IntroViewModelBindingKey.KEY, this.introViewModelProvider)
               .put(LoanListViewModelBindingKey.KEY, this.loanListViewModelProvider)
               .put(MainViewModelBindingKey.KEY, this.mainViewModelProvider)
               .put(PaymentResultViewModelBindingKey.KEY, this.paymentResultViewModelProvider)
               .put(ProfileViewModelBindingKey.KEY, this.profileViewModelProvider)
               .put(PromissoryDraftListViewModelBindingKey.KEY, this.promissoryDraftListViewModelProvider)
               .put(PromissoryNoteIssuanceResulViewModelBindingKey.KEY, this.promissoryIssuanceResultViewModelProvider)
               .put(PromissoryNoteIssuanceReviewViewModelBindingKey.KEY, this.promissoryIssuanceReviewViewModelProvider)
               .put(PromissoryNoteListViewModelBindingKey.KEY, this.promissoryNoteListViewModelProvider)
               .put(PromissoryNoteReceiverInfoViewModelBindingKey.KEY, this.promissoryReceiverInfoViewModelProvider)
               .put(PromissoryNoteSelectionViewModelBindingKey.KEY, this.promissorySelectionViewModelProvider)
               .put(PromissoryNoteWagePaymentViewModelBindingKey.KEY, this.promissoryWagePaymentViewModelProvider)
               .put(RecordVideoViewModelBindingKey.KEY, this.recordVideoViewModelProvider)
               .put(RegisterViewModelBindingKey.KEY, this.registerViewModelProvider)
               .put(SelectAmountViewModelBindingKey.KEY, this.selectAmountViewModelProvider)
               .put(SettingsViewModelBindingKey.KEY, this.settingsViewModelProvider)
               .put(SharedDataViewModelBindingKey.KEY, this.sharedDataViewModelProvider)
               .put(SignDetailScreenViewModelBindingKey.KEY, this.signDetailViewModelProvider)
               .put(SignsHistoryViewModelBindingKey.KEY, this.signsHistoryViewModelProvider)
               .put(SplashViewModelBindingKey.KEY, this.splashViewModelProvider)
               .put(SubmissionSharedViewModelBindingKey.KEY, this.submissionSharedViewModelProvider)
               .put(TakeSelfieViewModelBindingKey.KEY, this.takeSelfieViewModelProvider)
               .build());
      }

      @Override
      public Map getHiltViewModelAssistedMap() {
         return ImmutableMap.of();
      }

      /**
       * Creates a new CameraManager2 on each call and fills its camera fields from the cached
       * providers. RecordVideoViewModel and TakeSelfieViewModel built from the same component
       * would get two managers that share one CameraSelector, VideoCapture, ImageCapture and
       * Preview.
       */
      public CameraManager2 cameraManager() {
         return this.injectCameraManager(CameraManagerFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule)));
      }

      /**
       * Cases 21 and 23 each call this, so each view model gets its own CancelPromissoryUseCase
       * over the one cached PromissoryRepository.
       */
      public CancelPromissoryUseCase promissoryNoteUseCase() {
         return new CancelPromissoryUseCase((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
      }

      /**
       * Wraps a new CertificateRepositoryImpl on every call; DrawSignViewModel (case 9) is the
       * only caller.
       */
      public CertificateVerifier certificateUseCase() {
         return new CertificateVerifier(this.appComponentImpl.certificateRepositoryImpl());
      }

      /**
       * A new use case over the cached AuthenticationRepository; only AuthViewModel (case 0) uses
       * it.
       */
      public FetchTokenUseCase fetchTokenUseCase() {
         return new FetchTokenUseCase((AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get());
      }

      /**
       * Wraps a new HistoryRepositoryImpl; used by SignsHistoryViewModel (case 39).
       */
      public GetCertsHistoryUseCase signsHistoryUseCase() {
         return new GetCertsHistoryUseCase(this.appComponentImpl.signRepositoryImpl());
      }

      /**
       * Wraps a new HistoryRepositoryImpl, separate from the one inside signsHistoryUseCase; used
       * by SignDetailScreenViewModel (case 38).
       */
      public GetHistoryDetailsUseCase signDetailUseCase() {
         return new GetHistoryDetailsUseCase(this.appComponentImpl.signRepositoryImpl());
      }

      /**
       * A new use case over the cached AuthenticationRepository, for AuthViewModel.
       */
      public CheckUserUseCase checkUserUseCase() {
         return new CheckUserUseCase((AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get());
      }

      /**
       * Assigns ids 0 to 24, none wrapped in DoubleCheck. Each id must match the case of the same
       * number in SwitchingProvider.get(); for example, id 0 builds AuthViewModel and id 24 builds
       * PromissoryNoteListViewModel.
       */
      public final void initialize(CameraUseCases cameraUseCases, SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
         this.authViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 0);
         this.bankSelectionViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 1);
         this.baseViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 2);
         this.contractInquiryViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 3);
         this.contractResultViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 4);
         this.contractReviewViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 5);
         this.dashboardViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 6);
         this.digitalSignatureAuthenticationViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 7);
         this.digitalSignatureHelpViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 8);
         this.drawSignViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 9);
         this.fannarHomeViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 10);
         this.guaranteeInquiryResultViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 11);
         this.guaranteeIssuerInquiryViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 12);
         this.guaranteeResultViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 13);
         this.guaranteeSharedViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 14);
         this.inquiryPostalCodeViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 15);
         this.introViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 16);
         this.loanListViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 17);
         this.mainViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 18);
         this.paymentResultViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 19);
         this.profileViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 20);
         this.promissoryDraftListViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 21);
         this.promissoryIssuanceResultViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 22);
         this.promissoryIssuanceReviewViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 23);
         this.promissoryNoteListViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 24);
      }

      /**
       * Assigns ids 25 to 42. The camera ids 29 to 33 are the only view-model-level providers
       * wrapped in DoubleCheck.
       */
      public final void initialize2(CameraUseCases cameraUseCases, SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
         this.promissoryReceiverInfoViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 25);
         this.promissorySelectionViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 26);
         this.promissoryWagePaymentViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 27);
         this.cameraSelectorProvider = DoubleCheck.provider(new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 29));
         this.recorderProvider = DoubleCheck.provider(new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 31));
         // VideoCapture (id 30) takes the Recorder from recorderProvider inside its get(), so the
         // cached VideoCapture and any other reader of recorderProvider share one Recorder.
         this.videoCaptureProvider = DoubleCheck.provider(new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 30));
         this.imageCaptureProvider = DoubleCheck.provider(new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 32));
         this.previewProvider = DoubleCheck.provider(new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 33));
         // RecordVideoViewModel uses id 28, a lower number than the camera ids even though it is
         // assigned after them; the id, not the order of assignment, selects the case.
         this.recordVideoViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 28);
         this.registerViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 34);
         this.selectAmountViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 35);
         this.settingsViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 36);
         this.sharedDataViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 37);
         this.signDetailViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 38);
         this.signsHistoryViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 39);
         this.splashViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 40);
         this.submissionSharedViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 41);
         this.takeSelfieViewModelProvider = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, this.viewModelComponentImpl, 42);
      }

      /**
       * Sets four fields through CameraManagerInjector from the cached providers and returns the
       * same manager. The Recorder is not set directly; it is used only to build the VideoCapture.
       */
      public final CameraManager2 injectCameraManager(CameraManager2 cameraManager) {
         CameraManagerInjector.injectCameraSelector(cameraManager, (CameraSelector)this.cameraSelectorProvider.get());
         CameraManagerInjector.injectVideoCapture(cameraManager, (VideoCapture)this.videoCaptureProvider.get());
         CameraManagerInjector.injectImageCapture(cameraManager, (ImageCapture)this.imageCaptureProvider.get());
         CameraManagerInjector.injectPreview(cameraManager, (Preview)this.previewProvider.get());
         return cameraManager;
      }

      /**
       * Sets a new BiometricSigner only after DrawSignViewModelFactory.newInstance has returned,
       * so the view model's constructor runs before this value is set.
       */
      public final DrawSignViewModel injectDrawSignViewModel(DrawSignViewModel viewModel) {
         DrawSignViewModelInjector.injectSignatureKeyUseCase(viewModel, this.signatureKeyUseCase());
         return viewModel;
      }

      /**
       * A new use case over the cached PromissoryRepository; only case 23 uses it.
       */
      public PromissoryInquiryUseCase promissoryIssuanceUseCase() {
         return new PromissoryInquiryUseCase((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
      }

      /**
       * Wraps its own new CertificateRepositoryImpl, separate from the one inside
       * certificateUseCase, even when both go to the same DrawSignViewModel.
       */
      public CertificateIssuer certificateStatusUseCase() {
         return new CertificateIssuer(this.appComponentImpl.certificateRepositoryImpl());
      }

      /**
       * Wraps a new LoanRepositoryImpl; cases 3 and 17 each get their own use case.
       */
      public LoadCustomerLoanUseCase customerLoanUseCase() {
         return new LoadCustomerLoanUseCase(this.appComponentImpl.customerLoanRepositoryImpl());
      }

      /**
       * A new use case over the cached PromissoryRepository, for PromissoryDraftListViewModel
       * (case 21).
       */
      public LoadDraftUseCase promissoryDraftUseCase() {
         return new LoadDraftUseCase((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
      }

      /**
       * Each call builds a BiometricSigner with its own KeyStoreCsrRepository from the application
       * context; only injectDrawSignViewModel calls it.
       */
      public BiometricSigner signatureKeyUseCase() {
         return new BiometricSigner(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule), this.appComponentImpl.keyStoreCsrRepository());
      }

      /**
       * A new use case over the cached AuthenticationRepository, for AuthViewModel.
       */
      public LoginUseCase loginUseCase() {
         return new LoginUseCase((AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get());
      }

      /**
       * A new use case over the cached PromissoryRepository, for SelectAmountViewModel (case 35).
       */
      public PublishFlowUseCase selectAmountUseCase() {
         return new PublishFlowUseCase((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
      }

      /**
       * A new use case over the cached AuthenticationRepository, for RegisterViewModel.
       */
      public RegisterUserUseCase registerUserUseCase() {
         return new RegisterUserUseCase((AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get());
      }

      /**
       * A new use case over the cached AuthenticationRepository, for AuthViewModel.
       */
      public SaveCredentialUseCase saveCredentialUseCase() {
         return new SaveCredentialUseCase((AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get());
      }

      /**
       * Wraps a new CertificateRepositoryImpl; used by SignDetailScreenViewModel (case 38).
       */
      public RevokeCertificateUseCase signCertificateUseCase() {
         return new RevokeCertificateUseCase(this.appComponentImpl.certificateRepositoryImpl());
      }

      /**
       * Builds the object for its id on every get(). Caching, where there is any, comes from the
       * DoubleCheck wrapper the component places around it.
       */
      public static final class SwitchingProvider implements Provider {
         public final DaggerAppComponent.AppComponentImpl appComponentImpl;
         public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;
         public final DaggerAppComponent.ViewModelComponentImpl viewModelComponentImpl;
         public final int id;

         public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, DaggerAppComponent.ViewModelComponentImpl viewModelComponentImpl, int id) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.viewModelComponentImpl = viewModelComponentImpl;
            this.id = id;
         }

         @Override
         public Object get() {
            // Cases 0 to 28 and 34 to 42 build view models; cases 29 to 33 build the camera
            // objects that are read through their cached providers.
            switch(this.id) {
            case 0:
               // AuthViewModel gets four new use cases that all wrap the one cached
               // AuthenticationRepository.
               return new AuthViewModel(this.viewModelComponentImpl.loginUseCase(), this.viewModelComponentImpl.checkUserUseCase(), this.viewModelComponentImpl.fetchTokenUseCase(), this.viewModelComponentImpl.saveCredentialUseCase());
            case 1:
               // The FormValidator is cached app-wide, so every form view model shares one
               // instance.
               return new BankSelectionViewModel((FormValidator)this.appComponentImpl.formValidatorProvider.get());
            case 2:
               return new BaseViewModel();
            case 3:
               return new ContractInquiryViewModel((FormValidator)this.appComponentImpl.formValidatorProvider.get(), this.viewModelComponentImpl.customerLoanUseCase());
            case 4:
               return new ContractResultViewModel();
            case 5:
               return new ContractReviewViewModel(this.viewModelComponentImpl.contractReviewUseCase());
            case 6:
               // Receives the cached AuthenticationRepository and a new UserRepositoryImpl, which
               // in turn builds its own UserInfoRepository.
               return new DashboardViewModel((AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get(), this.appComponentImpl.userRepositoryImpl());
            case 7:
               return new DigitalSignatureAuthenticationViewModel();
            case 8:
               return new DigitalSignatureHelpViewModel(this.appComponentImpl.userRepositoryImpl(), (AuthenticationRepository)this.appComponentImpl.authenticationRepositoryProvider.get());
            case 9:
               // Built through the factory with two certificate use cases, each over a separate
               // CertificateRepositoryImpl, then member-injected with the signer.
               return this.viewModelComponentImpl.injectDrawSignViewModel(DrawSignViewModelFactory.newInstance(this.viewModelComponentImpl.certificateStatusUseCase(), this.viewModelComponentImpl.certificateUseCase()));
            case 10:
               // Receives a new CertificateRepositoryImpl directly rather than through a use case.
               return new FannarHomeViewModel(this.appComponentImpl.certificateRepositoryImpl());
            case 11:
               return new GuaranteeInquiryResultViewModel((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
            case 12:
               return new GuaranteeIssuerInquiryViewModel((FormValidator)this.appComponentImpl.formValidatorProvider.get());
            case 13:
               return new GuaranteeResultViewModel();
            case 14:
               // Shares the cached PromissoryRepository with every other promissory view model and
               // use case.
               return new GuaranteeSharedViewModel((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
            case 15:
               // Both arguments are app-wide cached: the FormValidator and the AddressRepository
               // built on the user info service.
               return new InquiryPostalCodeViewModel((FormValidator)this.appComponentImpl.formValidatorProvider.get(), (AddressRepository)this.appComponentImpl.addressRepositoryProvider.get());
            case 16:
               return new IntroViewModel();
            case 17:
               // The view model receives a LoanRepositoryImpl directly and another one
               // inside the use case. They are two separate objects.
               return new LoanListViewModel(this.appComponentImpl.customerLoanRepositoryImpl(), this.viewModelComponentImpl.customerLoanUseCase());
            case 18:
               // Gets its own new UserRepositoryImpl; DashboardViewModel and
               // DigitalSignatureHelpViewModel get others.
               return new MainViewModel(this.appComponentImpl.userRepositoryImpl());
            case 19:
               return new PaymentResultViewModel((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
            case 20:
               return new ProfileViewModel();
            case 21:
               // Two new use cases plus the cached repository, so all three paths act on the same
               // PromissoryRepository object.
               return new PromissoryDraftListViewModel(this.viewModelComponentImpl.promissoryDraftUseCase(), this.viewModelComponentImpl.promissoryNoteUseCase(), (PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
            case 22:
               return new PromissoryNoteIssuanceResulViewModel();
            case 23:
               // Gets this component's SavedStateHandle, two new use cases and the shared
               // repository those use cases also wrap.
               return new PromissoryNoteIssuanceReviewViewModel(this.viewModelComponentImpl.savedStateHandle, this.viewModelComponentImpl.promissoryIssuanceUseCase(), this.viewModelComponentImpl.promissoryNoteUseCase(), (PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
            case 24:
               return new PromissoryNoteListViewModel((PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
            case 25:
               return new PromissoryNoteReceiverInfoViewModel((FormValidator)this.appComponentImpl.formValidatorProvider.get(), (PromissoryRepository)this.appComponentImpl.promissoryRepositoryProvider.get());
            case 26:
               return new PromissoryNoteSelectionViewModel();
            case 27:
               return new PromissoryNoteWagePaymentViewModel((FormValidator)this.appComponentImpl.formValidatorProvider.get());
            case 28:
               // Gets a fresh CameraManager2 filled from this component's cached camera objects.
               return new RecordVideoViewModel(this.viewModelComponentImpl.cameraManager());
            case 29:
               // Reached only through cameraSelectorProvider, which caches the result per
               // component.
               return CameraSelectorFactory.provideCameraSelector(this.viewModelComponentImpl.cameraUseCases);
            case 30:
               // Needs the cached Recorder, so the first VideoCapture get() also builds the
               // Recorder if it is not built yet.
               return VideoCaptureFactory.provideVideoCapture(this.viewModelComponentImpl.cameraUseCases, (Recorder)this.viewModelComponentImpl.recorderProvider.get());
            case 31:
               // Builds the Recorder from the shared CameraUseCases and the application context.
               return RecorderFactory.provideRecorder(this.viewModelComponentImpl.cameraUseCases, ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
            case 32:
               // Cached per component through imageCaptureProvider.
               return ImageCaptureFactory.provideImageCapture(this.viewModelComponentImpl.cameraUseCases);
            case 33:
               // Cached per component through previewProvider.
               return PreviewFactory.providePreview(this.viewModelComponentImpl.cameraUseCases);
            case 34:
               return new RegisterViewModel(this.viewModelComponentImpl.registerUserUseCase(), this.viewModelComponentImpl.verifyUserUseCase());
            case 35:
               return new SelectAmountViewModel((FormValidator)this.appComponentImpl.formValidatorProvider.get(), this.viewModelComponentImpl.selectAmountUseCase());
            case 36:
               return new SettingsViewModel();
            case 37:
               // The AppDataStore wraps the same cached DataStore that PromissoryRepositoryImpl
               // (app id 14) uses, and Gson is also the one app-wide instance.
               return new SharedDataViewModel(this.viewModelComponentImpl.savedStateHandle, (AppDataStore)this.appComponentImpl.appDataStoreProvider.get(), (Gson)this.appComponentImpl.gsonProvider.get());
            case 38:
               // Receives the shared SavedStateHandle plus two use cases, each over its own
               // repository object.
               return new SignDetailScreenViewModel(this.viewModelComponentImpl.savedStateHandle, this.viewModelComponentImpl.signDetailUseCase(), this.viewModelComponentImpl.signCertificateUseCase());
            case 39:
               return new SignsHistoryViewModel(this.viewModelComponentImpl.signsHistoryUseCase());
            case 40:
               // AppInfoRepositoryImpl is built new per view model on the cached
               // AuthenticationService, which runs on the auth Retrofit client.
               return new SplashViewModel(this.appComponentImpl.appInfoRepositoryImpl());
            case 41:
               // A new SelfieAuthorizationRepositoryImpl over the cached AuthorizationService.
               return new SubmissionSharedViewModel(this.appComponentImpl.selfieAuthorizationRepositoryImpl());
            case 42:
               // Gets its own CameraManager2, separate from RecordVideoViewModel's, but with the
               // same cached camera objects when both come from one component.
               return new TakeSelfieViewModel(this.viewModelComponentImpl.cameraManager());
            default:
               // An unknown id such as 43 fails here, when get() is called, not when the provider
               // is created.
               throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Collects the SavedStateHandleHolder for a new retained component under the app component
    * given to the constructor.
    */
   public static final class ActivityRetainedComponentBuilderImpl implements SepahMobilePlusApplication_HiltComponents$ActivityRetainedC.Builder {
      public SavedStateHandleHolder savedStateRegistry;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;

      public ActivityRetainedComponentBuilderImpl(DaggerAppComponent.AppComponentImpl appComponentImpl) {
         this.appComponentImpl = appComponentImpl;
      }

      @Override
      public SepahMobilePlusApplication_HiltComponents$ActivityRetainedC build() {
         // Throws if savedStateHandleHolder() was not called first; each build() returns a new
         // retained component.
         Preconditions.checkBuilderRequirement(this.savedStateRegistry, SavedStateHandleHolder.class);
         return new DaggerAppComponent.ActivityRetainedComponentImpl(this.appComponentImpl, this.savedStateRegistry);
      }

      @Override
      public DaggerAppComponent.ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateRegistry) {
         // Null holders are rejected at the setter.
         this.savedStateRegistry = (SavedStateHandleHolder)Preconditions.checkNotNull(savedStateRegistry);
         return this;
      }
   }

   /**
    * Retained-scope component. It holds one cached ActivityRetainedLifecycle and creates activity
    * component builders under itself.
    */
   public static final class ActivityRetainedComponentImpl extends SepahMobilePlusApplication_HiltComponents$ActivityRetainedC {
      public Provider activityRetainedLifecycleProvider;
      public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl;

      public ActivityRetainedComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateRegistry) {
         this.appComponentImpl = appComponentImpl;
         // Must run in the constructor so that activityRetainedLifecycleProvider is set before
         // getActivityRetainedLifecycle reads it.
         this.initialize(savedStateRegistry);
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
         // Each call returns a new builder; all activity components built from it share this
         // retained component as parent.
         return new DaggerAppComponent.ActivityComponentBuilderImpl(this.appComponentImpl, this.activityRetainedComponentImpl);
      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
         // Returns the same lifecycle object on every call, because the provider is
         // DoubleCheck-wrapped.
         return (ActivityRetainedLifecycle)this.activityRetainedLifecycleProvider.get();
      }

      public final void initialize(SavedStateHandleHolder savedStateRegistry) {
         // Id 0 is the only id this retained SwitchingProvider accepts.
         this.activityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerAppComponent.ActivityRetainedComponentImpl.SwitchingProvider(this.appComponentImpl, this.activityRetainedComponentImpl, 0));
      }

      /**
       * Provider for retained-scope objects; only id 0 is defined.
       */
      public static final class SwitchingProvider implements Provider {
         public final DaggerAppComponent.AppComponentImpl appComponentImpl;
         public final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;
         public final int id;

         public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.id = id;
         }

         @Override
         public Object get() {
            // Any other id throws an AssertionError whose message is that id.
            if (this.id != 0) {
               throw new AssertionError(this.id);
            }
            // Each raw call gets a lifecycle from the Hilt factory; the DoubleCheck wrapper in
            // initialize makes it one per component.
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
         }
      }
   }

   /**
    * Application-wide component. The network stack, services and main repositories sit behind
    * DoubleCheck-wrapped providers and are built once, while helper methods such as
    * certificateRepositoryImpl build new objects on every call. The module objects passed in are
    * kept so the provider cases can hand them to their factories.
    */
   public static final class AppComponentImpl extends AppSingletonComponent {
      /**
       * Each field ending in ImplProvider holds the raw SwitchingProvider and builds a new object
       * on every get(). The matching field without Impl wraps it in DoubleCheck and is the one
       * read elsewhere, so it hands out the shared instance.
       */
      public Provider promissoryRepositoryImplProvider;
      public Provider promissoryRepositoryProvider;
      public Provider addressRepositoryImplProvider;
      public Provider addressRepositoryProvider;
      public Provider appDataStoreProvider;
      public Provider gsonProvider;
      public Provider authorizationServiceProvider;
      public Provider settingManagerImplProvider;
      public Provider settingManagerProvider;
      /**
       * Cached Application object; the fragment injectors cast it to the app's application class.
       */
      public Provider applicationProvider;
      /**
       * One network interceptor, shared by both OkHttp clients (ids 5 and 10).
       */
      public Provider networkInterceptorProvider;
      public Provider authOkHttpClientProvider;
      public Provider responseConverterProvider;
      /**
       * The Retrofit used only by AuthenticationService (id 3); the other service providers read
       * retrofitProvider.
       */
      public Provider authRetrofitProvider;
      public Provider authenticationServiceProvider;
      public Provider okHttpClientProvider;
      /**
       * Shared Retrofit (id 9) behind the user info, loan, RA, promissory and authorization
       * services and authenticationPayment.
       */
      public Provider retrofitProvider;
      public Provider userInfoServiceProvider;
      public Provider authenticationRepositoryImplProvider;
      public Provider authenticationRepositoryProvider;
      public Provider formValidatorProvider;
      public Provider customerLoanServiceProvider;
      public Provider raServiceProvider;
      public Provider promissoryServiceProvider;
      /**
       * One DataStore, shared by PromissoryRepositoryImpl and AppDataStore.
       */
      public Provider dataStoreProvider;
      public final DaggerAppComponent.AppComponentImpl appComponentImpl = this;
      public final ApplicationContextModule applicationContextModule;
      public final AuthModule authModule;
      public final NetworkModule networkModule;
      public final UserInfoModule userInfoModule;
      public final LoanModule loanModule;
      public final FannarNetworkModule fannarNetworkModule;
      public final PromissoryModule promissoryModule;

      public AppComponentImpl(ApplicationContextModule applicationContextModule, AuthModule authModule, NetworkModule networkModule, FannarNetworkModule fannarNetworkModule, LoanModule loanModule, PromissoryModule promissoryModule, UserInfoModule userInfoModule) {
         this.applicationContextModule = applicationContextModule;
         this.authModule = authModule;
         this.networkModule = networkModule;
         this.userInfoModule = userInfoModule;
         this.loanModule = loanModule;
         this.fannarNetworkModule = fannarNetworkModule;
         this.promissoryModule = promissoryModule;
         // Wiring only: nothing is built until some provider's get() is called.
         this.initialize(applicationContextModule, authModule, networkModule, fannarNetworkModule, loanModule, promissoryModule, userInfoModule);
      }

      @Override
      public Set getDisableFragmentGetContextFix() {
         return ImmutableSet.of();
      }

      @Override
      public void inject(SepahMobilePlusApplication application) {
      }

      @Override
      public ActivityRetainedComponentBuilder retainedComponentBuilder() {
         return new DaggerAppComponent.ActivityRetainedComponentBuilderImpl(this.appComponentImpl);
      }

      /**
       * Not cached: each call builds a new repository over the cached AuthenticationService and
       * the application context.
       */
      public AppInfoRepositoryImpl appInfoRepositoryImpl() {
         return new AppInfoRepositoryImpl((AuthenticationService)this.authenticationServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
      }

      /**
       * Built from the AuthModule and the shared retrofitProvider (id 9). Its only caller is case
       * 2, which is cached, so in practice it runs once per app component.
       */
      public AuthenticationPayment authenticationPayment() {
         return AuthenticationPaymentFactory.provideAuthenticationPayment(this.authModule, (Retrofit)this.retrofitProvider.get());
      }

      /**
       * Not cached: each SubmissionSharedViewModel gets its own repository over the one cached
       * AuthorizationService.
       */
      public SelfieAuthorizationRepositoryImpl selfieAuthorizationRepositoryImpl() {
         return new SelfieAuthorizationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (AuthorizationService)this.authorizationServiceProvider.get());
      }

      /**
       * A plain method, not a provider. Every call builds a new CertificateRepositoryImpl,
       * including its own KeyStoreCsrRepository. For example, FannarHomeViewModel and the
       * GetCertsHistoryUseCase built in the same component hold different repository objects. State
       * kept inside one is not seen by the other.
       */
      public CertificateRepositoryImpl certificateRepositoryImpl() {
         // Every repository built here shares the one cached RAService.
         return new CertificateRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (RAService)this.raServiceProvider.get(), this.keyStoreCsrRepository());
      }

      /**
       * Not cached: ids 5 and 10 each call it, so the two OkHttp clients get separate app
       * interceptors while sharing one network interceptor.
       */
      public Interceptor appInterceptor() {
         return AppInterceptorFactory.provideAppInterceptor(this.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
      }

      /**
       * A new KeyStoreCsrRepository on every call. BiometricSigner and each
       * CertificateRepositoryImpl get separate objects built from the same application context.
       */
      public KeyStoreCsrRepository keyStoreCsrRepository() {
         return new KeyStoreCsrRepository(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
      }

      /**
       * A new instance per call. GetCertsHistoryUseCase and GetHistoryDetailsUseCase each build their own,
       * both on the wrapped RA service (id 13).
       */
      public HistoryRepositoryImpl signRepositoryImpl() {
         return new HistoryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (RAService)this.raServiceProvider.get());
      }

      /**
       * Each field must be set before the constructor returns, because provider cases read sibling
       * fields inside get(), such as id 3 reading authRetrofitProvider. The lazy get() calls make
       * the order of the assignments themselves irrelevant.
       */
      public final void initialize(ApplicationContextModule applicationContextModule, AuthModule authModule, NetworkModule networkModule, FannarNetworkModule fannarNetworkModule, LoanModule loanModule, PromissoryModule promissoryModule, UserInfoModule userInfoModule) {
         // The assignment inside the call stores the raw provider in settingManagerImplProvider
         // and the cached wrapper in settingManagerProvider in one statement. The authentication,
         // promissory and address repository fields follow the same pattern.
         this.settingManagerProvider = DoubleCheck.provider(this.settingManagerImplProvider = new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 0));
         this.applicationProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 1));
         this.networkInterceptorProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 6));
         this.authOkHttpClientProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 5));
         this.responseConverterProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 7));
         this.authRetrofitProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 4));
         // The first get() builds the chain AuthenticationService (id 3), auth Retrofit (4), auth
         // OkHttp client (5) and response converter (7), and later gets return the cached parts.
         this.authenticationServiceProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 3));
         this.okHttpClientProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 10));
         // The general Retrofit (id 9) sits on OkHttp client id 10 and the same cached response
         // converter as the auth Retrofit.
         this.retrofitProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 9));
         this.userInfoServiceProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 8));
         // Cached AuthenticationRepository; all auth use cases and several view models share this
         // one object.
         this.authenticationRepositoryProvider = DoubleCheck.provider(this.authenticationRepositoryImplProvider = new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 2));
         this.formValidatorProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 11));
         this.customerLoanServiceProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 12));
         this.raServiceProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 13));
         this.promissoryServiceProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 15));
         this.dataStoreProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 16));
         // PromissoryRepositoryImpl (id 14) pulls the cached PromissoryService (15) and DataStore
         // (16) on its first get().
         this.promissoryRepositoryProvider = DoubleCheck.provider(this.promissoryRepositoryImplProvider = new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 14));
         // AddressRepositoryImpl (id 17) reads the cached UserInfoService, so building it may also
         // build the general Retrofit stack.
         this.addressRepositoryProvider = DoubleCheck.provider(this.addressRepositoryImplProvider = new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 17));
         // AppDataStore (id 18) wraps the cached DataStore from id 16.
         this.appDataStoreProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 18));
         this.gsonProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 19));
         this.authorizationServiceProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponentImpl, 20));
      }

      /**
       * A new instance per call. LoanListViewModel (case 17) receives one directly and a second
       * one inside its LoadCustomerLoanUseCase.
       */
      public LoanRepositoryImpl customerLoanRepositoryImpl() {
         // Each new repository shares the one cached CustomerLoanService.
         return new LoanRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (CustomerLoanService)this.customerLoanServiceProvider.get());
      }

      /**
       * Not cached: each call gives a new repository over the shared UserInfoService.
       */
      public UserInfoRepository userInfoRepository() {
         return new UserInfoRepository((UserInfoService)this.userInfoServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
      }

      /**
       * Not cached: each call builds a new UserInfoRepository inside it as well, so two calls
       * produce four objects, all on one UserInfoService.
       */
      public UserRepositoryImpl userRepositoryImpl() {
         return new UserRepositoryImpl(this.userInfoRepository(), (UserInfoService)this.userInfoServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
      }

      /**
       * App-level provider dispatched on id 0 to 20; each case reads its dependencies through the
       * cached sibling providers, not through raw ones.
       */
      public static final class SwitchingProvider implements Provider {
         public final DaggerAppComponent.AppComponentImpl appComponentImpl;
         public final int id;

         public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl, int id) {
            this.appComponentImpl = appComponentImpl;
            this.id = id;
         }

         @Override
         public Object get() {
            // Ids match the assignments in initialize; adding a case needs a matching provider
            // field and id there.
            switch(this.id) {
            case 0:
               // Raw case for settingManagerImplProvider; callers read settingManagerProvider to
               // get the cached instance.
               return new SettingManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
            case 1:
               // The Application held by ApplicationContextModule, cached through
               // applicationProvider.
               return ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponentImpl.applicationContextModule);
            case 2:
               // Built once through its DoubleCheck wrapper. At that moment it creates its own
               // UserRepositoryImpl and AuthenticationPayment, and takes the cached
               // AuthenticationService.
               return new AuthenticationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule), (AuthenticationService)this.appComponentImpl.authenticationServiceProvider.get(), this.appComponentImpl.userRepositoryImpl(), this.appComponentImpl.authenticationPayment());
            case 3:
               // The AuthModule turns the auth Retrofit into the service; only this case reads
               // authRetrofitProvider.
               return AuthenticationServiceFactory.provideAuthenticationService(this.appComponentImpl.authModule, (Retrofit)this.appComponentImpl.authRetrofitProvider.get());
            case 4:
               // Combines the auth OkHttp client with the shared response converter.
               return AuthRetrofitFactory.provideAuthRetrofit(this.appComponentImpl.networkModule, (OkHttpClient)this.appComponentImpl.authOkHttpClientProvider.get(), (ResponseConverter)this.appComponentImpl.responseConverterProvider.get());
            case 5:
               // The auth client gets a new app interceptor and the shared network interceptor,
               // but no RequestAuthenticator.
               return AuthOkHttpClientFactory.provideAuthOkHttpClient(this.appComponentImpl.networkModule, this.appComponentImpl.appInterceptor(), (Interceptor)this.appComponentImpl.networkInterceptorProvider.get());
            case 6:
               // Built from NetworkModule alone; cached and shared by both clients.
               return NetworkInterceptorFactory.provideNetworkInterceptor(this.appComponentImpl.networkModule);
            case 7:
               // Cached converter shared by both Retrofit instances.
               return ResponseConverterFactory.provideResponseConverter(this.appComponentImpl.networkModule);
            case 8:
               // Uses the general Retrofit; this service also backs UserInfoRepository,
               // UserRepositoryImpl and AddressRepositoryImpl.
               return UserInfoServiceFactory.provideUserInfoService(this.appComponentImpl.userInfoModule, (Retrofit)this.appComponentImpl.retrofitProvider.get());
            case 9:
               return RetrofitFactory.provideRetrofit(this.appComponentImpl.networkModule, (OkHttpClient)this.appComponentImpl.okHttpClientProvider.get(), (ResponseConverter)this.appComponentImpl.responseConverterProvider.get());
            case 10:
               // Unlike the auth client (id 5), this client also gets a new RequestAuthenticator,
               // built on the first get() only because the provider is cached.
               return OkHttpClientFactory.provideOkHttpClient(this.appComponentImpl.networkModule, this.appComponentImpl.appInterceptor(), (Interceptor)this.appComponentImpl.networkInterceptorProvider.get(), new RequestAuthenticator());
            case 11:
               // A single FormValidator for the whole app once cached.
               return new FormValidator();
            case 12:
               // Uses the general Retrofit with the LoanModule.
               return CustomerLoanServiceFactory.provideCustomerLoanService(this.appComponentImpl.loanModule, (Retrofit)this.appComponentImpl.retrofitProvider.get());
            case 13:
               // Uses the general Retrofit with the FannarNetworkModule; every certificate and
               // history repository shares this service.
               return RAServiceFactory.provideRAService(this.appComponentImpl.fannarNetworkModule, (Retrofit)this.appComponentImpl.retrofitProvider.get());
            case 14:
               // The repository is cached app-wide, so draft, review, list and guarantee view
               // models all see the same state.
               return new PromissoryRepositoryImpl((PromissoryService)this.appComponentImpl.promissoryServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule), (DataStore)this.appComponentImpl.dataStoreProvider.get());
            case 15:
               // Uses the general Retrofit with the PromissoryModule.
               return PromissoryServiceFactory.providePromissoryService(this.appComponentImpl.promissoryModule, (Retrofit)this.appComponentImpl.retrofitProvider.get());
            case 16:
               // Built from the application context; the DoubleCheck wrapper keeps it to one
               // DataStore object.
               return DataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
            case 17:
               // Uses the shared UserInfoService rather than a separate address service.
               return new AddressRepositoryImpl((UserInfoService)this.appComponentImpl.userInfoServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponentImpl.applicationContextModule));
            case 18:
               // Wraps the cached DataStore, so it shares that object with
               // PromissoryRepositoryImpl.
               return AppDataStoreFactory.provideAppDataStore((DataStore)this.appComponentImpl.dataStoreProvider.get());
            case 19:
               // One Gson once cached, used by SharedDataViewModel.
               return GsonFactory.provideGson();
            case 20:
               // Uses the general Retrofit with the FannarNetworkModule, like RAService.
               return AuthorizationServiceFactory.provideAuthorizationService(this.appComponentImpl.fannarNetworkModule, (Retrofit)this.appComponentImpl.retrofitProvider.get());
            default:
               // Any id outside 0 to 20 throws an AssertionError whose message is that id.
               throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Top-level builder for AppComponentImpl. Only applicationModule has a setter; the other module
    * fields fall back to new module objects in build().
    */
   public static final class Builder {
      public ApplicationContextModule applicationModule;
      public AuthModule authModule;
      public NetworkModule networkModule;
      public FannarNetworkModule fannarNetworkModule;
      public LoanModule loanModule;
      public PromissoryModule promissoryModule;
      public UserInfoModule userInfoModule;

      public Builder() {
      }

      public DaggerAppComponent.Builder applicationModule(ApplicationContextModule applicationModule) {
         // Null modules are rejected here; build() still checks that this setter was called.
         this.applicationModule = (ApplicationContextModule)Preconditions.checkNotNull(applicationModule);
         return this;
      }

      /**
       * Requires applicationModule; every other module that is still null gets a default instance
       * before the component is constructed.
       */
      public AppSingletonComponent build() {
         // Throws if applicationModule() was never called, before any default modules are created.
         Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationContextModule.class);
         // Defaults are stored back into the builder fields, so a second build() on the same
         // builder reuses these module objects while still creating a new AppComponentImpl with
         // its own caches.
         if (this.authModule == null) {
            this.authModule = new AuthModule();
         }

         if (this.networkModule == null) {
            this.networkModule = new NetworkModule();
         }

         if (this.fannarNetworkModule == null) {
            this.fannarNetworkModule = new FannarNetworkModule();
         }

         if (this.loanModule == null) {
            this.loanModule = new LoanModule();
         }

         if (this.promissoryModule == null) {
            this.promissoryModule = new PromissoryModule();
         }

         if (this.userInfoModule == null) {
            this.userInfoModule = new UserInfoModule();
         }

         // The constructor takes its modules in the order application, auth, network, fannar,
         // loan, promissory, user info, which differs from the field order inside
         // AppComponentImpl; keep it when editing either side.
         return new DaggerAppComponent.AppComponentImpl(this.applicationModule, this.authModule, this.networkModule, this.fannarNetworkModule, this.loanModule, this.promissoryModule, this.userInfoModule);
      }
   }
}
