/*
 * Hosts the friends section in a ViewPager with a tab row. When no member id is present, it hides
 * the pager and shows a login hint that opens the login and tutorial screen instead. The pager
 * adapter is built in onAttach on the child fragment manager, so it already exists when
 * onCreateView attaches it to the pager. setupTabs adds a tab and gives the first tab a custom
 * view that carries the title and a hidden badge.
 */
package app.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.api.ApiClient2
import com.google.android.material.tabs.TabLayout
import com.galsavo.taptotcn.R
import valrivan.steven.activities.LoginAndTutorialPage

class FriendsTabsFragment: Fragment() {

    private var pagerAdapter: TabsPagerAdapter? = null

    companion object Factory {

        fun create(): FriendsTabsFragment {

            val fragment = FriendsTabsFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * getCount fixes the pager at one page, so getItem is asked only for position 0 and returns a
     * new FriendsFragment. currentFragment records whichever page the pager reports as primary.
     */
    inner class TabsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


        override fun getCount(): Int {
            return 1
        }

        private var currentFragment: Fragment? = null

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            // An identity comparison, so the field is reassigned only when the pager reports a
            // different fragment object.
            if (currentFragment !== `object`) {
                currentFragment = `object` as Fragment
            }
            super.setPrimaryItem(container, position, `object`)
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                FriendsFragment.create()
            else
                CommunityFragment.create() // other tabs
        }
    }

    fun setupTabs() {

        val customView = LayoutInflater.from(this.activity).inflate(R.layout.custom_friends_tab, null) as RelativeLayout

        val title = customView.findViewById<TextView>(R.id.txt_title)

        val badge = customView.findViewById<ImageView>(R.id.iv_badge)
        badge.visibility = View.GONE

        title.text = getString(R.string.community_friends_tab)

        // The new tab gets a plain text label and is added to the row. The custom view is then put
        // on index 0, the first tab.
        requireView().findViewById<TabLayout>(R.id.tabs).newTab().apply {

            val tabs = requireView().findViewById<TabLayout>(R.id.tabs)

            this.text = getString(R.string.community_friends_tab)
            tabs.addTab(this)
        }

        val tab = requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)
        // getTabAt returns null when no tab exists at index 0, and in that case no custom view is
        // set.
        tab?.customView = customView
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)

        // Create an adapter that
        // knows which fragment should be shown on each page
        this.pagerAdapter = TabsPagerAdapter(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kfriends, container, false)
        (view.findViewById<View>(R.id.container) as ViewPager).adapter = this.pagerAdapter
        return view
    }

    override fun onStart() {

        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A member id counts as logged in. The choice between pager and login hint is made once
        // each time the view is created.
        if(ApiClient2.getInstance().memberId != null) {

            val container = requireView().findViewById<ViewPager>(R.id.container)
            container.visibility = View.VISIBLE

            setupTabs()
        }

        else {

            val container = requireView().findViewById<ViewPager>(R.id.container)
            container.visibility = View.GONE

            val rlayHint = requireView().findViewById<View>(R.id.rlay_hint)
            rlayHint!!.visibility = View.VISIBLE

            val txtLogin = rlayHint.findViewById<TextView>(R.id.txt_login)
            val txtHint = rlayHint.findViewById<TextView>(R.id.txt_hint)

            // The hint text is set in code. The login link starts the login screen as a separate
            // activity, and this fragment is left as it is.
            txtHint.text = getString(R.string.hint_login)

            txtLogin.setOnClickListener {

                val intent = Intent(activity, LoginAndTutorialPage::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
