/*
 * Hosts the slide-out menu: onCreate inflates layout_slide_menu, looks up the toolbar menu button,
 * the header and every menu row by id, and registers this activity as the click listener for each.
 * onClick switches on the clicked view's id, closing the drawer and opening the matching screen
 * through Navigator; the guide, about, contact and rolls rows all open WebActivity with a title
 * and URL from string resources. Back closes an open drawer first.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.navigation.Navigator;
import com.brivedex.pakhshvip.features.activities.chat.ChatActivity;
import com.brivedex.pakhshvip.features.activities.favorite.FavoriteActivity;
import com.brivedex.pakhshvip.features.activities.order.OrderListActivity;
import com.brivedex.pakhshvip.features.activities.profile.ProfileActivity;
import com.brivedex.pakhshvip.features.activities.wallet.WalletActivity;

public class NavDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * The protected fields are open to subclasses; all view fields stay null until onCreate has
     * run bindViews.
     */
    protected DrawerLayout drawerLayout;
    protected TextView profileText;
    protected TextView moneyText;
    protected TextView settingsProfileText;
    protected LinearLayout exitItem;
    protected ImageView avatarImage;
    protected LinearLayout suggestItem;
    private LinearLayout profileItem;
    private LinearLayout addressListItem;
    private LinearLayout moneyItem;
    private LinearLayout guideItem;
    private LinearLayout historyItem;
    private LinearLayout favoriteItem;
    private LinearLayout chatSupportItem;
    private LinearLayout aboutItem;
    private LinearLayout contactItem;
    private LinearLayout rollsItem;
    private ImageView menuButton;
    /**
     * Set to this in onCreate and passed as the context to every Navigator call in onClick.
     */
    private NavDrawerActivity activity;
    private ConstraintLayout headerLayout;

    /**
     * Must run after setContentView: findViewById only sees views of the inflated layout and
     * returns null for ids it cannot find.
     */
    private void bindViews() {
        drawerLayout = findViewById(R.id.drawer_layout);

        profileItem = findViewById(R.id.nv_profile);
        addressListItem = findViewById(R.id.nv_addressList);
        suggestItem = findViewById(R.id.nv_suggest);
        moneyItem = findViewById(R.id.nv_money);
        guideItem = findViewById(R.id.nv_guide);


        historyItem = findViewById(R.id.nv_history);
        favoriteItem = findViewById(R.id.nv_favorite);
        chatSupportItem = findViewById(R.id.nv_chatSupport);
        aboutItem = findViewById(R.id.nv_about);
        contactItem = findViewById(R.id.nv_contact);
        rollsItem = findViewById(R.id.nv_rolls);
        exitItem = findViewById(R.id.nv_Exit);

        profileText = findViewById(R.id.txtProfile);
        moneyText = findViewById(R.id.txtMoney);
        menuButton = findViewById(R.id.toolbar_menu);
        settingsProfileText = findViewById(R.id.txtSettingProfile);
        avatarImage = findViewById(R.id.imgAvatar);

        // The drawer header is bound through the id ConstraintLayout, which onClick handles
        // together with the profile row.
        headerLayout = findViewById(R.id.ConstraintLayout);

    }

    /**
     * Every bound view is dereferenced here, so an id missing from the layout surfaces as a
     * NullPointerException during onCreate.
     */
    private void setClickListeners() {
        menuButton.setOnClickListener(this);

        headerLayout.setOnClickListener(this);
        profileItem.setOnClickListener(this);
        addressListItem.setOnClickListener(this);
        suggestItem.setOnClickListener(this);
        moneyItem.setOnClickListener(this);
        historyItem.setOnClickListener(this);
        favoriteItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        chatSupportItem.setOnClickListener(this);
        contactItem.setOnClickListener(this);
        rollsItem.setOnClickListener(this);
        exitItem.setOnClickListener(this);
        guideItem.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Needed here because this class extends AppCompatActivity directly and does not inherit
        // the ViewPump wrapping from BaseActivity.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; the activity is left only when back is
        // pressed with the drawer shut.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Rows with no case below, the address list, suggest and exit rows, leave the switch
        // without any action in this class.
        int id = view.getId();
        switch (id) {
            case R.id.toolbar_menu:
                // The toolbar menu button only closes an open drawer; nothing in this class opens
                // it.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                }
                break;
            // Profile row and header share one branch; the values 1 and an empty string are handed
            // to Navigator.navigateWithId as they are.
            case R.id.nv_profile:
            case R.id.ConstraintLayout:
                // Each branch closes the drawer before starting the next screen, so it is not left
                // open when the user comes back.
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigateWithId(activity, ProfileActivity.class, false, 1, "");
                break;

            case R.id.nv_money:
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigate(activity, WalletActivity.class, false);
                break;
            case R.id.nv_guide:
                drawerLayout.closeDrawer(Gravity.START);
                // Title and URL come from paired string resources; WebActivity reads its title and
                // URL from the titlePage and url extras.
                Navigator.navigateWithTitleUrl(activity, WebActivity.class, false, activity.getResources().getString(R.string.guide), activity.getResources().getString(R.string.guideUrl));
                break;
            case R.id.nv_history:
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigate(activity, OrderListActivity.class, false);
                break;
            case R.id.nv_favorite:
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigate(activity, FavoriteActivity.class, false);
                break;
            case R.id.nv_chatSupport:
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigate(activity, ChatActivity.class, false);
                break;
            case R.id.nv_about:
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigateWithTitleUrl(activity, WebActivity.class, false, activity.getResources().getString(R.string.about), activity.getResources().getString(R.string.aboutUrl));
                break;
            case R.id.nv_contact:
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigateWithTitleUrl(activity, WebActivity.class, false, activity.getResources().getString(R.string.contact), activity.getResources().getString(R.string.contactUrl));
                break;
            case R.id.nv_rolls:
                drawerLayout.closeDrawer(Gravity.START);
                Navigator.navigateWithTitleUrl(activity, WebActivity.class, false, activity.getResources().getString(R.string.rolls), activity.getResources().getString(R.string.rollsUrl));
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_slide_menu);
        // Assigned before any click can arrive, because onClick passes this field to Navigator.
        activity = this;
        bindViews();
        // Has to follow bindViews, since it calls setOnClickListener on the views found there.
        setClickListeners();

    }

    /**
     * Does not look at the item: any selection just closes the drawer and returns true to mark the
     * event handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();

        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Returns true without inflating a menu, so this class adds no options items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
