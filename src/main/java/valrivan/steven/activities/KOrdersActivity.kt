/*
 * Shows a member's orders as two swipeable tabs, a give list and a take list, each page an
 * OrdersFragment. The activity reads an OrdersListType from its launch intent, hands it to an
 * OrdersViewModel, and observes counts and badge flags from that view model to label and mark two
 * custom tab views. Each fragment gets the same view model through its host activity, so both
 * pages show lists for the type the activity set. onResume calls refresh on the view model and
 * onPause calls restart.
 */
package valrivan.steven.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galsavo.taptotcn.R
import app.adapter.OrdersAdapter
import app.api.ApiClient2
import app.base.BaseActivity
import valrivan.steven.datamodels.TransactionsDataModel
import app.enums.OrdersListType
import app.util.CommonUtils
import app.viewmodel.OrdersViewModel

/**
 * The same class serves both the active screen and the history screen; which one is chosen by the
 * intent extra read in onCreate.
 */
class KOrdersActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in setupViewModel during onCreate; onPause and onResume rely on that having
     * happened.
     */
    private lateinit var viewModel: OrdersViewModel

    /**
     * Set once in onCreate from the intent, then read by setupViewModel, updateTitle and the badge
     * observer.
     */
    var displayType: OrdersListType? = null

    /**
     * The checks are separate ifs rather than else branches, and each compares the clicked view
     * with the view instance found by id.
     */
    override fun onClick(view: View) {
        if (view == findViewById<ImageView>(R.id.backBtn)) {
            finishAfterTransition()
        }
        if (view == findViewById<ImageView>(R.id.iv_history)) {
            // With no memberId, the history screen is not opened and a login dialog is shown
            // instead.
            if (ApiClient2.getInstance().memberId != null) {
                val intent =
                    Intent(this@KOrdersActivity, KOrdersActivity::class.java)
                // Opens another instance of this activity in history mode; its updateTitle hides
                // the history icon, so that instance offers no further history link.
                intent.putExtra(
                    "ordersDisplayType",
                    OrdersListType.completed
                )
                startActivity(intent)
            } else {
                CommonUtils.showLoginDialog(this@KOrdersActivity)
            }
        }

        if (view == findViewById<ImageView>(R.id.iv_qrCode)) {
            // Permission is requested only when not yet granted; otherwise this click does nothing
            // further.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // 1349 is the request code that onRequestPermissionsResult matches to decide
                // whether to show the camera toast.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    1349
                )
            }
        }
    }

    /**
     * One page of the pager; its section number argument decides whether it shows the give list or
     * the take list.
     */
    class OrdersFragment : Fragment() {

        private lateinit var viewModel: OrdersViewModel

        /**
         * Without a memberId, only the login hint is shown and nothing is observed; otherwise the
         * list for this page is observed until the fragment's view is destroyed.
         */
        private fun loadOrders() {
            if (ApiClient2.getInstance().memberId == null) {
                requireView().findViewById<View>(R.id.rlay_hint).visibility = View.VISIBLE
                val tvLogin =
                    requireView().findViewById<View>(R.id.rlay_hint).findViewById<TextView>(
                        R.id.txt_login
                    )

                val tvHint =
                    requireView().findViewById<View>(R.id.rlay_hint).findViewById<TextView>(
                        R.id.txt_hint
                    )
                requireView().findViewById<View>(R.id.rlay_hint)
                    .findViewById<ImageView>(R.id.iv_show_hint_icon).setImageResource(
                        R.drawable.hint_icon_white
                    )
                tvHint.setTextColor(this.resources.getColor(R.color.pure_white))
                tvHint.text = getString(R.string.hint_login)

                // The login text opens LoginAndTutorialPage; this listener is set only in the
                // logged-out branch.
                tvLogin.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        startActivity(Intent(activity, LoginAndTutorialPage::class.java))
                    }
                })
            } else {

                // Scoped to the activity, so this is the instance on which KOrdersActivity already
                // called setListType.
                viewModel = ViewModelProvider(requireActivity()).get(
                    OrdersViewModel::class.java
                )

                // section 1 shows the give list, the other section the take list
                if (this.arguments!!.getInt(sectionNumberKey) == 1) {
                    // Throws if the fragment was created without arguments, so pages must come
                    // from newInstance; the LiveData getters are asserted non-null.
                    viewModel.getGiverOrdersLive()!!.observe(
                        this.viewLifecycleOwner,
                        androidx.lifecycle.Observer { givebackList ->
                            if (givebackList!!.size != 0) {

                                requireView().findViewById<View>(R.id.rlay_hint).visibility =
                                    View.GONE
                                // An empty list swaps the RecyclerView for the hint; a non-empty
                                // one hides the hint and passes a new ArrayList copy to the
                                // adapter attached in onViewCreated.
                                requireView().findViewById<RecyclerView>(R.id.recycler_trans_list).visibility =
                                    View.VISIBLE
                                (requireView().findViewById<RecyclerView>(R.id.recycler_trans_list).adapter as OrdersAdapter).updateList(
                                    OrdersAdapter.ListType.GiveList,
                                    ArrayList(givebackList)
                                )
                            } else {

                                requireView().findViewById<RecyclerView>(R.id.recycler_trans_list).visibility =
                                    View.GONE

                                requireView().findViewById<View>(R.id.rlay_hint).visibility =
                                    View.VISIBLE
                                val tvLogin =
                                    requireView().findViewById<View>(R.id.rlay_hint).findViewById<TextView>(
                                        R.id.txt_login
                                    )

                                val tvHint =
                                    requireView().findViewById<View>(R.id.rlay_hint).findViewById<TextView>(
                                        R.id.txt_hint
                                    )
                                requireView().findViewById<View>(R.id.rlay_hint)
                                    .findViewById<ImageView>(R.id.iv_show_hint_icon)
                                    .setImageResource(
                                        R.drawable.hint_icon_white
                                    )
                                tvHint.setTextColor(this.resources.getColor(R.color.pure_white))
                                tvHint.text =
                                    getString(R.string.No_Orders_In_This_Tab)
                                // The login text is hidden because the user is logged in and this
                                // hint only reports an empty tab.
                                tvLogin.visibility = View.GONE
                            }
                        }
                    )
                } else {
                    // The take branch repeats the give branch, except that it uses the taker
                    // LiveData and ListType.TakeList.
                    viewModel.getTakerOrdersLive()!!.observe(
                        this.viewLifecycleOwner,
                        androidx.lifecycle.Observer { takebackList ->
                            if (takebackList!!.size != 0) {

                                requireView().findViewById<View>(R.id.rlay_hint).visibility =
                                    View.GONE
                                requireView().findViewById<RecyclerView>(R.id.recycler_trans_list).visibility =
                                    View.VISIBLE
                                (requireView().findViewById<RecyclerView>(R.id.recycler_trans_list).adapter as OrdersAdapter).updateList(
                                    OrdersAdapter.ListType.TakeList,
                                    ArrayList(takebackList)
                                )

                            } else {

                                requireView().findViewById<RecyclerView>(R.id.recycler_trans_list).visibility =
                                    View.GONE

                                requireView().findViewById<View>(R.id.rlay_hint).visibility =
                                    View.VISIBLE
                                val tvLogin =
                                    requireView().findViewById<View>(R.id.rlay_hint).findViewById<TextView>(
                                        R.id.txt_login
                                    )

                                val tvHint =
                                    requireView().findViewById<View>(R.id.rlay_hint).findViewById<TextView>(
                                        R.id.txt_hint
                                    )
                                requireView().findViewById<View>(R.id.rlay_hint)
                                    .findViewById<ImageView>(R.id.iv_show_hint_icon)
                                    .setImageResource(
                                        R.drawable.hint_icon_white
                                    )
                                tvHint.setTextColor(this.resources.getColor(R.color.pure_white))
                                tvHint.text =
                                    getString(R.string.No_Orders_In_This_Tab)

                                tvLogin.visibility = View.GONE
                            }
                        }
                    )
                }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.fragment_orders, container, false)
        }

        override fun onStart() {
            super.onStart()
        }
        /**
         * The adapter must be attached before loadOrders, because the observers cast the
         * RecyclerView's adapter to OrdersAdapter.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            requireView().findViewById<RecyclerView>(R.id.recycler_trans_list)
                .setLayoutManager(LinearLayoutManager(activity))

            val dummyData = ArrayList<TransactionsDataModel>()
            // Starts with an empty list and GiveList; the real list type and data arrive through
            // updateList once an observer fires.
            val adapter = OrdersAdapter(
                OrdersAdapter.ListType.GiveList,
                dummyData,
                activity,
                OrdersListType.active
            )
            // Called before setAdapter, since RecyclerView.Adapter rejects this change once
            // observers are registered.
            adapter.setHasStableIds(true)
            requireView().findViewById<RecyclerView>(R.id.recycler_trans_list)
                .setAdapter(adapter)

            loadOrders()

        }


        override fun onDestroyView() {
            super.onDestroyView()
        }

        companion object {
            /**
             * The Bundle key under which newInstance stores the section number and loadOrders
             * reads it.
             */
            var sectionNumberKey = "section_number"

            /**
             * Section numbers start at 1: pager position 0 becomes section 1, the give list, and
             * any other number selects the take list.
             */
            fun newInstance(sectionNumber: Int): OrdersFragment {
                val fragment = OrdersFragment()
                val args = Bundle()
                args.putInt(sectionNumberKey, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }

    }

    /**
     * Order matters: the content view must exist before the click listeners and tabs are set up,
     * and displayType must be read before setupViewModel uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_my_orders)
        this.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Throws if the intent has no "ordersDisplayType" extra, so every launch of this activity
        // must put an OrdersListType under that key.
        this.displayType =
            this.intent.getSerializableExtra("ordersDisplayType") as OrdersListType
        // All three icons share the activity's onClick, which tells them apart by view identity.
        this.findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        this.findViewById<ImageView>(R.id.iv_qrCode).setOnClickListener(this)
        this.findViewById<ImageView>(R.id.iv_history).setOnClickListener(this)

        // Observers registered here get no values until the activity is started, so the custom tab
        // views that setupTabs attaches are in place before the callbacks dereference them.
        this.setupViewModel()
        this.setupTabs()
        this.updateTitle()

    }


    /**
     * Paired with refresh in onResume, so the view model is restarted each time the screen leaves
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.restart()
    }

    /**
     * Only code 1349, the camera request from onClick, is handled; a grant does nothing further
     * here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1349 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    // Shown when the dialog was cancelled, which leaves an empty result array, or
                    // when the first result is a denial.
                    Toast.makeText(
                        this,
                        getString(R.string.camera_cant_open), Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Runs on every start, so the QR icon is hidden whenever no memberId is set; nothing here
     * makes it visible again.
     */
    override fun onStart() {
        super.onStart()
        var memberId: String? = ApiClient2.getInstance().memberId

        if (memberId == null) {
            findViewById<ImageView>(R.id.iv_qrCode).visibility =
                View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Tab index 0 must be the give tab and index 1 the take tab, matching pager positions and the
     * getTabAt calls in the observers.
     */
    private fun setupTabs() {
        // Used by ViewPager. Display two pages.
        var sectionsPagerAdapter = OrdersPagerAdapter(supportFragmentManager)
        // Set up the ViewPager with the sections adapter.
        findViewById<ViewPager>(R.id.container).adapter = sectionsPagerAdapter
        // setupWithViewPager links the tabs and pages; the tabs it created are then cleared and
        // rebuilt below so custom views can be attached.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.container))

        findViewById<TabLayout>(R.id.tabs)
            .setTabTextColors(Color.GRAY, Color.WHITE)
        findViewById<TabLayout>(R.id.tabs)
            .setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.pure_white))
        findViewById<TabLayout>(R.id.tabs)
            .removeAllTabs()


        findViewById<ViewPager>(R.id.container)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}
                // With exactly two pages the other index is the complement: selecting 1 leaves
                // anotherPoint at 0, and selecting 0 sets it to 1.
                override fun onPageSelected(position: Int) {

                    var selectedPoint = position
                    var anotherPoint = 0

                    if (selectedPoint == 0) anotherPoint = 1

                    // The selected tab's title turns white and the other tab's title turns the
                    // disabled colour; both tabs need their custom views set, or the customView
                    // assertion throws.
                    findViewById<TabLayout>(R.id.tabs).getTabAt(selectedPoint)!!.customView!!.findViewById<TextView>(
                        R.id.txt_title
                    )?.setTextColor(resources.getColor(R.color.pure_white))

                    findViewById<TabLayout>(R.id.tabs).getTabAt(anotherPoint)!!.customView!!.findViewById<TextView>(
                        R.id.txt_title
                    )?.setTextColor(resources.getColor(R.color.disabled_color))
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })


        // add custom tab
        val giveTabView = LayoutInflater.from(this).inflate(R.layout.custom_order_tab, null)
        // Builds the give tab's custom view: its title text is set and its badge starts hidden
        // until the badge observer decides otherwise.
        val atCateItemView = (giveTabView as RelativeLayout).run {
            val title = findViewById<TextView>(R.id.txt_title)
            val icon = findViewById<ImageView>(R.id.iv_badge)

            title.text = getString(R.string.giveout_holder)
            icon.visibility = View.GONE
            this
        }
        // Adds a plain text tab at index 0; its custom view is replaced at the end of this method.
        findViewById<TabLayout>(R.id.tabs).addTab(
            findViewById<TabLayout>(R.id.tabs).newTab().setText(getString(R.string.giveout_holder))
        )
        val takeTabView = LayoutInflater.from(this).inflate(R.layout.custom_order_tab, null)
        val cpCateItemView = (takeTabView as RelativeLayout).run {
            val title = findViewById<TextView>(R.id.txt_title)
            val icon = findViewById<ImageView>(R.id.iv_badge)

            title.text = getString(R.string.takein_holder)
            icon.visibility = View.GONE
            this
        }
        findViewById<TabLayout>(R.id.tabs).addTab(
            findViewById<TabLayout>(R.id.tabs).newTab().setText(getString(R.string.takein_holder))
        )

        // attach custom style to tab
        findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.customView = atCateItemView
        // The count and badge observers look up txt_title and iv_badge inside these custom views.
        findViewById<TabLayout>(R.id.tabs).getTabAt(1)?.customView = cpCateItemView
    }

    /**
     * The completed type gives the history title and hides the history icon; any other type shows
     * the normal title and the icon.
     */
    private fun updateTitle() {

        if (displayType == OrdersListType.completed) {
            findViewById<ImageView>(R.id.iv_history).visibility =
                View.GONE
            findViewById<TextView>(R.id.barText).text=this.getString(R.string.orders_my_orders_history)
        } else {
            findViewById<ImageView>(R.id.iv_history).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.barText).text=this.getString(R.string.orders_my_orders)
        }
    }

    /**
     * Supplies exactly two pages; getCount must stay in step with the two tabs added in setupTabs.
     */
    inner class OrdersPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        private var currentFragment: Fragment? = null

        override fun getCount(): Int {
            return 2
        }

        /**
         * Records the fragment the pager reports as primary, then defers to the base
         * implementation.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            if (currentFragment != obj)
                currentFragment = obj as Fragment
            super.setPrimaryItem(container, position, obj)
        }

        /**
         * Maps position to section number by adding one, e.g. position 1 becomes section 2, the
         * take list.
         */
        override fun getItem(position: Int): Fragment {
            return OrdersFragment.newInstance(position + 1)
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(OrdersViewModel::class.java)
        // Asserts displayType non-null; onCreate has already cast the intent extra, so this only
        // fails if the field is cleared afterwards.
        viewModel.setListType(displayType!!)
        viewModel.getGiverCountLive()!!.observe(
            this@KOrdersActivity,
            androidx.lifecycle.Observer { givebackCount ->
                findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.customView!!.findViewById<TextView>(
                    R.id.txt_title
                )
                    ?.let {
                        // The count is wrapped in parentheses and substituted into the string
                        // resource, e.g. a count of 3 becomes "(3)".
                        it.text = String.format(getString(R.string.give_out), "(" + givebackCount + ")");
                    }
            }
        )
        viewModel.getTakerCountLive()!!.observe(
            this@KOrdersActivity,
            androidx.lifecycle.Observer { takebackCount ->
                findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.customView!!.findViewById<TextView>(
                    R.id.txt_title
                )
                    ?.let {
                        it.text = String.format(getString(R.string.take_in), "(" + takebackCount + ")");
                    }
            }
        )
        // Each badge is shown only on the active screen and only for a positive count: for
        // example, transactionTake 2 with displayType completed still hides the take badge.
        viewModel.getBadgeLive()!!.observe(
            this@KOrdersActivity,
            androidx.lifecycle.Observer { badge ->
                val giveBadge =
                    findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.customView!!.findViewById<ImageView>(
                        R.id.iv_badge
                    )
                val takeBadge =
                    findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.customView!!.findViewById<ImageView>(
                        R.id.iv_badge
                    )

                if (badge!!.transactionTake > 0 && displayType == OrdersListType.active)
                    takeBadge.visibility = View.VISIBLE
                else takeBadge.visibility = View.GONE

                if (badge.transactionGive > 0 && displayType == OrdersListType.active)
                    giveBadge.visibility = View.VISIBLE
                else giveBadge.visibility = View.GONE
            }
        )
    }
}
