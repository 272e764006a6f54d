/*
 * Shows a full-screen tutorial of nine swipeable pages, with a row of nine indicator dots and a
 * back button that closes it. TutorialPagerAdapter builds one TutorialPageFragment per page and
 * passes a 1-based page number through the fragment's arguments. When a page is selected, the
 * listener fills the dots up to and including that page; selecting position 3 sets dots one to
 * four to pure_white_dot and five to nine to trans_dot. The page count, the cases in
 * onPageSelected and the dot views are all nine and have to stay equal, because adding a page
 * without a dot and a case would leave its indicator unchanged.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galsavo.taptotcn.R;

import java.util.Locale;

import valrivan.steven.widgets.CustomViewPager;

import app.base.BaseActivity;

/**
 * Just a viewpager of photos and instructions
 */
public class IdiotTuturial extends BaseActivity {

    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next wizard steps.
     */
    public CustomViewPager viewPager;
    /**
     * Built in onCreate with the support fragment manager and then set on viewPager.
     */
    public TutorialPagerAdapter pagerAdapter;

    /**
     * The nine page indicators: dot1 stands for pager position 0 and dot9 for position 8.
     */
    public ImageView dot1,dot2,dot3, dot4, dot5, dot6, dot7, dot8,dot9;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise the framework throws;
        // the fullscreen flag then hides the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_idiot_tutorial);
        dot1 = (ImageView)findViewById(R.id.iv_dot1);
        dot2 = (ImageView)findViewById(R.id.iv_dot2);
        dot3 = (ImageView)findViewById(R.id.iv_dot3);
        dot4 = (ImageView)findViewById(R.id.iv_dot4);
        dot5 = (ImageView)findViewById(R.id.iv_dot5);
        dot6 = (ImageView)findViewById(R.id.iv_dot6);
        dot7 = (ImageView)findViewById(R.id.iv_dot7);
        dot8 = (ImageView)findViewById(R.id.iv_dot8);
        dot9 = (ImageView)findViewById(R.id.iv_dot9);

        //back button
        backButton = (ImageView)findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A FragmentStatePagerAdapter keeps fragments only for the pages near the current one and
        // saves the state of the others, rebuilding them through getItem when they come back into
        // range.
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());

        viewPager = (CustomViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        // setOnPageChangeListener replaces any listener set earlier, whereas
        // addOnPageChangeListener would add to it.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

                // Each case works as a progress bar: dots one to position + 1 are white and the
                // rest are transparent. For example, position 5 sets dot1 to dot6 white and dot7
                // to dot9 transparent. A position outside 0 to 8 matches no case and leaves the
                // dots as they are. The pager does not call onPageSelected for the first page when
                // the adapter is set, so until the first swipe the dots keep whatever images they
                // started with.
                switch (position){
                    case 0 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.trans_dot);
                        dot3.setImageResource(R.drawable.trans_dot);
                        dot4.setImageResource(R.drawable.trans_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        dot7.setImageResource(R.drawable.trans_dot);
                        dot8.setImageResource(R.drawable.trans_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    case 1 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.trans_dot);
                        dot4.setImageResource(R.drawable.trans_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        dot7.setImageResource(R.drawable.trans_dot);
                        dot8.setImageResource(R.drawable.trans_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    case 2 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.trans_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        dot7.setImageResource(R.drawable.trans_dot);
                        dot8.setImageResource(R.drawable.trans_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    case 3 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        dot7.setImageResource(R.drawable.trans_dot);
                        dot8.setImageResource(R.drawable.trans_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    case 4 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.pure_white_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        dot7.setImageResource(R.drawable.trans_dot);
                        dot8.setImageResource(R.drawable.trans_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    case 5 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.pure_white_dot);
                        dot6.setImageResource(R.drawable.pure_white_dot);
                        dot7.setImageResource(R.drawable.trans_dot);
                        dot8.setImageResource(R.drawable.trans_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    case 6 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.pure_white_dot);
                        dot6.setImageResource(R.drawable.pure_white_dot);
                        dot7.setImageResource(R.drawable.pure_white_dot);
                        dot8.setImageResource(R.drawable.trans_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    case 7 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.pure_white_dot);
                        dot6.setImageResource(R.drawable.pure_white_dot);
                        dot7.setImageResource(R.drawable.pure_white_dot);
                        dot8.setImageResource(R.drawable.pure_white_dot);
                        dot9.setImageResource(R.drawable.trans_dot);
                        break;
                    // Last page: every dot is white.
                    case 8 : dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.pure_white_dot);
                        dot6.setImageResource(R.drawable.pure_white_dot);
                        dot7.setImageResource(R.drawable.pure_white_dot);
                        dot8.setImageResource(R.drawable.pure_white_dot);
                        dot9.setImageResource(R.drawable.pure_white_dot);
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public class TutorialPagerAdapter extends FragmentStatePagerAdapter{

        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The fragment numbers its pages from 1, so position 0 becomes section 1 and position 8
         * becomes section 9.
         */
        @Override
        public Fragment getItem(int position) {
            // Creates the fragment for the given page.
            return TutorialPageFragment.newInstance(position + 1);
        }

        /**
         * Must match the nine dots and the nine cases in onPageSelected and in the fragment's
         * switch.
         */
        @Override
        public int getCount() {
            // Show total 9 pages.
            return 9;
        }

        /**
         * Returns no titles, so a title strip attached to the pager would show nothing.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        /**
         * Delegates to the base class, which saves the page fragment's state and removes it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


    /**
     * Static, so the framework can recreate it through its public no-argument constructor without
     * an outer activity instance.
     */
    public static class TutorialPageFragment extends Fragment implements View.OnClickListener {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Kept empty because the framework calls it when it restores the fragment; the page number
         * comes in through newInstance and the arguments bundle instead.
         */
        public TutorialPageFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static TutorialPageFragment newInstance(int sectionNumber) {
            // The page number goes into the arguments bundle rather than a field, so it survives
            // when the framework recreates the fragment; the adapter passes values from 1 to 9.
            TutorialPageFragment fragment = new TutorialPageFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Inflated without attaching to container because the pager adds the view itself.
            View rootView = inflater.inflate(R.layout.fragment_idiot_page, container, false);
            ImageView coverImage = (ImageView)rootView.findViewById(R.id.sdv_tutorial_pic);
            // Resource id 0 clears any image the layout gave the view.
            coverImage.setImageResource(0);

            // getArguments is only filled when the fragment comes from newInstance, so the
            // fragment must be created that way.
            int sectionNqumber = getArguments().getInt(ARG_SECTION_NUMBER);
            String language = Locale.getDefault().getLanguage();
            switch (sectionNqumber){
                case 1 : language.equals("zh");
                    break;
                case 2 : language.equals("zh");
                    break;
                case 3 : language.equals("zh");
                    break;
                case 4 : language.equals("zh");
                    break;
                case 5 : language.equals("zh");
                    break;
                case 6 : language.equals("zh");
                    break;
                case 7 : language.equals("zh");
                    break;
                case 8 : language.equals("zh");
                    break;
                case 9 : language.equals("zh");
                    break;

            }

            return rootView;
        }

        @Override
        public void onClick(View v) {

        }
    }

}
