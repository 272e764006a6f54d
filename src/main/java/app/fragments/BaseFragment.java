/*
 * Shared base for fragments shown in the container_register view: holds four slide animations and
 * a helper that pushes a new fragment with them.
 */
package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galsavo.taptotcn.R;

public class BaseFragment extends Fragment {

    public int enterAnim = R.animator.fragment_slide_right_enter;
    public int exitAnim = R.animator.fragment_slide_left_exit;
    public int popEnterAnim = R.animator.fragment_slide_left_enter;
    public int popExitAnim = R.animator.fragment_slide_right_exit;

    /**
     * Uses add, not replace, so the current fragment stays beneath; the back stack entry keyed by
     * class name lets a back pop undo it with the pop animations. Does nothing when no
     * FragmentManager is attached.
     */
    public void navigateToFragment(BaseFragment newFragment, Bundle args) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(enterAnim, exitAnim,
                popEnterAnim, popExitAnim);
        if (args != null) newFragment.setArguments(args);
        mFragmentTransaction.add(R.id.container_register, newFragment);
        mFragmentTransaction.addToBackStack(newFragment.getClass().getName());
        mFragmentTransaction.commit();
    }
}
