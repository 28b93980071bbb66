/*
 * Robolectric tests for the profile screen opened from the drawer and the editor it starts, run
 * against the test server through TestSupport. Each test signs in one phone, waits for the profile
 * to fill in the name, then opens the editor with openEditor. pickImage goes through the attach
 * sheet's gallery entry and answers the content-picker request with an in-memory PNG. Saves are
 * checked on the server's stored profile map and, after a pause and resume, on the profile screen
 * itself.
 */
package com.brivedex.pakhshvip.features.activities.profile;

import static com.brivedex.pakhshvip.TestSupport.snackbar;
import static com.brivedex.pakhshvip.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.DrawerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Base64;

/** The profile from the drawer, and its editor: checks, a failed save, and a save the profile shows. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Every test signs in this phone and reads its stored profile back from the server by the same
     * number.
     */
    private static final String PHONE = "09121112233";
    /** A 1x1 orange PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN4n8MAAAOpAVx+02r8AAAAAElFTkSuQmCC";

    @Test
    public void profileShowsTheUserAndTheEditedValues() throws Exception {
        TestSupport.signIn(PHONE);
        // The address is posted through the API before the profile opens, so the address line has
        // text to show.
        saveAddress("تهران، خیابان آزادی، پلاک ۱۰");
        ProfileActivity profile = DrawerSupport.fromDrawer(R.id.ConstraintLayout, ProfileActivity.class);
        TestSupport.idleUntil(() -> text(profile, R.id.txtName).length() > 0);
        assertEquals("مریم احمدی", text(profile, R.id.txtName));
        assertEquals(PHONE, text(profile, R.id.txtProfileMobile));
        // Joining five fields with bars checks them in one assertion and prints them all when it
        // fails.
        assertEquals("تهران|تهران|منطقه ۱|سوپرمارکت|خانم", text(profile, R.id.txtProfileState) + "|" + text(profile, R.id.txtProfileCity)
                + "|" + text(profile, R.id.txtProfileZone) + "|" + text(profile, R.id.txtProfileUserGroup) + "|" + text(profile, R.id.txtGender));
        assertFalse(text(profile, R.id.txtProfileAddress).isEmpty());

        ProfileEditActivity edit = openEditor(profile);
        assertEquals("مریم", text(edit, R.id.edtName));
        ((TextView) edit.findViewById(R.id.edtPhone)).setText("02166554433");
        ((Spinner) edit.findViewById(R.id.spProfileGender)).setSelection(0);
        edit.findViewById(R.id.txtProfileBirth).performClick();
        // Clicking the birth field opens a calendar dialog; having a submit view marks the latest
        // dialog as that calendar.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submit) != null);
        Dialog calendar = ShadowDialog.getLatestDialog();
        String birth = ((TextView) calendar.findViewById(R.id.date)).getText().toString();
        // The preselected date must have a four-digit year starting with 14, then a month and a
        // day of one or two digits; this exact text must come back in the editor and later on the
        // profile.
        assertTrue(birth, birth.matches("14\\d\\d/\\d{1,2}/\\d{1,2}"));
        calendar.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> birth.equals(text(edit, R.id.txtProfileBirth)));
        pickImage(edit, R.id.txtEditAvatar);

        edit.findViewById(R.id.toolbar_edit).performClick();
        // The editor finishing marks a completed save; only after that are the server's tel and
        // avatar fields read.
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals("02166554433", TestSupport.server().profileOf(PHONE).get("tel"));
        assertFalse(TestSupport.server().profileOf(PHONE).get("avatar").isEmpty());

        // The test relies on the profile reloading when it resumes, so the edited values show
        // without opening the screen again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(profile);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile);
        TestSupport.idleUntil(() -> text(profile, R.id.txtProfilePhone).equals("02166554433"));
        assertEquals(birth + "|آقا|سوپرمارکت", text(profile, R.id.txtProfileBirth) + "|" + text(profile, R.id.txtGender)
                + "|" + text(profile, R.id.txtProfileUserGroup));
        ImageView avatar = profile.findViewById(R.id.imgAvatar);
        // A created-from-resource id of zero or less means the drawable was not built from a
        // bundled resource, so the avatar comes from the loaded image.
        TestSupport.idleUntil(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() <= 0);
    }

    @Test
    public void editorChecksTheEmailAndAFailedSaveShowsTheError() throws Exception {
        TestSupport.signIn(PHONE);
        ProfileActivity profile = DrawerSupport.fromDrawer(R.id.ConstraintLayout, ProfileActivity.class);
        TestSupport.idleUntil(() -> text(profile, R.id.txtName).length() > 0);
        ProfileEditActivity edit = openEditor(profile);
        View loading = edit.findViewById(R.id.layout_loading);

        ((TextView) edit.findViewById(R.id.edtEmail)).setText("maryam@");
        edit.findViewById(R.id.toolbar_edit).performClick();
        // An incomplete address is rejected before any request: the field shows its error and the
        // loading layout never appears.
        assertEquals(edit.getString(R.string.error_Email_check), ((TextView) edit.findViewById(R.id.edtEmail)).getError().toString());
        assertEquals(View.GONE, loading.getVisibility());

        ((TextView) edit.findViewById(R.id.edtEmail)).setText("maryam@example.com");
        File picked = pickImage(edit, R.id.txtEditAvatar);
        // The local copy is removed before the save, so the image cannot be sent; the steps below
        // expect the serverErorr snackbar, the loading layout hidden again and the editor still
        // open.
        assertTrue(picked.delete());
        edit.findViewById(R.id.toolbar_edit).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        TestSupport.idleUntil(() -> edit.getString(R.string.serverErorr).equals(snackbar(edit)));
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(edit.isFinishing());
        // The valid email was never stored; getOrDefault also covers a profile that has no email
        // key.
        assertEquals("", String.valueOf(TestSupport.server().profileOf(PHONE).getOrDefault("email", "")));
    }

    @Test
    public void savedHeaderImageLeavesTheAvatar() {
        TestSupport.signIn(PHONE);
        // The avatar stored before the edit; a save that picks only a header image must leave it
        // unchanged.
        String avatar = String.valueOf(TestSupport.server().profileOf(PHONE).get("avatar"));
        ProfileActivity profile = DrawerSupport.fromDrawer(R.id.ConstraintLayout, ProfileActivity.class);
        TestSupport.idleUntil(() -> text(profile, R.id.txtName).length() > 0);
        ProfileEditActivity edit = openEditor(profile);
        pickImage(edit, R.id.txtEditHeader);
        edit.findViewById(R.id.toolbar_edit).performClick();
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals(avatar, String.valueOf(TestSupport.server().profileOf(PHONE).get("avatar")));
    }

    private static ProfileEditActivity openEditor(ProfileActivity profile) {
        profile.findViewById(R.id.toolbar_edit).performClick();
        // TestSupport.next returns the editor that the toolbar click started.
        return TestSupport.next(profile, ProfileEditActivity.class);
    }

    /** Avatar or header from the gallery through the attach sheet; returns the picked image's local copy. */
    private static File pickImage(ProfileEditActivity edit, int button) {
        edit.findViewById(button).performClick();
        // The latest dialog is the attach sheet opened by the clicked button.
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_attach);
        // Laying out the list creates its view holders; without that,
        // findViewHolderForAdapterPosition returns null.
        TestSupport.layout(sources);
        // Position 1 is the gallery source, which the ACTION_GET_CONTENT check below confirms.
        sources.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // The decoded bytes are registered under the content URI so the editor's resolver can open
        // that image.
        shadowOf(edit.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(Base64.getDecoder().decode(PNG)));
        // Delivers the picker result to the editor as if the user had chosen this image.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The editor copies the picked image into its cache dir under a picked_ prefix; exactly
        // one such file must exist.
        File[] copies = edit.getCacheDir().listFiles((dir, name) -> name.startsWith("picked_"));
        assertEquals(1, copies.length);
        return copies[0];
    }

    /** Adds an address for the signed-in user the way the address screen would send it. */
    private static void saveAddress(String address) {
        // The JSON is built by joining strings, so the address must not hold quotes or
        // backslashes.
        TestSupport.api(PHONE, "POST", "users/addresses/save", "{\"address\":\"" + address + "\",\"city_id\":301,\"title\":\"مغازه\"}");
    }
}
