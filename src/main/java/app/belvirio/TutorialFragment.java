/*
 * Shows a full-screen dialog that the user cannot cancel and that walks them through a tutorial
 * for one PositioningType, using a pager that does not swipe. The dialog reads its type and two
 * flags from its arguments and records in ForeverPrefs that the tutorial was opened. It then sets
 * a TutorialPagerAdapter that picks an opening page, a closing page or a positioning page for each
 * model from CommonUtils.buildPositioningTutorial. The nested pages move between each other
 * through the static goToPage, which drives the pager stored in the static viewPager, and they
 * close the tutorial by dismissing their parent DialogFragment. On dismissal the attached
 * activity, held as a static TutorialListener, is told the tutorial finished unless a stored flag,
 * which several close paths write first, says otherwise.
 */
package app.belvirio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.Locale;

import nl.dionsegijn.konfetti.KonfettiView;

import valrivan.steven.activities.LoginAndTutorialPage;
import valrivan.steven.datamodels.PositioningTutorialModel;
import valrivan.steven.widgets.NonSwipeableViewPager;

import app.api.ApiClient2;
import app.enums.PositioningType;
import app.util.CommonUtils;
import app.util.ForeverPrefs;

/**
 * Hosts the pager. It must be created with arguments holding a serializable "tutorialType", and
 * may also hold the booleans "entranceFromProfile" and "isTutorialReview". Its host activity must
 * implement TutorialListener, or onAttach throws.
 */
public class TutorialFragment extends DialogFragment {

    /**
     * Built in onCreateView from the same type; the adapter builds and indexes its own list rather
     * than reading this one.
     */
    public ArrayList<PositioningTutorialModel> pages;

    /**
     * Maps each model's page type to a fragment: 1 gives the opening page, 2 the closing page, and
     * any other value a positioning page. As a FragmentStatePagerAdapter it may destroy pages that
     * scroll away, keeping their saved state, and rebuild them later through getItem.
     */
    public static class TutorialPagerAdapter extends FragmentStatePagerAdapter {

        public int pageCount;
        public PositioningType tutorialType;
        public boolean fromProfile;
        public boolean isReview;
        public ArrayList<PositioningTutorialModel> pages;

        /**
         * The type and both flags are kept only to pass on to the page fragments built in getItem.
         */
        public TutorialPagerAdapter(FragmentManager fm, PositioningType positioningType, boolean fromProfile, boolean isReview) {
            super(fm);
            this.tutorialType = positioningType;
            this.fromProfile = fromProfile;
            this.isReview = isReview;
            pages = CommonUtils.buildPositioningTutorial(positioningType);
            // The count is fixed from the list size at construction, and getCount keeps returning
            // it.
            pageCount = pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // instantiates the fragment for the given page
            if (pages.get(position).getPageType() == 1) {
                return FirstStepFragment.newInstance(tutorialType);
            } else if (pages.get(position).getPageType() == 2) {
                return LastStepFragment.newInstance(tutorialType, fromProfile, isReview);
            } else {
                // Positioning pages get the total and their own index so they can show their place
                // and jump to neighbours; for example, position 3 of 8 shows 4 / 8 and links to
                // indexes 2 and 4.
                return PositioningFragment.newInstance(pageCount, position, tutorialType);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

    /**
     * Static so the nested page fragments can reach it through goToPage. Only the most recently
     * created tutorial's pager is reachable, and it is null until onCreateView has run and again
     * after onDestroyView.
     */
    public static NonSwipeableViewPager viewPager;

    /**
     * Static so the nested page fragments can move the pager without a reference to the dialog.
     */
    public static void goToPage(int page) {
        // Jumps straight to the index with no smooth scroll; ViewPager clamps an out-of-range
        // index to the first or last page.
        viewPager.setCurrentItem(page, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Restores the activity's status bar colour when the dialog closes; setStatusBarColor
        // exists only from Lollipop, and the activity may already be gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.gray_back_color));
        }

        // the listener is only notified while the give tutorial has not been opened
        boolean isFirst = (boolean) ForeverPrefs.getPref("key_tutorial_give_opened", false);
        // completeStep and the openLogin listener store this flag as true before dismissing, so
        // those paths skip the callback. The skip buttons on the opening and positioning pages
        // dismiss without storing it. onCreateView also stores it as true for the posting type.
        if (!isFirst) {
            notifyFinished();
        }
        // The listener is called before the superclass handles the dismissal.
        super.onDismiss(dialog);
    }

    /**
     * Static so completion can be signalled without the dialog instance; it does nothing while no
     * activity is registered as listener.
     */
    public static void notifyFinished() {
        if (listener != null) {
            listener.onTutorialFinished();
        }
    }

    /**
     * Implemented by the host activity and called through notifyFinished, which onDismiss uses.
     */
    public interface TutorialListener {
        void onTutorialFinished();
    }

    /**
     * Shared by every instance: the latest attached activity replaces any earlier one, and
     * onDetach clears it only while it still belongs to this fragment's activity.
     */
    public static TutorialListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The cast fails at attach time if the host context does not implement
            // TutorialListener; the rethrown exception adds a note to the original message.
            listener = (TutorialListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage() + "Activity要先實作這個東西");
        }
    }

    @Override
    public void onDetach() {
        // Comparing against getActivity keeps a fragment that detaches late from clearing a
        // listener that a newer attachment put in place.
        if (listener == getActivity()) {
            listener = null;
        }
        super.onDetach();
    }

    /**
     * Copied from the arguments in onCreateView and passed on to the adapter.
     */
    public PositioningType tutorialType;
    public boolean fromProfile;
    public boolean isReview;

    public TutorialFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen dialog theme; setStyle only takes effect before the dialog is
        // created, which is why it runs in onCreate.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View currentView = inflater.inflate(R.layout.non_login_tutorial, container);
        // dialog without a title bar
        this.getDialog().requestWindowFeature(1);
        // Back presses and taps outside do not close the tutorial, so it ends only when a page
        // button calls dismiss.
        this.setCancelable(false);

        // Stored in the static field before the adapter is set, so page fragments built by the
        // adapter can navigate with goToPage.
        viewPager = currentView.findViewById(R.id.viewpager);

        // getArguments must be non-null and hold the type; both booleans default to false when
        // absent.
        tutorialType = (PositioningType) getArguments().getSerializable("tutorialType");
        fromProfile = getArguments().getBoolean("entranceFromProfile", false);
        isReview = getArguments().getBoolean("isTutorialReview", false);

        // Records which tutorial was opened; any type other than posting counts as the take
        // tutorial.
        if (tutorialType == PositioningType.posting) {
            ForeverPrefs.putPref("key_tutorial_give_opened", true);
        } else {
            ForeverPrefs.putPref("key_tutorial_take_opened", true);
        }


        pages = CommonUtils.buildPositioningTutorial(tutorialType);

        //根據所給的type不同做出對應的pagerAdapter
        viewPager.setAdapter(new TutorialPagerAdapter(getChildFragmentManager(), tutorialType, fromProfile, isReview));

        return currentView;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Clears the static pager only while it is still this view's pager, so a dialog being torn
        // down does not wipe the pager of a newer tutorial.
        if (view != null && viewPager == view.findViewById(R.id.viewpager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    /**
     * Tutorial page that highlights a target area; tapping it moves to the next page.
     */
    public static class PositioningFragment extends Fragment implements View.OnClickListener {

        /**
         * Argument keys written by newInstance and read back in onCreateView.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String ARG_TUTORIAL_TYPE = "tutorialType";
        private static final String ARG_TOTAL_PAGE = "totalPage";

        public PositioningFragment() {
        }

        /**
         * Puts the total, the index and the type into arguments, so a fragment recreated by the
         * framework gets the same values.
         */
        public static PositioningFragment newInstance(int totalPage, int sectionNumber, PositioningType tutorialType) {
            PositioningFragment fragment = new PositioningFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            args.putSerializable(ARG_TUTORIAL_TYPE, tutorialType);
            args.putInt(ARG_TOTAL_PAGE, totalPage);
            fragment.setArguments(args);
            return fragment;
        }

        public PositioningType tutorialType;

        /**
         * Created lazily on the first onCreateView of this instance and reused by later calls on
         * it.
         */
        public AlphaAnimation fadeAnim;
        public ScaleAnimation zoomAnim;
        public AnimationSet animationSet;

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.tutorial_positioning_layout, container, false);

            final int sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
            int totalPage = getArguments().getInt(ARG_TOTAL_PAGE);
            tutorialType = (PositioningType) getArguments().getSerializable(ARG_TUTORIAL_TYPE);

            if (zoomAnim == null) {
                // Grows from half to full size around the view's centre over 1500 ms, then
                // reverses, repeating forever so the target circle pulses.
                zoomAnim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                zoomAnim.setDuration(1500);
                zoomAnim.setRepeatMode(Animation.REVERSE);
                zoomAnim.setRepeatCount(Animation.INFINITE);
            }

            if (fadeAnim == null) {
                // Fades between full and half opacity on the same reversing 1500 ms cycle, so it
                // stays in step with the zoom; fillAfter keeps the last alpha if the animation
                // ends.
                fadeAnim = new AlphaAnimation(1.0f, 0.5f);
                fadeAnim.setDuration(1500);
                fadeAnim.setRepeatMode(Animation.REVERSE);
                fadeAnim.setRepeatCount(Animation.INFINITE);
                fadeAnim.setFillAfter(true);
            }

            if (animationSet == null) {
                // false lets each child animation keep its own interpolator instead of sharing the
                // set's.
                animationSet = new AnimationSet(false);
            }

            animationSet.addAnimation(zoomAnim);
            animationSet.addAnimation(fadeAnim);

            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            TextView tvPreviousPage = rootView.findViewById(R.id.pageLocation);
            LinearLayout linearLayoutBase = rootView.findViewById(R.id.lin_previous);
            LinearLayout linearLayoutY = rootView.findViewById(R.id.lin_y);
            TextView txtSkip = rootView.findViewById(R.id.txt_skip);
            TextView txtDescription = rootView.findViewById(R.id.txt_description);
            // Shows the label followed by a 1-based position; index 2 of 8 pages reads as the
            // label then "3 / 8".
            tvPreviousPage.setText(getString(R.string.tutorial_previous) + (sectionNumber + 1) + " / " + totalPage);
            // Skip closes the whole tutorial by dismissing the hosting dialog without storing the
            // give-opened flag, so onDismiss decides from the value already stored.
            txtSkip.setOnClickListener(v -> {
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null) {
                    ((DialogFragment) parentFragment).dismiss();
                }

            });

            linearLayoutBase.setOnClickListener(v -> {
                // Steps back one page; the index goes to the pager unchanged.
                goToPage(sectionNumber - 1);
            });

            // Rebuilds the full tutorial list only to read this page's model; sectionNumber must
            // be a valid index into it.
            PositioningTutorialModel currentPage = CommonUtils.buildPositioningTutorial(tutorialType).get(sectionNumber);

            //動態拉weight
            for (int y = 0; y < 3; y++) {
                // Builds a 3×3 grid of weighted cells inside lin_y. Rows 0 and 2 are empty
                // spacers, and row 1 is a horizontal layout whose middle cell holds the tappable
                // circle. The model's first three y weights split the height and its first three x
                // weights split the width. For example, y weights 3,1,4 give the target row one
                // eighth of the height, and x weights 2,1,1 place the circle between half and
                // three quarters of the width.
                int yWeight = currentPage.getyWeight().get(y);
                if (y != 1) {
                    // Zero height plus a weight makes each row's height come from its share of the
                    // y weights.
                    LinearLayout.LayoutParams yParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    yParams.weight = yWeight;
                    View temp = new View(getActivity());
                    temp.setLayoutParams(yParams);
                    linearLayoutY.addView(temp);
                } else {
                    // The middle row is itself a horizontal LinearLayout, so the x weights split
                    // its width into three columns.
                    LinearLayout linearLayoutX = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams linearLayoutXParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    linearLayoutXParams.weight = yWeight;
                    linearLayoutX.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayoutX.setLayoutParams(linearLayoutXParams);
                    linearLayoutY.addView(linearLayoutX);

                    for (int x = 0; x < 3; x++) {
                        int xWeight = currentPage.getxWeight().get(x);

                        if (x != 1) {
                            // Zero width plus a weight splits the row's width by the x weights.
                            LinearLayout.LayoutParams xParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            xParams.weight = xWeight;
                            View temp = new View(getActivity());
                            temp.setLayoutParams(xParams);
                            linearLayoutX.addView(temp);

                        } else {
                            LinearLayout.LayoutParams xParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                            xParams.weight = xWeight;

                            // Wrapping the circle in a cell layout lets the image fill and centre
                            // inside the weighted cell while the whole cell takes the tap.
                            RelativeLayout relativeLayout = new RelativeLayout(getActivity());//RelativeLayout在單一畫面中能夠同步呈現物件.
                            ImageView iv = new ImageView(getActivity());
                            RelativeLayout.LayoutParams ivParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            // -1 is RelativeLayout.TRUE, which turns the centring rule on.
                            ivParam.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            iv.setLayoutParams(ivParam);
                            iv.setImageResource(R.drawable.yellow_circle);
                            relativeLayout.addView(iv);
                            relativeLayout.setLayoutParams(xParams);
                            // Tapping the highlighted cell moves one page forward; this is how the
                            // user advances through positioning pages.
                            relativeLayout.setOnClickListener(v -> {
                                goToPage(sectionNumber + 1);
                            });
                            linearLayoutX.addView(relativeLayout);

                            try {
                                // Any exception from attaching the animation is swallowed, leaving
                                // a still circle rather than failing the page.
                                iv.setAnimation(animationSet);
                            } catch (Exception e) {
                                // ignored
                            }

                        }
                    }
                }
            }

            int currentImg = 0;
            String currentDesc = null;
            // Only the language code is compared, so every Chinese locale gets the tw images and
            // all other locales the us images.
            String language = Locale.getDefault().getLanguage();

            // Keyed by pager index, so index 0 is taken to be the opening page. Indexes 1 to 4
            // pick give or take art and text by type, while 5 and 6 always use give art and text.
            // Any other index leaves the image id at 0 and the text null.
            switch (sectionNumber) {
                case 1:
                    if (tutorialType == PositioningType.posting) {
                        currentImg = language.equals("zh") ? R.drawable.give_tw_01 : R.drawable.give_us_01;
                        currentDesc = getString(R.string.tutorial_give_01_bot);
                    } else {
                        currentImg = language.equals("zh") ? R.drawable.take_tw_01 : R.drawable.take_us_01;
                        currentDesc = getString(R.string.tutorial_take_01_bot);
                    }
                    break;
                case 2:
                    if (tutorialType == PositioningType.posting) {
                        currentImg = language.equals("zh") ? R.drawable.give_tw_02 : R.drawable.give_us_02;
                        currentDesc = getString(R.string.tutorial_give_02_bot);
                    } else {
                        currentImg = language.equals("zh") ? R.drawable.take_tw_02 : R.drawable.take_us_02;
                        currentDesc = getString(R.string.tutorial_take_02_bot);
                    }
                    break;
                case 3:
                    if (tutorialType == PositioningType.posting) {
                        currentImg = language.equals("zh") ? R.drawable.give_tw_03 : R.drawable.give_us_03;
                        currentDesc = getString(R.string.tutorial_give_03_bot);
                    } else {
                        currentImg = language.equals("zh") ? R.drawable.take_tw_03 : R.drawable.take_us_03;
                        currentDesc = getString(R.string.tutorial_take_03_bot);
                    }
                    break;
                case 4:
                    if (tutorialType == PositioningType.posting) {
                        currentImg = language.equals("zh") ? R.drawable.give_tw_04 : R.drawable.give_us_04;
                        currentDesc = getString(R.string.tutorial_give_04_bot);
                    } else {
                        currentImg = language.equals("zh") ? R.drawable.take_tw_04 : R.drawable.take_us_04;
                        currentDesc = getString(R.string.tutorial_take_04_bot);
                    }
                    break;
                case 5:
                    // Index 5 shows the fourth give image with the fifth give text, whatever the
                    // type.
                    currentImg = language.equals("zh") ? R.drawable.give_tw_04 : R.drawable.give_us_04;
                    currentDesc = getString(R.string.tutorial_give_05_bot);
                    break;
                case 6:
                    currentImg = language.equals("zh") ? R.drawable.give_tw_05 : R.drawable.give_us_05;
                    currentDesc = getString(R.string.tutorial_give_06_bot);
                    break;
            }

            txtDescription.setText(currentDesc);
            ivImg.setImageResource(currentImg);

            return rootView;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * First tutorial page.
     */
    public static class FirstStepFragment extends Fragment implements View.OnClickListener {

        private static final String ARG_TUTORIAL_TYPE = "tutorialType";

        public PositioningType tutorialType;

        public FirstStepFragment() {
        }

        /**
         * Only the type is passed; the page always moves on to index 1.
         */
        public static FirstStepFragment newInstance(PositioningType tutorialType) {
            FirstStepFragment fragment = new FirstStepFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_TUTORIAL_TYPE, tutorialType);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.tutorial_first_step_fragment, container, false);

            // Both types share the point icon but differ in the background circle and the three
            // text blocks; any other type leaves all three texts null.
            tutorialType = (PositioningType) getArguments().getSerializable(ARG_TUTORIAL_TYPE);
            TextView txtDismiss = rootView.findViewById(R.id.txt_dismiss);
            TextView txtNext = rootView.findViewById(R.id.txt_next);
            TextView txtDescriptionHead = rootView.findViewById(R.id.txt_description_head);
            ImageView ivBackCircle = rootView.findViewById(R.id.iv_back_circle);
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            TextView txtDescriptionMid = rootView.findViewById(R.id.txt_description_mid);
            TextView txtDescriptionBot = rootView.findViewById(R.id.txt_description_bottom);

            String currentDescHead = null;
            String currentDescMid = null;
            String currentDescBot = null;
            switch (tutorialType) {
                case posting: {
                    ivBackCircle.setImageResource(R.drawable.give_icon);
                    ivIcon.setImageResource(R.drawable.take_point_icon);
                    currentDescHead = getString(R.string.tutorial_give_first_top);
                    currentDescMid = getString(R.string.tutorial_give_first_mid);
                    currentDescBot = getString(R.string.tutorial_give_first_bot);
                    break;
                }
                case taking: {
                    ivBackCircle.setImageResource(R.drawable.circle_pure_white);
                    ivIcon.setImageResource(R.drawable.take_point_icon);
                    currentDescHead = getString(R.string.tutorial_take_first_top);
                    currentDescMid = getString(R.string.tutorial_take_first_mid);
                    currentDescBot = getString(R.string.tutorial_take_first_bot);
                    break;
                }
            }

            txtDescriptionHead.setText(currentDescHead);
            txtDescriptionMid.setText(currentDescMid);
            txtDescriptionBot.setText(currentDescBot);
            txtNext.setOnClickListener(v -> {
                // Jumps to index 1, the first page after this opening one.
                goToPage(1);
            });

            // Dismisses without storing the give-opened flag, so onDismiss may still notify the
            // listener.
            txtDismiss.setOnClickListener(v -> {
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null) {
                    ((DialogFragment) parentFragment).dismiss();
                }

            });

            return rootView;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Last tutorial page, celebrated with confetti.
     */
    public static class LastStepFragment extends Fragment implements View.OnClickListener {

        /**
         * Assigned in onCreateView and used later by the delayed confetti run.
         */
        public KonfettiView konfettiView;

        private static final String ARG_TUTORIAL_TYPE = "tutorialType";
        private static final String ARG_ENTRANCE_FROM_PROFILE = "entranceFromProfile";
        private static final String ARG_IS_TUTORIAL_REVIEW = "isTutorialReview";

        public PositioningType tutorialType;
        public boolean fromProfile;
        public boolean isReview;

        public LastStepFragment() {
        }

        /**
         * Packs the type and both flags so a recreated fragment sees the same values.
         */
        public static LastStepFragment newInstance(PositioningType tutorialType, boolean fromProfile, boolean isReview) {
            LastStepFragment fragment = new LastStepFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_TUTORIAL_TYPE, tutorialType);
            args.putBoolean(ARG_ENTRANCE_FROM_PROFILE, fromProfile);
            args.putBoolean(ARG_IS_TUTORIAL_REVIEW, isReview);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * With this adapter the pager calls this method when the page becomes, or stops being, the
         * current one. When the page becomes current outside review mode, it records the tutorial
         * as completed and starts the confetti after a delay.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser && !isReview) {
                // Runs once for one second; onTick does nothing, and onFinish fires the confetti
                // only if the fragment still has an activity.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (getActivity() != null) {

                            //從上放慢慢飄下
                            nl.dionsegijn.konfetti.ParticleSystem particles = konfettiView.build();
                            // Particles leave in any direction from 0 to 359 degrees at speeds of
                            // 5 to 10, fade out, and live for 2000 ms each.
                            particles.addColors(new int[]{Color.YELLOW, Color.GREEN, Color.MAGENTA});
                            particles.setDirection(0.0, 359.0);
                            particles.setSpeed(5f, 10f);
                            particles.setFadeOutEnabled(true);
                            particles.setTimeToLive(2000L);
                            particles.addSizes(new nl.dionsegijn.konfetti.models.Size[]{
                                    new nl.dionsegijn.konfetti.models.Size(12, 5f)
                            });
                            particles.addShapes(new nl.dionsegijn.konfetti.models.Shape[]{
                                    nl.dionsegijn.konfetti.models.Shape.RECT, nl.dionsegijn.konfetti.models.Shape.CIRCLE
                            });
                            particles.setPosition((float) -50, konfettiView.getWidth() + 50f, (float) -50, (float) -50); // define the area to show
                            // Emits 300 particles per second for 3000 ms, about 900 in all.
                            particles.streamFor(300, 3000L); // start showing the party

                        }

                    }
                }.start();

                // Completion is recorded for the type each time the page becomes current outside
                // review; any type other than posting counts as take.
                if (tutorialType == PositioningType.posting) {
                    ForeverPrefs.putPref("key_tutorial_give", true);
                } else {
                    ForeverPrefs.putPref("key_tutorial_take", true);
                }

            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.tutorial_last_step_fragment, container, false);

            tutorialType = (PositioningType) getArguments().getSerializable(ARG_TUTORIAL_TYPE);
            fromProfile = getArguments().getBoolean(ARG_ENTRANCE_FROM_PROFILE, false);
            isReview = getArguments().getBoolean(ARG_IS_TUTORIAL_REVIEW, false);

            TextView txtActionA = rootView.findViewById(R.id.txt_a_action);
            TextView txtDismiss = rootView.findViewById(R.id.txt_dismiss);
            TextView txtActionB = rootView.findViewById(R.id.txt_b_action);
            TextView txtDescriptionHead = rootView.findViewById(R.id.txt_description_head);
            ImageView ivBackCircle = rootView.findViewById(R.id.iv_back_circle);
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            konfettiView = (KonfettiView) rootView.findViewById(R.id.viewKonfetti);
            TextView txtDescriptionMid = rootView.findViewById(R.id.txt_description_mid);

            // Stores the give-opened flag before dismissing, because onDismiss reads that flag and
            // then skips the finished callback.
            View.OnClickListener openLogin = v -> {
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null) {
                    ForeverPrefs.putPref("key_tutorial_give_opened", true);
                    ((DialogFragment) parentFragment).dismiss();

                }
            };

            String currentDescHead = null;

            // Only the heading depends on the type here; the icons and buttons are set per case
            // below.
            switch (tutorialType) {
                case posting: {
                    currentDescHead = getString(R.string.tutorial_give_final_top);
                    break;
                }
                case taking: {
                    currentDescHead = getString(R.string.tutorial_take_final_top);
                    break;
                }
            }

            // When opened from the profile, only a done button remains. It dismisses without
            // storing the flag, so onDismiss decides from the stored value.
            if (fromProfile) {
                txtActionB.setVisibility(View.GONE);
                txtDismiss.setVisibility(View.GONE);
                txtActionA.setText(getString(R.string.done));
                txtActionA.setOnClickListener(v -> {
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment != null) {
                        ((DialogFragment) parentFragment).dismiss();
                    }
                });
            } else {
                switch (tutorialType) {
                    case posting:
                        ivBackCircle.setImageResource(R.drawable.give_icon);
                        ivIcon.setImageResource(R.drawable.take_point_icon);
                        txtActionB.setVisibility(View.GONE);
                        // A non-null member id is treated as signed in.
                        String memberID = ApiClient2.Companion.getInstance().getMemberId();

                        // already signed in
                        if (memberID != null) {
                            txtActionA.setVisibility(View.VISIBLE);
                            txtActionA.setText(getString(R.string.done));
                            txtActionA.setOnClickListener(v -> {
                                Fragment parentFragment = getParentFragment();
                                if (parentFragment != null) {
                                    ((DialogFragment) parentFragment).dismiss();
                                }
                            });
                            txtActionB.setVisibility(View.GONE);
                            txtDismiss.setVisibility(View.GONE);
                            // This break leaves the case early, so signed-in users see only the
                            // done button.
                            break;
                        } else {
                            txtActionA.setVisibility(View.VISIBLE);
                            // Opens the login screen and then closes the tutorial through
                            // completeStep; the button keeps the text set in its layout.
                            txtActionA.setOnClickListener(v -> {
                                startActivity(new Intent(getActivity(), LoginAndTutorialPage.class));
                                finishFromParent(this);
                            });
                        }

                        txtDismiss.setVisibility(View.VISIBLE);
                        txtDismiss.setOnClickListener(openLogin);
                        break;
                    case taking: {
                        // For the take tutorial the dismiss button always shows and stores the
                        // flag before closing.
                        txtDismiss.setVisibility(View.VISIBLE);
                        txtDismiss.setOnClickListener(openLogin);
                        ivBackCircle.setImageResource(R.drawable.circle_pure_white);
                        String memberID2 = ApiClient2.Companion.getInstance().getMemberId();

                        // The login action shows only when no member id is stored; action B just
                        // completes the tutorial.
                        if (memberID2 != null) {
                            txtActionA.setVisibility(View.GONE);
                        } else {
                            txtActionA.setVisibility(View.VISIBLE);
                        }
                        txtActionA.setOnClickListener(v -> {
                            startActivity(new Intent(getActivity(), LoginAndTutorialPage.class));
                            finishFromParent(this);
                        });

                        txtActionB.setOnClickListener(v -> {
                            finishFromParent(this);
                        });
                        break;
                    }
                }
            }

            txtDescriptionHead.setText(currentDescHead);

            // Applied after every branch, so review mode replaces the icon and the middle text
            // chosen above.
            if (isReview) {
                ivIcon.setImageResource(R.drawable.red_check);
                txtDescriptionMid.setText(getString(R.string.tutorial_review_complete));
            }

            return rootView;
        }

        /**
         * Static helper used by the click lambdas; it does nothing more than call completeStep on
         * the given fragment.
         */
        public static void finishFromParent(LastStepFragment fragment) {
            fragment.completeStep();
        }

        /**
         * Stores the give-opened flag and then dismisses the parent, so onDismiss reads the flag
         * as set and skips the listener. Without a parent fragment it does nothing, not even store
         * the flag.
         */
        public final void completeStep() {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                ForeverPrefs.putPref("key_tutorial_give_opened", true);
                ((DialogFragment) parentFragment).dismiss();
            }

        }

        @Override
        public void onClick(View v) {

        }

    }

}
