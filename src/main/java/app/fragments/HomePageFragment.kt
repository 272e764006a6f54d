/*
 * Shows the home screen as a vertical recycler of server-provided sections, with a skeleton
 * placeholder until data arrives and an error panel on failure. The view model is obtained and
 * observed in onCreate with the fragment as lifecycle owner, while onStart asks it to load only
 * until a first delivery sets loaded. A stopped flag, set in onStop and cleared in onStart, makes
 * the observers ignore emissions while the fragment is stopped. Pause and resume freeze the
 * recycler's layout and stop or restart the adapter's banner loop, and the adapter's filter and
 * wish-list callbacks open dialogs.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galsavo.taptotcn.R
import app.adapter.HomePageAdapter
import app.enums.NavTarget
import app.filter.HomeFragment
import app.filter.WishListDialogFragment
import app.viewmodel.HomeViewModel
import valrivan.steven.datamodels.FilterRequest
import valrivan.steven.utils.StevensRecyclerView
import valrivan.steven.utils.WrapContentLinearLayoutManager

/**
 * Home page listing the sections and categories loaded from the server.
 */
class HomePageFragment : Fragment(), HomePageAdapter.HomeActionListener {

    /**
     * Assigned in onCreate; as a lateinit property, any read before that throws.
     */
    lateinit var homePageViewModel: HomeViewModel

    /**
     * Created in onViewCreated only when null and cleared in onDestroyView, so each new view gets
     * a skeleton bound to it.
     */
    private var skeleton: com.ethanhua.skeleton.SkeletonScreen? = null

    /**
     * Set after the first categories emission that follows home items; from then on onStart no
     * longer requests the page.
     */
    private var loaded = false

    /**
     * True between onStop and onStart; both observers check it and drop updates while it is set.
     */
    private var stopped = false

    /**
     * Does nothing when the fragment has no activity, since loadHome takes it as an argument.
     */
    private fun loadHomePage() {
        activity?.let {
            homePageViewModel.loadHome(it)
        }
    }

    private fun observeHomePage() {
        // Observers use the fragment as owner and are registered in onCreate, so they outlive view
        // recreation and look the views up on each emission. Categories are observed only after
        // home items arrive, and each batch of items is sent after its categories.
        homePageViewModel.getHomePageItems().observe(this, Observer { items ->
            if(!stopped) {
                // Drops earlier category observers before adding one, so only the observer holding
                // the latest items stays; otherwise each items emission would add another observer
                // pushing its own captured items.
                homePageViewModel.getCategories().removeObservers(this)
                /**
                 * On success.
                 */
                homePageViewModel.getCategories().observe(this, Observer { list ->
                    skeleton?.hide()

                    // If the view or recycler is missing, the adapter update is skipped, but
                    // loaded is still set below.
                    view?.findViewById<StevensRecyclerView>(R.id.recycler_server_list)?.let { recycler ->
                        /**
                         * Set the visibility
                         */
                        recycler.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.rlay_server_error)!!.visibility = View.GONE

                        /**
                         * Send the categories to the adapter.
                         */
                        (recycler.adapter as HomePageAdapter).setCategories(list)
                        /**
                         * Send the model to the adapter.
                         */
                        (recycler.adapter as HomePageAdapter).updateItems(items)
                    }
                    loaded = true
                })
            }
        })

        // Any emission, true or false, switches to the error panel; the emitted value itself is
        // not read.
        homePageViewModel.getLoading().observe(this, Observer {
            if (!stopped) {
                /**
                 * Show the server error.
                 */
                view?.findViewById<StevensRecyclerView>(R.id.recycler_server_list)?.visibility =
                    View.GONE
                // This !! throws if an emission arrives while no view exists and the fragment is
                // not stopped.
                view?.findViewById<View>(R.id.rlay_server_error)!!.visibility =
                    View.VISIBLE
                skeleton?.hide()
            }
        })
    }

    /**
     * Builds a new adapter with an empty list and the fragment as action listener; setCategories
     * and updateItems fill it later. Nothing is set up if the recycler is not in the layout.
     */
    private fun setupRecyclerView() {
        view?.findViewById<StevensRecyclerView>(R.id.recycler_server_list)?.let {
            it.setHasFixedSize(true)
            view?.findViewById<RecyclerView>(R.id.recycler_server_list)?.layoutManager =
                WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            view?.findViewById<RecyclerView>(R.id.recycler_server_list)?.adapter =
                HomePageAdapter(activity as AppCompatActivity?, ArrayList(), this)
            androidx.core.view.ViewCompat.setNestedScrollingEnabled(
                it,
                true
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homePageViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        observeHomePage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_khome_page, container, false)
    }

    /**
     * Hides the skeleton and clears it so onViewCreated binds a new one to the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        skeleton?.hide()
        view?.findViewById<StevensRecyclerView>(R.id.recycler_server_list)?.visibility =
            View.GONE

        skeleton = null
    }

    /**
     * The adapter cast is nullable, so a missing view or adapter skips stopBannerLoop.
     */
    override fun onPause() {
        super.onPause()
        /**
         * Suppress layout changes.
         */
        view?.findViewById<StevensRecyclerView>(R.id.recycler_server_list)
            ?.suppressLayout(true)

        /**
         * Stop the banner loop.
         */
        (view?.findViewById<RecyclerView>(R.id.recycler_server_list)?.adapter as HomePageAdapter?)?.stopBannerLoop()
    }

    /**
     * Reverses onPause: layout is unsuppressed before the banner loop restarts.
     */
    override fun onResume() {
        super.onResume()
        /**
         * Allow layout changes again.
         */
        view?.findViewById<StevensRecyclerView>(R.id.recycler_server_list)
            ?.suppressLayout(false)

        /**
         * Start the banner loop.
         */
        (view?.findViewById<RecyclerView>(R.id.recycler_server_list)?.adapter as HomePageAdapter?)?.startBannerLoop()
    }

    /**
     * Clears stopped and, until a delivery has set loaded, asks for the page again on every start.
     */
    override fun onStart() {
        stopped = false
        if(!loaded)
            loadHomePage()
        super.onStart()
    }

    override fun onStop() {
        stopped = true
        super.onStop()
    }

    /**
     * The recycler and its adapter are created here, before observers can update them, since the
     * observers cast the recycler's adapter to HomePageAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        if (skeleton == null) {
            skeleton = com.ethanhua.skeleton.Skeleton.bind(
                view.findViewById<LinearLayout>(R.id.swipe_container)
            ).load(R.layout.skel_home_page).show()
        }

        // Fills the error panel's title and description once per view; the observers only toggle
        // its visibility.
        view.findViewById<View>(R.id.rlay_server_error)
            .findViewById<TextView>(R.id.txt_error_display).text =
            getString(R.string.mainpage_server_error_head)
        /**
         * Set the error description text.
         */
        view.findViewById<View>(R.id.rlay_server_error)
            .findViewById<TextView>(R.id.txt_error_description).text =
            getString(R.string.mainpage_server_error_body)
    }

    /**
     * Both extras are optional and added only when non-null, so the dialog gets an empty bundle
     * when both are null. activity!! throws if the fragment is detached.
     */
    override fun onFilterRequested(filterRequest: FilterRequest?, selected: String?) {
        val oldHomeFragment = HomeFragment()
        val bundle = Bundle()

        filterRequest?.let {
            bundle.putSerializable("filter_data", it)
        }

        selected?.let {
            bundle.putString("selectedCategoryCode", it)
        }

        oldHomeFragment.arguments = bundle
        oldHomeFragment.show(activity!!.supportFragmentManager, "old_home")
    }

    /**
     * Passes the chosen wish type under a fixed key and shows the dialog with the tag that
     * WishListDialogFragment supplies.
     */
    override fun onWishFilterSelected(wishFragmentType: NavTarget) {

        val dialog = WishListDialogFragment()
        val arguments = Bundle()
        arguments.putSerializable(
            "current_page_wish_type",
            wishFragmentType
        )
        dialog.arguments = arguments
        dialog.show(activity!!.supportFragmentManager, WishListDialogFragment.getDialogTag())
    }

    companion object {
    }
}
