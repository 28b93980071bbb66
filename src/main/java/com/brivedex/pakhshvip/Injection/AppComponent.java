/*
 * Declares one void inject overload per screen class: activities, the bottom sheets from the
 * Sheets packages and two fragments. A caller passes itself, and Java picks the overload from the
 * argument's compile-time type. Only the listed classes and their subclasses compile as arguments,
 * and a subclass gets its listed ancestor's overload. No implementation appears in the interface;
 * it only fixes which classes the component accepts.
 */
package com.brivedex.pakhshvip.Injection;

import com.brivedex.pakhshvip.Sheets.citySheet.CityListSheet;
import com.brivedex.pakhshvip.Sheets.cityStateSheet.CityStateListSheet;
import com.brivedex.pakhshvip.Sheets.provinceSheet.ProvinceListSheet;
import com.brivedex.pakhshvip.Sheets.region.RegionListSheet;
import com.brivedex.pakhshvip.Sheets.userGroup.UserGroupListSheet;
import com.brivedex.pakhshvip.features.activities.BaseActivity.WebActivity;
import com.brivedex.pakhshvip.features.activities.address.AddressListActivity;
import com.brivedex.pakhshvip.features.activities.address.NewAddressActivity;
import com.brivedex.pakhshvip.features.activities.chat.ChatActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailGroupActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.DetailProductActivity;
import com.brivedex.pakhshvip.features.activities.factor.FactorActivity;
import com.brivedex.pakhshvip.features.activities.favorite.FavoriteActivity;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderDetailActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderListActivity;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode.OtpCode;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import com.brivedex.pakhshvip.features.activities.product.ProductActivity;
import com.brivedex.pakhshvip.features.activities.profile.ProfileActivity;
import com.brivedex.pakhshvip.features.activities.profile.ProfileEditActivity;
import com.brivedex.pakhshvip.features.activities.search.SearchActivity;
import com.brivedex.pakhshvip.features.activities.share.ShareActivity;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;
import com.brivedex.pakhshvip.features.activities.subCategory.SubCategoryActivity;
import com.brivedex.pakhshvip.features.activities.wallet.WalletActivity;
import com.brivedex.pakhshvip.features.fragments.MainBundlFragment;
import com.brivedex.pakhshvip.features.fragments.product.ProductFragment;

public interface AppComponent {

    /**
     * Overload order has no effect; only parameter types matter, so two entries can never share a
     * parameter type without a compile error.
     */
    void inject(SplashScreen activity);

    void inject(MainActivity mainActivity);

    /**
     * OtpCode and OtpCodeWithRegister are unrelated parameter types here, so each needs its own
     * entry.
     */
    void inject(OtpCode otpCode);

    void inject(OtpCodeWithRegister otpCodeWithRegister);

    void inject(ProfileEditActivity profileEditActivity);

    void inject(SearchActivity searchActivity);

    void inject(SubCategoryActivity subCategoryActivity);

    void inject(ProductActivity productActivity);

    void inject(FavoriteActivity favoriteActivity);

    void inject(DetailGroupActivity detailGroupActivity);

    void inject(FactorActivity factorActivity);

    void inject(AddressListActivity addressListActivity);

    void inject(NewAddressActivity newAddressActivity);

    void inject(OrderListActivity orderListActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(ChatActivity chatActivity);

    /**
     * The sheets go through the same inject name as the activities; a new sheet class compiles
     * only once its own overload exists here.
     */
    void inject(CityListSheet cityListSheet);

    void inject(ProvinceListSheet provinceListSheet);

    void inject(CityStateListSheet cityStateSheet);

    void inject(RegionListSheet regionListSheet);

    void inject(UserGroupListSheet userGroupListSheet);

    void inject(WalletActivity walletActivity);

    void inject(ShareActivity shareActivity);

    /**
     * The argument must be typed as the fragment class itself, as this is inside it; a plain
     * Fragment reference matches no overload.
     */
    void inject(MainBundlFragment mainBundlFragment);

    void inject(ProfileActivity profileActivity);

    void inject(DetailProductActivity detailProductActivity);

    /**
     * The parameter is named webViewActivity, but its type is WebActivity, and only the type
     * decides which overload is chosen.
     */
    void inject(WebActivity webViewActivity);

    void inject(ProductFragment productFragment);
}
