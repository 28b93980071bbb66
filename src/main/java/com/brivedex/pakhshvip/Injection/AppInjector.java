/*
 * Fills the fields of the app's screens and sheets with shared dependencies: one ApiInterface
 * built lazily from ApiModule, plus the Glide RequestManager, Retrofit and SessionPreferences read
 * from a parent AppGraph. A Builder must be given that AppGraph before build, which runs
 * initialize to wire a cached ApiInterface provider to a Retrofit supplier backed by the graph.
 * Each public inject overload forwards to a private injectX method that calls static setter
 * helpers for that type, one per field. The ApiInterface is made on the first injection that needs
 * it and reused afterwards; the other three objects are fetched from the AppGraph on every
 * injection.
 */
package com.brivedex.pakhshvip.Injection;

import com.brivedex.pakhshvip.Sheets.citySheet.CityListSheet;
import com.brivedex.pakhshvip.Sheets.citySheet.CityListSheetInjector;
import com.brivedex.pakhshvip.Sheets.cityStateSheet.CityStateListSheet;
import com.brivedex.pakhshvip.Sheets.cityStateSheet.CityStateSheetInjector;
import com.brivedex.pakhshvip.Sheets.provinceSheet.ProvinceListSheet;
import com.brivedex.pakhshvip.Sheets.provinceSheet.ProvinceSheetInjector;
import com.brivedex.pakhshvip.Sheets.region.RegionListSheet;
import com.brivedex.pakhshvip.Sheets.region.RegionSheetInjector;
import com.brivedex.pakhshvip.Sheets.userGroup.UserGroupListSheet;
import com.brivedex.pakhshvip.Sheets.userGroup.UserGroupSheetInjector;
import com.brivedex.pakhshvip.features.activities.BaseActivity.WebActivity;
import com.brivedex.pakhshvip.features.activities.BaseActivity.WebActivityInjector;
import com.brivedex.pakhshvip.features.activities.address.AddressListActivity;
import com.brivedex.pakhshvip.features.activities.address.AddressListActivityInjector;
import com.brivedex.pakhshvip.features.activities.address.NewAddressActivity;
import com.brivedex.pakhshvip.features.activities.address.NewAddressActivityInjector;
import com.brivedex.pakhshvip.features.activities.chat.ChatActivity;
import com.brivedex.pakhshvip.features.activities.chat.ChatActivityInjector;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailGroupActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailGroupActivityInjector;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailProductActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailProductInjector;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivityInjector;
import com.brivedex.pakhshvip.features.activities.favorite.FavoriteActivity;
import com.brivedex.pakhshvip.features.activities.favorite.FavoriteActivityFields;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivityFieldInjector;
import com.brivedex.pakhshvip.features.activities.order.OrderDetailActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderDetailInjector;
import com.brivedex.pakhshvip.features.activities.order.OrderListActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderListInjector;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode.OtpCode;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode.OtpCodeInjector;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister.OtpRegisterInjector;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;
import com.brivedex.pakhshvip.features.activities.product.ProductActivityInjector;
import com.brivedex.pakhshvip.features.activities.profile.ProfileActivity;
import com.brivedex.pakhshvip.features.activities.profile.ProfileActivityInjector;
import com.brivedex.pakhshvip.features.activities.profile.ProfileEditActivity;
import com.brivedex.pakhshvip.features.activities.profile.ProfileEditActivityInjector;
import com.brivedex.pakhshvip.features.activities.search.SearchActivity;
import com.brivedex.pakhshvip.features.activities.search.SearchActivityInjector;
import com.brivedex.pakhshvip.features.activities.share.ShareActivity;
import com.brivedex.pakhshvip.features.activities.share.ShareActivityInjector;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreenInjector;
import com.brivedex.pakhshvip.features.activities.subCategory.SubCategoryActivity;
import com.brivedex.pakhshvip.features.activities.subCategory.SubCategoryActivityInjector;
import com.brivedex.pakhshvip.features.activities.wallet.WalletActivity;
import com.brivedex.pakhshvip.features.activities.wallet.WalletActivityInjector;
import com.brivedex.pakhshvip.features.fragments.MainBundlFragment;
import com.brivedex.pakhshvip.features.fragments.MainBundlFragmentInjector;
import com.brivedex.pakhshvip.features.fragments.product.ProductFragment;
import com.brivedex.pakhshvip.features.fragments.product.ProductFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The three fields are assigned only in initialize and only read afterwards, so each inject call
 * depends only on the AppGraph's current answers and the cached ApiInterface.
 */
public final class AppInjector implements AppComponent {
  /**
   * Handed to the ApiModule factory as its Retrofit source; it asks the AppGraph each time get is
   * called.
   */
  private RetrofitSupplier retrofitSupplier;

  /**
   * Wrapped in Dagger's DoubleCheck, so the first get builds the ApiInterface and every later get,
   * from any injectX method, returns that same instance for the life of this injector.
   */
  private Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Parent graph asked for the RequestManager, Retrofit and SessionPreferences at each injection;
   * this class keeps no copy of what it returns.
   */
  private AppGraph appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that an AppGraph
   * was set.
   */
  private AppInjector(Builder builder) {
    initialize(builder);
  }

  /**
   * setAppComponent must be called on the returned Builder before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uses builder.appComponent rather than the field, because the field is not assigned until the
    // last step below.
    this.retrofitSupplier = new RetrofitSupplier(builder.appComponent);
    // DoubleCheck memoizes the factory's result, so all screens injected by this injector share
    // one ApiInterface.
    this.apiInterfaceProvider =
        DoubleCheck.provider(ApiModule_ProvideApiInterfaceFactory.create(builder.module, retrofitSupplier));
    // Kept for the direct getter calls made in the injectX methods.
    this.appComponent = builder.appComponent;
  }

  /**
   * Sheets need only the ApiInterface; if this is the first injection, this get is the one that
   * builds it.
   */
  private CityListSheet injectCityListSheet(CityListSheet instance) {
    CityListSheetInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Same single dependency as the city sheet, set through the sheet's own helper.
   */
  private CityStateListSheet injectCityStateListSheet(CityStateListSheet instance) {
    CityStateSheetInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared ApiInterface is set.
   */
  private ProvinceListSheet injectProvinceListSheet(ProvinceListSheet instance) {
    ProvinceSheetInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The helper method is injectApi rather than injectApiInterface, but the value is the same
   * shared ApiInterface.
   */
  private RegionListSheet injectRegionListSheet(RegionListSheet instance) {
    RegionSheetInjector.injectApi(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Same pattern as the region sheet: one injectApi call with the shared instance.
   */
  private UserGroupListSheet injectUserGroupListSheet(UserGroupListSheet instance) {
    UserGroupSheetInjector.injectApi(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Gets only the ApiInterface, no Glide, session or Retrofit.
   */
  private WebActivity injectWebActivity(WebActivity instance) {
    WebActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The session check runs first, so a null from getSessionManager throws before any field is set;
   * a null Retrofit instead throws after the address cache and ApiInterface are already assigned.
   */
  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    AddressListActivityInjector.injectAddressCache(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    AddressListActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    AddressListActivityInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the address list, only the ApiInterface is set here.
   */
  private NewAddressActivity injectNewAddressActivity(NewAddressActivity instance) {
    NewAddressActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Glide is set before the session check, so a null SessionPreferences leaves the activity with
   * the Glide manager set but no helper or ApiInterface.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    ChatActivityInjector.injectGlideManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ChatActivityInjector.injectHelper(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    ChatActivityInjector.injectApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * SessionPreferences goes in as the helper and the RequestManager as the request manager,
   * followed by the shared ApiInterface.
   */
  private DetailGroupActivity injectDetailGroupActivity(DetailGroupActivity instance) {
    DetailGroupActivityInjector.injectHelper(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    DetailGroupActivityInjector.injectRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    DetailGroupActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Same three values and order as the group detail screen, through its own helper class.
   */
  private DetailProductActivity injectDetailProductActivity(DetailProductActivity instance) {
    DetailProductInjector.injectHelper(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    DetailProductInjector.injectRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    DetailProductInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The RequestManager goes through setImageLoader and SessionPreferences through
   * setPriceUnitProvider; keep that pairing when editing.
   */
  private FactorActivity injectFactorActivity(FactorActivity instance) {
    FactorActivityInjector.setImageLoader(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    FactorActivityInjector.setPriceUnitProvider(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    FactorActivityInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * No SessionPreferences here; only the Glide manager and the ApiInterface.
   */
  private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
    FavoriteActivityFields.setRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteActivityFields.setApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Takes all four dependencies: session, Glide, ApiInterface and Retrofit. Retrofit is fetched
   * again from the AppGraph here rather than through retrofitSupplier.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityFieldInjector.setAppSettings(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivityFieldInjector.setRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivityFieldInjector.setApiInterface(instance, apiInterfaceProvider.get());
    MainActivityFieldInjector.setRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * injectGlide receives the RequestManager while injectImageLoader receives the
   * SessionPreferences; Retrofit is checked last, so its null fails after the other three are set.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    OrderDetailInjector.injectGlide(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    OrderDetailInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same mapping as order detail, with the ApiInterface set between the two graph values and no
   * Retrofit.
   */
  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    OrderListInjector.injectGlide(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    OrderListInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    OrderListInjector.injectImageLoader(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No Glide manager; the ApiInterface is set before the session and Retrofit checks, so it is
   * built even if either of them returns null.
   */
  private OtpCode injectOtpCode(OtpCode instance) {
    OtpCodeInjector.injectApiService(instance, apiInterfaceProvider.get());
    OtpCodeInjector.injectSessionManager(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    OtpCodeInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * setAppComponent is given the SessionPreferences, not an AppGraph; the ApiInterface and
   * Retrofit fill the other two fields.
   */
  private OtpCodeWithRegister injectOtpCodeWithRegister(OtpCodeWithRegister instance) {
    OtpRegisterInjector.setApiInterface(instance, apiInterfaceProvider.get());
    OtpRegisterInjector.setAppComponent(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    OtpRegisterInjector.setRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Session, Glide, ApiInterface and Retrofit, in that order; a null from a later getter leaves
   * the earlier fields set.
   */
  private ProductActivity injectProductActivity(ProductActivity instance) {
    ProductActivityInjector.setPreferences(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    ProductActivityInjector.setImageLoader(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ProductActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
    ProductActivityInjector.setRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four values and order as the product screen, via injectUserSession and
   * injectGlideRequestManager.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivityInjector.injectUserSession(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileActivityInjector.injectGlideRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    ProfileActivityInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the profile screen, no SessionPreferences is set; only Glide, the ApiInterface and
   * Retrofit.
   */
  private ProfileEditActivity injectProfileEditActivity(ProfileEditActivity instance) {
    ProfileEditActivityInjector.injectGlideRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    ProfileEditActivityInjector.injectRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * injectImageOptions receives the SessionPreferences, not the RequestManager, which goes through
   * injectRequestManager.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivityInjector.injectRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    SearchActivityInjector.injectImageOptions(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    SearchActivityInjector.injectApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the ApiInterface is set.
   */
  private ShareActivity injectShareActivity(ShareActivity instance) {
    ShareActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The ApiInterface is requested before the session check, so even if getSessionManager returns
   * null the shared ApiInterface has been built and set.
   */
  private SplashScreen injectSplashScreen(SplashScreen instance) {
    SplashScreenInjector.setApiInterface(instance, apiInterfaceProvider.get());
    SplashScreenInjector.setSessionManager(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four values and order as the product screen, through setter-style helper names.
   */
  private SubCategoryActivity injectSubCategoryActivity(SubCategoryActivity instance) {
    SubCategoryActivityInjector.setSessionManager(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    SubCategoryActivityInjector.setGlideRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    SubCategoryActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
    SubCategoryActivityInjector.setRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No SessionPreferences; Glide first, then the ApiInterface, then Retrofit.
   */
  private WalletActivity injectWalletActivity(WalletActivity instance) {
    WalletActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    WalletActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
    WalletActivityInjector.setRetrofit(instance, Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only injection that never calls apiInterfaceProvider.get, so injecting this fragment alone
   * does not build the ApiInterface.
   */
  private MainBundlFragment injectMainBundlFragment(MainBundlFragment instance) {
    MainBundlFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * injectDataManager receives the SessionPreferences; the ApiInterface is set first, before
   * either graph value is checked.
   */
  private ProductFragment injectProductFragment(ProductFragment instance) {
    ProductFragmentInjector.injectApiService(instance, apiInterfaceProvider.get());
    ProductFragmentInjector.injectDataManager(instance, Preconditions.checkNotNull(
        appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    ProductFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(
        appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each overload discards the instance its injectX returns, since the fields are set on the
   * caller's object in place. Java picks the overload from the argument's static type, so a
   * subclass passed in gets only the fields listed for that type.
   */
  @Override
  public void inject(CityListSheet instance) {
    injectCityListSheet(instance);
  }

  @Override
  public void inject(CityStateListSheet instance) {
    injectCityStateListSheet(instance);
  }

  @Override
  public void inject(ProvinceListSheet instance) {
    injectProvinceListSheet(instance);
  }

  @Override
  public void inject(RegionListSheet instance) {
    injectRegionListSheet(instance);
  }

  @Override
  public void inject(UserGroupListSheet instance) {
    injectUserGroupListSheet(instance);
  }

  /**
   * Routes to the single-field injection shown above.
   */
  @Override
  public void inject(WebActivity instance) {
    injectWebActivity(instance);
  }

  @Override
  public void inject(AddressListActivity instance) {
    injectAddressListActivity(instance);
  }

  @Override
  public void inject(NewAddressActivity instance) {
    injectNewAddressActivity(instance);
  }

  @Override
  public void inject(ChatActivity instance) {
    injectChatActivity(instance);
  }

  @Override
  public void inject(DetailGroupActivity instance) {
    injectDetailGroupActivity(instance);
  }

  @Override
  public void inject(DetailProductActivity instance) {
    injectDetailProductActivity(instance);
  }

  @Override
  public void inject(FactorActivity instance) {
    injectFactorActivity(instance);
  }

  @Override
  public void inject(FavoriteActivity instance) {
    injectFavoriteActivity(instance);
  }

  /**
   * A null from any of the three graph getters throws NullPointerException out of this call with
   * the message shown in injectMainActivity.
   */
  @Override
  public void inject(MainActivity instance) {
    injectMainActivity(instance);
  }

  @Override
  public void inject(OrderDetailActivity instance) {
    injectOrderDetailActivity(instance);
  }

  @Override
  public void inject(OrderListActivity instance) {
    injectOrderListActivity(instance);
  }

  @Override
  public void inject(OtpCode instance) {
    injectOtpCode(instance);
  }

  @Override
  public void inject(OtpCodeWithRegister instance) {
    injectOtpCodeWithRegister(instance);
  }

  @Override
  public void inject(ProductActivity instance) {
    injectProductActivity(instance);
  }

  @Override
  public void inject(ProfileActivity instance) {
    injectProfileActivity(instance);
  }

  @Override
  public void inject(ProfileEditActivity instance) {
    injectProfileEditActivity(instance);
  }

  @Override
  public void inject(SearchActivity instance) {
    injectSearchActivity(instance);
  }

  @Override
  public void inject(ShareActivity instance) {
    injectShareActivity(instance);
  }

  @Override
  public void inject(SplashScreen instance) {
    injectSplashScreen(instance);
  }

  @Override
  public void inject(SubCategoryActivity instance) {
    injectSubCategoryActivity(instance);
  }

  @Override
  public void inject(WalletActivity instance) {
    injectWalletActivity(instance);
  }

  @Override
  public void inject(MainBundlFragment instance) {
    injectMainBundlFragment(instance);
  }

  /**
   * Like every overload here it overrides an AppComponent method, so a new target type needs a
   * declaration there as well as an overload and injectX method here.
   */
  @Override
  public void inject(ProductFragment instance) {
    injectProductFragment(instance);
  }

  /**
   * Static nested class holding only the AppGraph, so it keeps no reference to the injector.
   */
  private static class RetrofitSupplier implements Provider<Retrofit> {
    private final AppGraph component;

    RetrofitSupplier(AppGraph component) {
      this.component = component;
    }

    /**
     * Asks the graph on every call and caches nothing; a null Retrofit becomes a
     * NullPointerException with the given message. Caching of the ApiInterface happens in the
     * DoubleCheck, not here.
     */
    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the ApiModule and AppGraph that initialize reads; it is only created through
   * AppInjector.builder.
   */
  public static final class Builder {
    /**
     * Stays null until build fills in a new ApiModule.
     */
    private ApiModule module;

    /**
     * Required; build throws if it is still null.
     */
    private AppGraph appComponent;

    private Builder() {
    }

    /**
     * The module default is applied before the graph check, so it is set even when build then
     * throws.
     */
    public AppComponent build() {
      if (module == null) {
        this.module = new ApiModule();
      }
      // The message is AppGraph's canonical class name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppGraph.class.getCanonicalName() + " must be set");
      }
      return new AppInjector(this);
    }

    /**
     * A null argument fails here at once with NullPointerException rather than later in build;
     * calling it twice keeps the last graph.
     */
    public Builder setAppComponent(AppGraph appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
