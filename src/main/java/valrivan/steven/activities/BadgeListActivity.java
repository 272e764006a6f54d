/*
 * Shows a user's badges in two tabs: ordinary badges with codes below 10000, and specials with
 * codes of 10000 or more. onCreate reads the page owner's uid from the intent and decides whether
 * the owner is the signed-in member. It stores both facts in static fields that the tab fragments
 * and their adapters read. Each tab's fragment fetches that user's badges from ApiClient2 when its
 * view is created. It then rebuilds its grid on the UI thread, filtered by code range.
 */
package valrivan.steven.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.Badge;
import valrivan.steven.widgets.CustomViewPager;

import app.adapter.BadgeAdapter;
import app.api.ApiClient2;
import app.api.Observer;
import app.base.BaseActivity;
import app.enums.InfoPageType;

public class BadgeListActivity extends BaseActivity {

    public ImageView backButton;
    /**
     * Static so the static fragment class can read it. It is written in onCreate, so a fragment
     * reads whatever value the most recent onCreate set.
     */
    public static InfoPageType pageType;
    public BadgePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public static String currentPageUid;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_list);


        backButton = (ImageView) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });
        // The uid of the user whose badges are shown. Fragments pass it to both the fetch and the
        // adapter.
        currentPageUid = getIntent().getStringExtra("current_page_uid");

        // Matching the signed-in member's id means this is the user's own page (ME). Any other uid
        // means OTHERS.
        if ((currentPageUid).equals(ApiClient2.Companion.getInstance().getMemberId())) {
            pageType = InfoPageType.ME;
        } else {
            pageType = InfoPageType.OTHERS;
        }
        viewPager = (CustomViewPager) findViewById(R.id.container);
        // set upTabLayout
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        //Customize Tab Indicator & Text Colour
        tabLayout.setTabTextColors(Color.GRAY, Color.BLACK);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.light_red));

        setupViewPager();
    }

    /**
     * setupWithViewPager builds the tabs from the adapter, taking their titles from getPageTitle,
     * so the tab count follows getCount.
     */
    public final void setupViewPager() {

        // Create the adapter that will return a fragment for each tab
        pagerAdapter = new BadgePagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Create the fragments that will be shown for tabs
     */

    public static class BadgeListFragment extends Fragment {
        /*
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public RelativeLayout specialLayout;
        public TextView firstLineText;
        public RecyclerView recyclerView;
        public BadgeAdapter adapter;

        public ArrayList<Badge> badges;

        /**
         * Starts with an empty list, so populateBadgeList shows nothing meaningful until the fetch
         * fills it.
         */
        public BadgeListFragment() {
            this.badges = new ArrayList<Badge>();
        }

        public static void refreshFragment(BadgeListFragment fragment) {

            fragment.populateBadgeList();

        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static BadgeListFragment newInstance(int sectionNumber) {
            // The section number goes into the arguments so it is kept when the framework
            // recreates the fragment. Section 1 is the ordinary tab and section 2 the specials
            // tab.
            BadgeListFragment fragment = new BadgeListFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;

        }

        public final void populateBadgeList() {

            // The fetch callback can arrive after the fragment is detached; skipping then avoids a
            // null activity. View updates are posted with runOnUiThread.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Common and Special Badge List
                    if (getArguments().getInt(ARG_SECTION_NUMBER) == 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        specialLayout.setVisibility(View.GONE);
                        /* ONLY DISPLAY BADGE WITH CODE <10000 */
                        ArrayList<Badge> uBadges = new ArrayList<>();
                        for (Badge uBadge : badges) {
                            if (uBadge.getCode() < 10000) {
                                uBadges.add(uBadge);
                            }
                        }
                        adapter = new BadgeAdapter(getActivity(), uBadges, pageType, currentPageUid);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        specialLayout.setVisibility(View.GONE);

                        ArrayList<Badge> uBadges = new ArrayList<>();
                        for (Badge uBadge : badges) {
                            if (uBadge.getCode() >= 10000) {
                                uBadges.add(uBadge);
                            }
                        }
                        // With no specials, no adapter is set. The owner sees the specialLayout
                        // prompt, while another user's page keeps it hidden.
                        if (uBadges.size() > 0) {
                            adapter = new BadgeAdapter(getActivity(), uBadges, pageType, currentPageUid);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                            specialLayout.setVisibility(View.GONE);

                        } else {
                            // SHOW get Specials text
                            if (uBadges.size() == 0 && pageType == InfoPageType.ME) {
                                specialLayout.setVisibility(View.VISIBLE);
                            } else if (uBadges.size() == 0 && pageType == InfoPageType.OTHERS) {
                                // nothing is shown to other users
                            } else if (pageType == InfoPageType.ME) {
                                specialLayout.setVisibility(View.VISIBLE);
                            }
                        }


                    }

                });
            }

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_badge_list, container, false);

            specialLayout = (RelativeLayout) rootView.findViewById(R.id.rlay_special);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleList);
            firstLineText = (TextView) rootView.findViewById(R.id.first_line);

            // Called on every view creation, so recreating a tab's view refetches. onNext replaces
            // the list contents rather than appending, so repeated results do not duplicate
            // badges.
            ApiClient2.Companion.getInstance().fetchUserBadges(currentPageUid, new Observer<ArrayList<Badge>>() {
                @Override
                public void onNext(ArrayList<Badge> items) {
                    badges.clear();
                    badges.addAll(items);
                    refreshFragment(BadgeListFragment.this);
                }

                @Override
                public void onError(Exception e) {
                    final FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // Uses toString when no localized message exists, so the toast never shows
                        // the text "null".
                        final String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
                        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
                    }
                }

            });

            return rootView;
        }

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class BadgePagerAdapter extends FragmentPagerAdapter {


        public BadgePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to section 1 and position 1 to section 2, matching the checks in
            // populateBadgeList.
            return BadgeListFragment.newInstance(position + 1);

        }

        @Override
        public int getCount() {
            // Two tabs; getPageTitle returns a title only for positions 0 and 1.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.personal_badges);
                case 1:
                    return getString(R.string.personal_specials);
            }
            return null;
        }
    }
}
