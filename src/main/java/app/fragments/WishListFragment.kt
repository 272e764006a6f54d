/*
 * Shows a paged list of wishes for a page uid and NavTarget, fed by a WishViewModel. onCreate
 * registers observers for loading, wishes and end-reached LiveData. onStart calls loadWishes and
 * onStop cancels the active call. Each wishes emission is copied into the shared `wishes` list
 * that the adapter holds, and the fragment switches between the recycler and the empty-result
 * views. The recycler's paging callback asks for the next page, and a sort change from the dialog
 * updates the adapter and reloads from the start.
 */
package app.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.WishDataModel
import valrivan.steven.utils.WrapContentGridLayoutManager
import valrivan.steven.utils.WrapContentLinearLayoutManager
import valrivan.steven.widgets.VerticalPagingRecyclerView
import app.adapter.WishAdapter
import app.adapter.WishListAdapter
import app.api.ApiClient2
import app.enums.NavTarget
import app.enums.SortOrder
import app.filter.SortDialogFragment
import app.listeners.PagingStateListener
import app.viewmodel.WishViewModel

class WishListFragment : Fragment(), VerticalPagingRecyclerView.OnPagingListener,
    PagingStateListener, SortDialogFragment.SortListener {
    /**
     * Both are read from arguments in onViewCreated. loadWishes runs from onStart, which follows
     * onViewCreated, so wishType is set by then.
     */
    private var pageUid: String? = null
    private var wishType: NavTarget? = null

    private lateinit var wishListViewModel: WishViewModel
    private var sortingType = SortOrder.DESCENDING
    /**
     * The adapters get this list at construction. replaceWishes refills it in place so the
     * instance never changes.
     */
    val wishes = ArrayList<WishDataModel>()

    /**
     * Used with a 3-span grid. Position 0 spans all 3 columns as a header, and later items take 1
     * each, so items 1–3 form the second row.
     */
    class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // First item takes the full row
            return when (position) {
                0 -> 3
                else -> 1
            }
        }
    }

    private fun loadWishes() {
        // wishType!! throws if the arguments lacked "current_page_wish_type".
        wishListViewModel.loadWishes(pageUid, wishType!!, sortingType)
    }

    private fun setupViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the view.
        wishListViewModel = ViewModelProvider(this).get(WishViewModel::class.java)
        // Each emission drives one UI change: the loading flag toggles the spinner, the wishes
        // list replaces the shown data, and the end flag toggles paging.
        wishListViewModel.getLoadingLiveData().observe(this, Observer<Boolean?> { isLoading -> setLoading(isLoading) })
        wishListViewModel.getWishesLiveData().observe(this, Observer<ArrayList<WishDataModel>> { wishesData ->
            showWishes(
                wishesData
            )
        })
        wishListViewModel.getEndReachedLiveData().observe(this, Observer<Boolean?> { endReached ->
            updatePagingState(
                endReached
            )
        })
    }

    private fun initLayout() {
        setupGridAdapter()
    }

    override fun onLoadMore() {
        // Called through the OnPagingListener set in the adapter setup. Only the sort order is
        // passed here; page uid and type were given in loadWishes.
        wishListViewModel.loadNextPage(sortingType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.community_post_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every start refreshes the list after returning from another screen. It is
        // paired with cancelActiveCall in onStop.
        loadWishes()
    }

    override fun onStop() {
        super.onStop()
        wishListViewModel.cancelActiveCall()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageUid = arguments?.getString("current_page_uid")
        wishType =
            arguments?.getSerializable("current_page_wish_type") as NavTarget?
        initLayout()
        when (wishType) {
            NavTarget.home ->
                activity
            NavTarget.npo -> activity
            else -> {
            }
        }
    }

    override fun setupListAdapter() {
        val adapter = WishListAdapter(
            activity as AppCompatActivity?, wishes,
            wishType
        )
        adapter.setCallback(this)
        // With stable ids, RecyclerView tracks items by getItemId across data changes instead of
        // by position.
        adapter.setHasStableIds(true)
        adapter.sortOrder = sortingType
        val layoutManager = WrapContentLinearLayoutManager(activity)
        (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setAdapter(
            adapter
        )
        (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setLayoutManager(
            layoutManager
        )
        (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setOnPagingListener(this)
    }

    override fun setupGridAdapter() {
        val adapter = WishAdapter(
            activity as AppCompatActivity?, wishes,
            wishType
        )
        adapter.setListener(this)
        adapter.setHasStableIds(true)
        adapter.setSortOrder(sortingType)
        val layoutManager: GridLayoutManager =
            WrapContentGridLayoutManager(activity, 3)
        // Three columns with a full-width first row. See HeaderSpanSizeLookup.
        layoutManager.setSpanSizeLookup(HeaderSpanSizeLookup())
        (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setAdapter(
            adapter
        )
        (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setLayoutManager(
            layoutManager
        )
        (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setOnPagingListener(this)
    }

    private fun showSortDialog() {
        val sortDialog = SortDialogFragment()
        val bundle = Bundle()
        // The current order is passed so the dialog can show it. The choice comes back through
        // onSortChanged, because this fragment is set as its listener.
        bundle.putSerializable("community_sorting_type", sortingType)
        sortDialog.arguments = bundle
        sortDialog.setSortListener(this)
        // activity!! requires the fragment to be attached when sorting is requested.
        sortDialog.show(activity!!.supportFragmentManager, "CommunityDialog")
    }

    override fun onSortRequested() {
        showSortDialog()
    }

    @SuppressLint("SetTextI18n")
    private fun showWishes(
        wishesData: ArrayList<WishDataModel>
    ) {
        // The adapter is read before the refill so the setter matching its type gets the updated
        // list.
        val adapter =
            (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).adapter
        replaceWishes(wishesData)
        setLoading(false)
        // A non-empty list shows the recycler and hides both empty views. An empty list does the
        // reverse and picks a message.
        if (wishes.size > 0) {
            (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setVisibility(
                View.VISIBLE
            )
            requireView().findViewById<View>(R.id.rlay_no_result)
                .setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.no_result_scroller)
                .setVisibility(View.GONE)
            if (adapter is WishAdapter) {
                adapter.setWishes(wishes)
            } else if (adapter is WishListAdapter) {
                adapter.setItems(wishes)
            }
        } else {
            (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).setVisibility(
                View.GONE
            )
            requireView().findViewById<View>(R.id.rlay_no_result)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.no_result_scroller)
                .setVisibility(View.VISIBLE)
            val emptyText =
                requireView().findViewById<View>(R.id.rlay_no_result)
                    .findViewById<TextView>(R.id.txt_error_display)
            // The own-page check comes first, so viewing your own profile gets the "for me" text
            // even when wishType is profile. Other profiles use the display name from the view
            // model's userData.
            if (ApiClient2.getInstance()
                    .memberId != null && ApiClient2.getInstance().memberId == pageUid
            ) {
                emptyText.text = getString(R.string.wish_current_no_wish_for_me)
            } else if (wishType == NavTarget.profile) {
                emptyText.text = String.format(
                    getString(R.string.wish_current_no_wish_for_others),
                    wishListViewModel.userData.displayName
                )
            } else if (wishType == NavTarget.npo) {
                emptyText.text = "No wishes for NPO yet"
            } else if (wishType == NavTarget.home) {
                emptyText.text = getString(R.string.wish_current_no_wish_for_me)
            }
        }
    }

    private fun setLoading(loading: Boolean?) {
        // null counts as not loading and hides the spinner.
        if (loading == true) {
            requireView().findViewById<View>(R.id.rlay_loading)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<View>(R.id.rlay_loading)
                .setVisibility(View.GONE)
        }
    }

    override fun onSortChanged(sortingTypeEnum: SortOrder) {
        // The field is stored first so the loadWishes call below uses the new order. The adapter
        // gets the same value.
        sortingType = sortingTypeEnum
        val adapter =
            (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).adapter
        if (adapter is WishAdapter) {
            adapter.setSortOrder(sortingTypeEnum)
        } else if (adapter is WishListAdapter) {
            adapter.setSortOrder(sortingTypeEnum)
        }
        loadWishes()
    }

    private fun replaceWishes(newWishes: ArrayList<WishDataModel>) {
        wishes.clear()
        wishes.addAll(newWishes)
    }

    private fun updatePagingState(endReached: Boolean?) {
        // null counts as not reached, which leaves paging enabled.
        if (endReached == true) {
            (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).disablePaging()
        } else {
            (requireView().findViewById<View>(R.id.recycleGrid) as VerticalPagingRecyclerView).enablePaging()
        }
    }

    companion object Factory {
        /**
         * pageUid may be null. The keys must match those read in onViewCreated.
         */
        fun newInstance(
            pageUid: String?, currentPageWishFragmentType: NavTarget
        ): WishListFragment {
            val fragment = WishListFragment()
            val bundle = Bundle()
            bundle.putString("current_page_uid", pageUid)
            bundle.putSerializable("current_page_wish_type", currentPageWishFragmentType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
