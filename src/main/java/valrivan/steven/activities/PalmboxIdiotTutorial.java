/*
 * Shows a six-page full-screen tutorial in a CustomViewPager, with six dot images as a progress
 * indicator. TutorialPagerAdapter reports a fixed count of 6 and builds each page as a
 * TutorialPageFragment numbered 1 to 6, and each fragment inflates the same page layout. When a
 * page is selected, the listener fills the dots up to and including that page and leaves the rest
 * transparent. Tapping the back image finishes the activity.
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

public class PalmboxIdiotTutorial extends BaseActivity {

    /**
     * The dots are in page order; page N fills dot1 through dotN.
     */
    public ImageView dot1 ;
    public ImageView dot2;
    public ImageView dot3;
    public ImageView dot4;
    public ImageView dot5;
    public ImageView dot6;
    public ImageView backButton;
    /**
     * getCount is fixed at 6, which matches the six dots and the six cases in onPageSelected;
     * changing one of them means changing the others too.
     */
    public class TutorialPagerAdapter extends FragmentStatePagerAdapter {
        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives section 1, so sections run from 1 to 6.
            return TutorialPageFragment.newInstance(position + 1);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return 6;
        }
    }

    /**
     * Static with an empty constructor so the framework can recreate it; its only setup data is
     * the arguments bundle.
     */
    public static class TutorialPageFragment extends Fragment implements View.OnClickListener {
        public TutorialPageFragment() {
        }

        /**
         * Stores sectionNumber under "section_number", which onCreateView reads back after any
         * re-creation.
         */
        public static TutorialPageFragment newInstance(int sectionNumber) {
            TutorialPageFragment fragment = new TutorialPageFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_idiot_page, container, false);
            ImageView content_textView = (ImageView) rootView.findViewById(R.id.sdv_tutorial_pic);

            // Resource id 0 clears any image the layout may have set.
            content_textView.setImageResource(0);

            int sectionNumber = getArguments().getInt("section_number");
            String lang = Locale.getDefault().getLanguage();

            switch (sectionNumber) {
                case 1:
                    lang.equals("");
                    break;
                case 2:
                    lang.equals("");
                    break;
                case 3:
                    lang.equals("");
                    break;
                case 4:
                    lang.equals("");
                    break;
                case 5:
                    lang.equals("");
                    break;
                case 6:
                    lang.equals("");
                    break;
            }

            return rootView;
        }
    }

    public CustomViewPager viewPager;
    public TutorialPagerAdapter pagerAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        // The fullscreen flag hides the status bar while this activity is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_palmbox_idiot_tutorial);
        dot1 = (ImageView) findViewById(R.id.iv_dot1);
        dot2 = (ImageView) findViewById(R.id.iv_dot2);
        dot3 = (ImageView) findViewById(R.id.iv_dot3);
        dot4 = (ImageView) findViewById(R.id.iv_dot4);
        dot5 = (ImageView) findViewById(R.id.iv_dot5);
        dot6 = (ImageView) findViewById(R.id.iv_dot6);
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built on the activity's fragment manager, so the page fragments belong to this activity.
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        viewPager = (CustomViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        // setOnPageChangeListener replaces any earlier listener instead of adding another one.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // Position is 0-based, and position p fills dots 1 to p+1. For example, position 2
            // (the third page) fills dot1 to dot3 and clears dot4 to dot6. This is not called for
            // the first page shown, so the dots start as the layout defines them.
            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.trans_dot);
                        dot3.setImageResource(R.drawable.trans_dot);
                        dot4.setImageResource(R.drawable.trans_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        break;
                    case 1:
                        dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.trans_dot);
                        dot4.setImageResource(R.drawable.trans_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        break;
                    case 2:
                        dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.trans_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        break;
                    case 3:
                        dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.trans_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        break;
                    case 4:
                        dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.pure_white_dot);
                        dot6.setImageResource(R.drawable.trans_dot);
                        break;
                    case 5:
                        dot1.setImageResource(R.drawable.pure_white_dot);
                        dot2.setImageResource(R.drawable.pure_white_dot);
                        dot3.setImageResource(R.drawable.pure_white_dot);
                        dot4.setImageResource(R.drawable.pure_white_dot);
                        dot5.setImageResource(R.drawable.pure_white_dot);
                        dot6.setImageResource(R.drawable.pure_white_dot);
                        break;

                }
            }

        });

    }
}
