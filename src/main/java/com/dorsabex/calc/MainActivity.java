/*
 * Hosts the app: a toolbar, a navigation drawer listing nine titles, and a container that shows
 * one fragment at a time. Choosing a drawer entry sets the toolbar title and swaps in that entry's
 * fragment. That fragment is created once and reused on every later choice. Entry 0 is a heading
 * that cannot be chosen. While the drawer slides, the content layout is shifted sideways by the
 * same amount so it moves with the drawer.
 */
package com.dorsabex.calc;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private FrameLayout frame;
    private LinearLayout container;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Positions in this array are the positions the click switch in setDrawerListListener uses, so
     * reordering it means changing the switch too.
     */
    private final String[] drawer_list_items = {"NOTUS WIND SPEED CALCULATOR", "WIND SPEED CALCULATOR",
            "USER INSTRUCTIONS", "OVERVIEW OF DESIGN CALCULATION",
            "DRAG CO-EFFICIENCY CHART", "BEAUFORT SCALE",
            "TECHNICAL VERIFICATION SERVICE","SURFACE AREA CALCULATION","ABOUT US"};
    /**
     * Used only below Honeycomb, where the start point of each slide animation must be remembered.
     */
    private float lastTranslate = 0.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initialize() must run before setSupportActionBar, since it assigns mToolbar.
        initialize();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_view_headline_white_24dp);
        // This first HomeFragment is a separate instance from the one the drawer's first
        // selectable entry shows.
        addOrReplaceFragment(new HomeFragment());
        getSupportActionBar().setTitle("NOTUS WIND SPEED CALCULATOR");
    }

    private void initialize() {
        mToolbar = findViewById(R.id.custom_toolbar);
        mToolbar.setTitle("");
        mDrawerLayout = findViewById(R.id.drawer_layout);
        frame = findViewById(R.id.fragment_container);
        container = findViewById(R.id.activity_container);
        drawerToggle = new ActionBarDrawerToggle(MainActivity.this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            @SuppressLint("NewApi")
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Example: a 300-pixel drawer list at offset 0.5 moves the content by 150 pixels.
                // mDrawerList is assigned later in initialize, before any slide can happen.
                float moveFactor = (mDrawerList.getWidth() * slideOffset);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    container.setTranslationX(moveFactor);
                } else {
                    // A zero-length animation with fillAfter keeps the content at the new offset,
                    // since older versions lack setTranslationX.
                    TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                    anim.setDuration(0);
                    anim.setFillAfter(true);
                    container.startAnimation(anim);
                    lastTranslate = moveFactor;
                }
            }
        };
        drawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(drawerToggle);
        mDrawerList = findViewById(R.id.drawer_list);
        ArrayAdapter<String> drawerListAdapter = new ArrayAdapter<String>(this, R.layout.custom_listview, drawer_list_items){
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is reported disabled, so the list treats the heading as not
                // clickable.
                return position == 0 ? false : super.isEnabled(position);
            }
        };
        mDrawerList.setAdapter(drawerListAdapter);
        setDrawerListListener();
    }

    private void setDrawerListListener() {
        // Each fragment is built once here and captured by the listener, so picking an entry again
        // shows the same instance with its fields kept.
        final HomeFragment home=new HomeFragment();
        final UserInstrct userinst=new UserInstrct();
        final Overviewofdesign overview=new Overviewofdesign();
        final Chartlistfragment chartlist=new Chartlistfragment();
        final ScaleFrag scale=new ScaleFrag();
        final ContactFr contact=new ContactFr();
        final SacFrag sac=new SacFrag();
        final Abt about=new Abt();

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                switch(position) {

                    case 1:
                        getSupportActionBar().setTitle("NOTUS WIND SPEED CALCULATOR");
                        addOrReplaceFragment(home);
                        break;

                    case 2:
                        getSupportActionBar().setTitle(drawer_list_items[2]);
                        addOrReplaceFragment(userinst);
                        break;

                    case 3:
                        getSupportActionBar().setTitle(drawer_list_items[3]);
                        addOrReplaceFragment(overview);
                        break;

                    case 4:
                        getSupportActionBar().setTitle(drawer_list_items[4]);
                        addOrReplaceFragment(chartlist);
                        break;
                    case 5:
                        getSupportActionBar().setTitle(drawer_list_items[5]);
                        addOrReplaceFragment(scale);
                        break;
                    case 6:
                        // This title differs from the drawer text for the same entry.
                        getSupportActionBar().setTitle("Techinical Verification");
                        addOrReplaceFragment(contact);
                        break;
                    case 7:
                        getSupportActionBar().setTitle(drawer_list_items[7]);
                        addOrReplaceFragment(sac);
                        break;
                    case 8:
                        getSupportActionBar().setTitle(drawer_list_items[8]);
                        addOrReplaceFragment(about);
                        break;

                    case 0:
                        break;
                    default:
                        break;
                }

                // The drawer stays open when the heading is tapped.
                if (position != 0) {
                    mDrawerLayout.closeDrawers();
                }
            }
        });
    }

    private void addOrReplaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        // add is used only while the container is empty; after that, replace removes the current
        // fragment. Neither transaction is added to the back stack, so Back does not return to an
        // earlier screen.
        if (fm.findFragmentById(R.id.fragment_container) == null) {
            fm.beginTransaction().add(R.id.fragment_container, fragment).commit();
        } else {
            fm.beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_globe, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer; other items go to the
        // default handling.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            // syncState runs after restore so the indicator matches whether the drawer is open.
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            // Forwarded so the toggle can update its indicator after a configuration change.
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }
}
