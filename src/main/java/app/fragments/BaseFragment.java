package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import c.m.d.l_2;
import c.m.d.s_2;

import com.galsavo.taptotcn.R;

public class BaseFragment extends Fragment {

    /**
     * Public so a subclass can swap the transition animations; navigateToFragment reads them on
     * each call.
     */
    public int enterAnim = R.animator.fragment_slide_right_enter;
    public int exitAnim = R.animator.fragment_slide_left_exit;
    public int popEnterAnim = R.animator.fragment_slide_left_enter;
    public int popExitAnim = R.animator.fragment_slide_right_exit;

    /**
     * Does nothing when getFragmentManager() returns null. A non-null args replaces newFragment's
     * arguments before the transaction into R.id.container_register.
     */
    public void navigateToFragment(BaseFragment newFragment, Bundle args) {
        l_2 fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;
        s_2 mFragmentTransaction = fragmentManager.b();
        mFragmentTransaction.a(enterAnim, exitAnim,
                popEnterAnim, popExitAnim);
        if (args != null) newFragment.setArguments(args);
        mFragmentTransaction.a(R.id.container_register, newFragment);
        mFragmentTransaction.a(newFragment.getClass().getName());
        mFragmentTransaction.a();
    }
}
