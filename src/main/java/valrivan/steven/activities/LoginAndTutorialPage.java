/*
 * Shows a full-screen pager of login pages and sends the user on to phone sign-up, WeChat login or
 * the terms and privacy pages. onCreate hides the title and status bars, inflates the layout and
 * gives a LoginPagerAdapter to the CustomViewPager at R.id.container. The adapter asks for
 * pageCount pages and builds each one as a LoginTutorialFragment numbered from 1. Each fragment
 * sends clicks on its phone, WeChat, terms and privacy views to its own onClick. The activity
 * passes onActivityResult on to the fragment it finds under the container id.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galsavo.taptotcn.R;

import valrivan.steven.widgets.CropImageView;
import valrivan.steven.widgets.CustomViewPager;

import app.base.BaseActivity;
import app.viewmodel.WeChatLoginViewModel;

public class LoginAndTutorialPage extends BaseActivity{
    /**
     * As an inner class, the adapter reads the activity's pageCount field each time getCount runs,
     * so pageCount must be set before the pager asks for pages.
     */
    public class LoginPagerAdapter extends FragmentStatePagerAdapter{
        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions start at 0 but section numbers start at 1, so position 0 becomes section
            // 1.
            return LoginTutorialFragment.newInstance(position + 1);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container,position,object);
        }

        @Override
        public int getCount() {
            // pageCount starts at 1, so by default the pager shows a single page.
            return pageCount;
        }
    }

    /**
     * Static with an empty constructor so the framework can recreate it; its only setup data is
     * the arguments bundle that newInstance fills.
     */
    public static class LoginTutorialFragment extends Fragment implements View.OnClickListener{
        public WeChatLoginViewModel viewModel;
        public LoginTutorialFragment() {
        }

        /**
         * Stores sectionNumber under "section_number", which onCreateView reads back; arguments
         * survive re-creation of the fragment, unlike constructor fields.
         */
        public static LoginTutorialFragment newInstance(int sectionNumber) {
            LoginTutorialFragment fragment = new LoginTutorialFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode,resultCode,data);
        }

        /**
         * Checks the clicked view's id against the four views wired in onCreateView; a view has a
         * single id, so at most one branch runs.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.lin_phone){
                Intent personalInfo = new Intent(getActivity(), PersonalInfoCheckingActivity.class);
                getActivity().startActivity(personalInfo);
            }
            if (v.getId() == R.id.lin_wechat_login){
                // viewModel is set in onCreateView, where the listeners are attached, so it exists
                // before any click arrives.
                viewModel.loginWithWeChat(getActivity());
            }

            if (v.getId() == R.id.txt_termofuse) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The title goes under "bar_str" and the page address under "web_url"; the privacy
                // branch below uses the same two keys.
                intent.putExtra("bar_str", getString(R.string.personal_term_of_use));
                intent.putExtra("web_url", "http://www.service.example/m/zh_CN/termsOfUse.html");
                startActivity(intent);
            }

            if (v.getId() == R.id.txt_privacy) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("bar_str", getString(R.string.personal_private));
                intent.putExtra("web_url", "http://www.service.example/m/zh_CN/privacyPolicy.html");
                startActivity(intent);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_login_and_tutorial_page, container, false);
            CropImageView tutorail_pic = (CropImageView) rootView.findViewById(R.id.sdv_tutorial_pic);
            TextView term = (TextView) rootView.findViewById(R.id.txt_termofuse);
            TextView privacy = (TextView) rootView.findViewById(R.id.txt_privacy);

            LinearLayout phone = (LinearLayout) rootView.findViewById(R.id.lin_phone);
            LinearLayout weChat = (LinearLayout) rootView.findViewById(R.id.lin_wechat_login);

            int sectionNumber = getArguments().getInt("section_number");

            // Scoping the provider to this fragment gives each page its own WeChatLoginViewModel,
            // which is kept across configuration changes of that fragment.
            viewModel = new ViewModelProvider(this).get(WeChatLoginViewModel.class);

            tutorail_pic.setOffset(0f,1f);
            phone.setVisibility(View.VISIBLE);

            phone.setOnClickListener(this);
            weChat.setOnClickListener(this);
            term.setOnClickListener(this);
            privacy.setOnClickListener(this);
            return rootView;
        }
    }
    public int pageCount = 1;
    public CustomViewPager viewPager;
    public LoginPagerAdapter pagerAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity first, so this hands them on to the fragment found under the
        // pager's container id.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_login_and_tutorial_page);
        // Built on the activity's fragment manager, so the page fragments belong to this activity.
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        viewPager = (CustomViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
    }
}
