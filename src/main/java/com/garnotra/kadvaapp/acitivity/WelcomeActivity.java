/*
 * Shows a three-page intro in a ViewPager, with a row of dot indicators and Skip and Next buttons.
 * A page change rebuilds the dots and changes the buttons; Skip, or Next on the last page, calls
 * startMainAndFinish. That method clears KEY_FIRSTLOGIN and replaces this screen with
 * MainFormActivity. Back only shows a toast, so those two buttons are the only way forward.
 */
package com.garnotra.kadvaapp.acitivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.PrefHelper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity {


    public ViewPager viewPager;
    public SlidePagerAdapter adapter;
    public Button btnSkip, btnNext;
    public LinearLayout layoutDots;
    public TextView[] dots;
    public int[] layouts;

    /**
     * Shared by both exit paths, so the preference is written the same way whichever button ends
     * the intro.
     */
    public static void startMainAndFinish(WelcomeActivity welcomeActivity) {
        PrefHelper.setBoolean(PrefHelper.KEY_FIRSTLOGIN, false);
        welcomeActivity.startActivity(new Intent(welcomeActivity, MainFormActivity.class));
        welcomeActivity.finish();
        welcomeActivity.overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_left);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        viewPager = findViewById(R.id.view_pager);
        layoutDots = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.btn_skip);
        btnNext = findViewById(R.id.btn_next);
        // The array's length sets the page count, the number of dots and the last-page index used
        // by the listener and the Next button.
        layouts = new int[]{
                R.layout.slide_screen1,
                R.layout.slide_screen2,
                R.layout.slide_screen3};
        // adding bottom dots
        addDots(0);
        // making notification bar transparent
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        adapter = new SlidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMainAndFinish(WelcomeActivity.this);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page if last page home screen will be launched
                int current = viewPager.getCurrentItem() + 1;
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    startMainAndFinish(WelcomeActivity.this);
                }
            }
        });
    }

    /**
     * Rebuilds every dot on each call instead of recolouring the old ones. The colour arrays are
     * indexed by currentPage, so each must have at least layouts.length entries. Example for page
     * 1 of 3: all three dots get colorsInactive[1], then dot 1 gets colorsActive[1].
     */
    public final void addDots(int currentPage) {
        dots = new TextView[layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        // Clears the previous dots so repeated calls do not stack extra views.
        layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            layoutDots.addView(dots[i]);
        }
        // Guards an empty layouts array, where there would be no dot to highlight.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    //  viewpager change listener
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Redraws the dots first, then sets the buttons for the selected page.
            addDots(position);
            // changing the next button text on the last page
            if (position == layouts.length - 1) {
                // last page: show the start text and hide skip
                btnNext.setText(getString(R.string.start));
                // Hiding Skip on the last page leaves Next, now showing the start text, as the
                // only exit.
                btnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    // View adapter
    public class SlidePagerAdapter extends PagerAdapter {

        /**
         * Looked up again on every instantiateItem call and kept only as the latest reference.
         */
        public LayoutInflater inflater;

        public SlidePagerAdapter() {
        }

        /**
         * Inflates the page and returns the view itself as the page key. isViewFromObject matches it
         * by identity, and destroyItem removes the same view.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(layouts[position], container, false);
            // The page must be added to the container here, because the pager only shows views the
            // adapter has attached.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes exactly the view that instantiateItem returned as the key for this page.
            container.removeView(view);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the intro.
        Toast.makeText(this, "Back Not Allowed Without Finish", Toast.LENGTH_SHORT).show();
    }
}
