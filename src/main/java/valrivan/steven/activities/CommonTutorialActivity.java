/*
 * Shows a full-screen pager of tutorial images, one page per entry in the "horizontalFiles" intent
 * extra. onCreate builds one dot ImageView per entry into dotsLayout and keeps them in dotViews. A
 * page-change listener then repaints the dots whenever the selection moves. TutorialPagerAdapter
 * reads the same filePaths list, so the page count and the dot count are always equal. Each page
 * is a TutorialPageFragment that receives its file in its arguments, loads it through ApiClient2,
 * and hides its spinner when the load callback fires.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.wang.avi.AVLoadingIndicatorView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.Locale;

import app.api.ApiClient2;
import app.base.BaseActivity;
import app.util.AppUtils;
import valrivan.steven.widgets.CustomViewPager;

public class CommonTutorialActivity extends BaseActivity {
    public TutorialPagerAdapter pagerAdapter;
    public CustomViewPager viewPager;
    public ArrayList<String> filePaths = new ArrayList<>();
    public ImageView backButton;
    public LinearLayout dotsLayout;
    public ArrayList<ImageView> dotViews = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_family_idiot_tutorial);

        // The caller must supply this extra, because the dot loop below and getCount both call
        // size() on it.
        filePaths = getIntent().getStringArrayListExtra("horizontalFiles");
        dotsLayout = findViewById(R.id.lin_dots);
        for (int i = 0; i < filePaths.size(); i++) {
            // Each dot is 35×35 px with 15 px on both sides, so neighbouring dot centres sit 65 px
            // apart.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(35, 35);
            linearParams.leftMargin = 15;
            linearParams.rightMargin = 15;
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(linearParams);
            // The pager opens at page 0, so the first dot starts with the selected drawable.
            if (i == 0) {
                imageView.setImageResource(R.drawable.trans_dot);
            } else {
                imageView.setImageResource(R.drawable.pure_white_dot);
            }
            dotsLayout.addView(imageView);
            dotViews.add(imageView);
        }
        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Dots up to and including the selected page use trans_dot, and later ones use
                // pure_white_dot, so the row fills as the user advances. For example, with 4 dots
                // and page 2 selected, dots 0–2 are trans_dot and dot 3 is white.
                for (int index = 0; index < dotViews.size(); index++) {
                    if (i >= index) {
                        dotViews.get(index).setImageResource(R.drawable.trans_dot);
                    } else {
                        dotViews.get(index).setImageResource(R.drawable.pure_white_dot);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    public static class TutorialPageFragment extends Fragment implements View.OnClickListener {
        /**
         * The values go into the arguments Bundle rather than fields, so they survive when the
         * framework recreates the fragment through its no-argument constructor.
         */
        public static TutorialPageFragment newInstance(int sectionNumber, String currentFile) {
            TutorialPageFragment fragment = new TutorialPageFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            args.putString("currentFile", currentFile);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_idiot_page, container, false);
            final ImageView imageView = rootView.findViewById(R.id.iv_tutorial);
            final AVLoadingIndicatorView loading = rootView.findViewById(R.id.loading);
            String currentFile = getArguments().getString("currentFile");
            Locale.getDefault().getLanguage();
            // The spinner is shown before the request starts, and only the load callback's
            // onComplete hides it again.
            loading.setVisibility(View.VISIBLE);
            ApiClient2.Companion.getInstance().loadImage(currentFile, imageView, new AppUtils.VoidCallback() {
                @Override
                public void onComplete() {
                    loading.setVisibility(View.GONE);
                }
            });
            return rootView;
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * This is a non-static inner class so that getItem and getCount can read the activity's
     * filePaths.
     */
    public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // The position indexes filePaths directly. FragmentStatePagerAdapter destroys
            // off-screen fragments and rebuilds them through this call.
            return TutorialPageFragment.newInstance(position, filePaths.get(position));
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // The page count equals the number of files, which matches the number of dots built in
            // onCreate.
            return filePaths.size();
        }
    }
}
