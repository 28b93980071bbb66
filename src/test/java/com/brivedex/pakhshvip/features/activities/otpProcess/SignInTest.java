/*
 * Signs in and registers through the real splash, OTP and registration screens against the test
 * server, restarting the server's state before each test. The splash checks the number and opens
 * the code screen, marked new or existing. A correct code opens the main screen and saves the
 * token for an existing user, or opens registration for a new one. Registration then checks its
 * fields in order: name, group, city. Helpers skip the implicit intents the splash also fires,
 * pick rows from the bottom sheets, and wait for started screens.
 */
package com.brivedex.pakhshvip.features.activities.otpProcess;

import static com.brivedex.pakhshvip.TestSupport.sheet;
import static com.brivedex.pakhshvip.TestSupport.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.features.activities.mainActivity.MainActivity;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCode.OtpCode;
import com.brivedex.pakhshvip.features.activities.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import com.brivedex.pakhshvip.features.activities.splashScreen.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Sign-in and registration through the real screens, from the splash's login panel. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void startServer() {
        // The server is reached before its state is reset, so the reset always has a running
        // server to act on.
        TestSupport.server();
        TestSupport.forgetEarlierTests();
    }

    @Test
    public void signInWithCodeOpensMainAndSavesToken() {
        String phone = TestSupport.server().existingPhone();
        OtpCode otp = reachOtp(phone, false);

        // A one-digit code is too short, so submit stays off.
        type(otp, R.id.otpText, "1");
        assertFalse(otp.findViewById(R.id.submit).isEnabled());
        String code = TestSupport.server().otpFor(phone);
        // The wrong code differs from the real one in at least its first digit. For example, 1234
        // becomes 2234 and 5678 becomes 1678.
        String wrong = code.startsWith("1") ? code.replace('1', '2') : "1" + code.substring(1);
        type(otp, R.id.otpText, wrong);
        assertTrue(otp.findViewById(R.id.submit).isEnabled());
        otp.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> snackbar(otp) != null);
        // A rejected code shows the server's own message and starts no screen.
        assertEquals(TestSupport.server().lastUserMessage(), snackbar(otp));
        assertEquals(null, started());

        // resend: enabled once the countdown ends; the server's confirmation restarts the countdown
        TextView timer = otp.findViewById(R.id.timer);
        assertFalse(timer.isEnabled());
        // 61 seconds covers the countdown, after which the timer reads as the resend prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(otp.getString(R.string.resendCodeFinish), timer.getText().toString());
        timer.performClick();
        // The countdown restarting shows as the timer being visible and disabled again.
        TestSupport.idleUntil(() -> timer.getVisibility() == View.VISIBLE && !timer.isEnabled());

        // The code is read again after the resend, so it is the one the server expects now.
        type(otp, R.id.otpText, TestSupport.server().otpFor(phone));
        otp.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // The token saved in session preferences must be the one the server issued for this
        // number.
        String token = new SessionPreferences(RuntimeEnvironment.getApplication()).getConfigToken();
        assertEquals(TestSupport.server().tokenFor(phone), token);
    }

    @Test
    public void newNumberRegistersWithPickedPlaces() {
        String phone = "09351112233";
        // This number belongs to no existing user, so the splash marks it as new.
        OtpCode otp = reachOtp(phone, true);
        type(otp, R.id.otpText, TestSupport.server().otpFor(phone));
        otp.findViewById(R.id.submit).performClick();
        Intent next = awaitStarted();
        assertEquals(OtpCodeWithRegister.class.getName(), next.getComponent().getClassName());

        OtpCodeWithRegister reg = Robolectric.buildActivity(OtpCodeWithRegister.class, next).setup().get();
        // Registration checks its fields in order, so an empty form reports the name first, and a
        // filled name then reports the user group.
        reg.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> reg.getString(R.string.nameFamilyError).equals(snackbar(reg)));
        type(reg, R.id.nameFamilyText, "رضایی");
        reg.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> reg.getString(R.string.userGroupError).equals(snackbar(reg)));

        pick(reg, R.id.txtLoginUserGroup, null);
        pick(reg, R.id.txtLoginState, "اصفهان");
        pick(reg, R.id.txtLoginCity, "کاشان");
        // Changing the state after a city is picked clears the city, so submitting now reports the
        // missing city.
        pick(reg, R.id.txtLoginState, "تهران");
        assertEquals("", ((TextView) reg.findViewById(R.id.txtLoginCity)).getText().toString());
        reg.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> reg.getString(R.string.CityError).equals(snackbar(reg)));
        pick(reg, R.id.txtLoginCity, "شهریار");
        // The zone picker appears only for this city, and a zone must be picked before submit.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.zoneLayout).getVisibility());
        pick(reg, R.id.txtLoginZone, null);

        reg.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // The server's stored profile must match what was entered.
        assertEquals("رضایی", TestSupport.server().profileOf(phone).get("last_name"));
        assertEquals("شهریار", TestSupport.server().profileOf(phone).get("city"));
    }

    /** Splash login panel: a malformed number keeps submit off; a good one sends the code and opens OtpCode. */
    private OtpCode reachOtp(String phone, boolean isNew) {
        // The login panel is only shown after the splash's start-up delay, hence the wait.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View panel = splash.findViewById(R.id.layout);
        TestSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE);
        // Ten digits is too short, and a number not starting with 09 is refused even at full
        // length.
        type(splash, R.id.phoneText, "0912345678");
        assertFalse(splash.findViewById(R.id.submit).isEnabled());
        type(splash, R.id.phoneText, "19" + phone.substring(2));
        assertFalse(splash.findViewById(R.id.submit).isEnabled());
        type(splash, R.id.phoneText, phone);
        assertTrue(splash.findViewById(R.id.submit).isEnabled());
        ((CheckBox) splash.findViewById(R.id.cbRolls)).setChecked(true);
        splash.findViewById(R.id.submit).performClick();
        Intent intent = awaitStarted();
        assertEquals(OtpCode.class.getName(), intent.getComponent().getClassName());
        // The default is the opposite of isNew, so a missing extra fails the check.
        assertEquals(isNew, intent.getBooleanExtra("isNewUserTag", !isNew));
        return Robolectric.buildActivity(OtpCode.class, intent).setup().get();
    }

    /** Opens the sheet behind a field, filters it by the query and taps the first row left. */
    private String pick(AppCompatActivity activity, int field, String query) {
        activity.findViewById(field).performClick();
        // More than one row is awaited, so that a query has something to narrow.
        TestSupport.idleUntil(() -> sheet(activity) != null && sheetList(activity) != null
                && sheetList(activity).getAdapter().getItemCount() > 1);
        RecyclerView list = sheetList(activity);
        if (query != null) {
            int all = list.getAdapter().getItemCount();
            ((SearchView) sheet(activity).getView().findViewById(R.id.searchView)).setQuery(query, false);
            // The query must leave fewer rows than before, proving the filter ran.
            assertTrue(list.getAdapter().getItemCount() < all);
        }
        // The list is measured and laid out by hand so it has child views to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        TextView row = (TextView) list.getChildAt(0);
        String title = row.getText().toString();
        row.performClick();
        // The sheet closing and the field showing the tapped row's title mark the pick as done.
        TestSupport.idleUntil(() -> sheet(activity) == null
                && title.equals(((TextView) activity.findViewById(field)).getText().toString()));
        return title;
    }

    /** The next app screen started (the phone-hint picker the splash also starts is skipped), or null. */
    private static Intent started() {
        Intent intent;
        do {
            // Intents with no component are implicit, like the phone-hint picker, and are skipped.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    private static Intent awaitStarted() {
        // A one-slot array carries the result out of the lambda, which can only use effectively
        // final locals.
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> (next[0] = started()) != null);
        return next[0];
    }

    private static RecyclerView sheetList(AppCompatActivity activity) {
        // Returns null until the sheet's list has an adapter, so callers can keep polling.
        RecyclerView list = sheet(activity).getView().findViewById(R.id.recycler);
        return list.getAdapter() == null ? null : list;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
