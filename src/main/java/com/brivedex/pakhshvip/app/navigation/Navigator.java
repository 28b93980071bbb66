/*
 * Starts the app's screens with explicit intents and packs each screen's input into extras, either
 * as plain strings and ints or as models wrapped by Parceler under keys such as model, address and
 * category. The navigate methods all follow one sequence. They build the intent and start it,
 * apply the slide-in and fade-out transition when the caller is an AppCompatActivity, and then, if
 * c2 is true, pass the caller to CommonUtils.closeWithSlideAnimation. The Activity-only helpers
 * handle special cases: clearing earlier screens before the main screen, passing a thumbnail's
 * screen bounds with the system animation off, and the OTP screens' phone extras. The connectivity
 * screen is gated by a boolean in the prefs file.
 */
package com.brivedex.pakhshvip.app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brivedex.pakhshvip.Models.BaseModel.AddressBase;
import com.brivedex.pakhshvip.Models.BaseModel.CartBase;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.features.activities.checkInternet.CheckInternetActivity;
import com.brivedex.pakhshvip.features.activities.detailProduct.FullscreenImageActivity;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode.OtpCode;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;

import org.parceler.Parcels;

public class Navigator {
    /**
     * finishAffinity runs first and finishes this activity and the ones below it in the task that
     * share its affinity. startActivity still works from a finishing activity, so MainActivity
     * opens with none of those earlier screens left to go back to.
     */
    public static void openMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        ActivityCompat.finishAffinity(activity);
        activity.startActivity(intent);
    }




    /**
     * Passes the thumbnail's on-screen bounds along with the product and image. For example, a
     * view drawn at x=40, y=300 and sized 200 by 150 yields left 40, top 300, width 200 and height
     * 150. The view must already be laid out, or its width and height read as 0.
     */
    public static  void openFullscreenImage(Activity activity ,ImageView imageView , Products model , String lastImage){
        Intent intent = new Intent(activity, FullscreenImageActivity.class);
        int[] screenLocation = new int[2];
        imageView.getLocationOnScreen(screenLocation);
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", Parcels.wrap(model));
        bundle.putString("image", lastImage);
        bundle.putInt("left", screenLocation[0]);
        bundle.putInt("top", screenLocation[1]);
        bundle.putInt("height", imageView.getHeight());
        bundle.putInt("width", imageView.getWidth());
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Passing 0 for both the enter and exit animation suppresses the default window transition
        // for this start, and it has to follow startActivity to take effect.
        activity.overridePendingTransition(0, 0);
    }
    /**
     * Sends the phone number under PhoneNumberTag, the same key openOtp uses, but without the
     * isNewUserTag flag.
     */
    public static void openOtpRegister(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, OtpCodeWithRegister.class);
        intent.putExtra("PhoneNumberTag", phoneNumber);
        activity.startActivity(intent);
    }

    public static void openOtp(Activity activity, String phoneNumber, boolean isNewUser) {
        Intent intent = new Intent(activity, OtpCode.class);
        intent.putExtra("PhoneNumberTag", phoneNumber);
        intent.putExtra("isNewUserTag", isNewUser);
        activity.startActivity(intent);
    }

    /**
     * Opens the connectivity check while the "firstRun" flag is unset. The flag is set here and
     * cleared when CheckInternetActivity is destroyed, so only one check screen is open at a time.
     */
    public static void openCheckInternetOnFirstRun(Context activity) {
        SharedPreferences preferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        boolean firstRun = preferences.getBoolean("firstRun", false);

        if (!firstRun) {
            Intent intent = new Intent(activity, CheckInternetActivity.class);
            // A plain Context may be passed here, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("firstRun", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a second call right after this one already reads true and opens
            // nothing.
            editor.apply();
        }
    }



    /**
     * Template for the navigate methods below. It starts the target, then, only when the context
     * is an AppCompatActivity, replaces the transition with slide_in_right for the incoming screen
     * and the platform fade_out for the outgoing one. Any other context gets the default
     * transition. When c2 is true, the same context is then passed to
     * CommonUtils.closeWithSlideAnimation.
     */
    public static void  navigate(Context activity, Class<? extends Activity> c, boolean c2){
        Intent intent = new Intent(activity, c);
        activity.startActivity(intent);
        if (activity instanceof AppCompatActivity)
            ((AppCompatActivity) activity).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(activity);
    }
    public static void navigateWithId(Context context , Class<? extends Activity> c ,boolean c2 , int id , String searchWord){
        Intent intent = new Intent(context , c);
        intent.putExtra("id",id);
        // The key extra is added only for non-empty text, so for a null or empty search word the
        // receiver finds only the id extra.
        if (searchWord!=null && !searchWord.equals(""))
            intent.putExtra("key",searchWord);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);
    }
    /**
     * Wraps the address with Parceler under address and adds whichPage as a plain string;
     * navigateToAddress builds the same two extras.
     */
    public static void navigateWithAddress(Context context , Class<? extends Activity> c ,boolean c2  , AddressBase addressBase , String whichPage){
        Bundle bundle = new Bundle();
        bundle.putParcelable("address", Parcels.wrap(addressBase));
        bundle.putString("whichPage",whichPage);
        Intent intent = new Intent(context , c);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);

    }
    /**
     * Cart, product, order and profile models all travel under the same model key, so the
     * receiving screen must unwrap it with Parcels.unwrap as the type it expects.
     */
    public static void navigateWithCart(Context context , Class<? extends Activity> c ,boolean c2 , CartBase
            cartBase){
        Bundle b  = new Bundle();
        b.putParcelable("model", Parcels.wrap(cartBase));
        Intent intent = new Intent(context , c);
        intent.putExtras(b);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);
    }
    /**
     * Category counterpart of navigateWithAddress: the ProductGroup goes under category, together
     * with whichPage.
     */
    public static void navigateWithCategory(Context context , Class<? extends Activity> c ,boolean c2 , ProductGroup productGroup , String whichPage){
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", Parcels.wrap(productGroup));
        bundle.putString("whichPage",whichPage);
        Intent intent = new Intent(context , c);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);

    }
    public static void navigateWithProduct(Context context , Class<? extends Activity> c ,boolean c2 , Products productBase){
        Bundle b  = new Bundle();
        b.putParcelable("model", Parcels.wrap(productBase));
        Intent intent = new Intent(context , c);
        intent.putExtras(b);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);

    }
    public static void navigateWithOrder(Context context , Class<? extends Activity> c ,boolean c2 , OrderCreate.Results model){
        Bundle b  = new Bundle();
        b.putParcelable("model", Parcels.wrap(model));
        Intent intent = new Intent(context , c);
        intent.putExtras(b);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);
    }
    public static void navigateWithProfile(Context context , Class<? extends Activity> c ,boolean c2 , Profile profile){
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", Parcels.wrap(profile));
        Intent intent = new Intent(context , c);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);
    }
    /**
     * The title and URL are set directly on the intent as the titlePage and url extras, without a
     * Bundle.
     */
    public static void navigateWithTitleUrl(Context context , Class<? extends Activity> c ,boolean c2 , String titlePage , String url ){
        Intent intent = new Intent(context , c);
        intent.putExtra("titlePage", titlePage);
        intent.putExtra("url", url);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);
    }
    /**
     * Each market field is a separate extra. The description is stored under brifDesc, so readers
     * must use that exact key, and isFav travels as an int rather than a boolean.
     */
    public static void navigateWithMarket(Context context , Class<? extends Activity> c ,boolean c2 , String image , String name ,String address , String briefDesc , int marketId , int isFav  ){
        Bundle bundle = new Bundle();
        bundle.putString("image",image);
        bundle.putString("name", name);
        bundle.putString("address",address);
        bundle.putString("brifDesc", briefDesc);
        bundle.putInt("isFav",isFav);
        bundle.putInt("marketId",marketId);
        Intent intent = new Intent(context , c);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);
    }
    public static void navigateToAddress(Context context , Class<? extends Activity> c ,boolean c2 , AddressBase
            addressModel ,String editAddress  ){
        Bundle bundle = new Bundle();
        bundle.putParcelable("address", Parcels.wrap(addressModel));
        bundle.putString("whichPage",editAddress);
        Intent intent = new Intent(context , c);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        if (c2)
            CommonUtils.closeWithSlideAnimation(context);
    }
}
