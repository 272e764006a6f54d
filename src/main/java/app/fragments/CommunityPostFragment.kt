/*
 * Shows a community's posts in a paged recycler view, choosing between available and taken posts
 * by the page type passed through newInstance. onViewCreated reads the page type and community id
 * from the arguments, installs a three-column grid whose first cell spans the full row, and then
 * observes the matching view model's loading flag, post list and can-load-more flag. Each post
 * emission is copied into the shared posts list and pushed into whichever adapter is installed,
 * switching between the recycler and the no-result views. Paging and sort changes go back to the
 * same view model with the current sort order and community id, so both must be set before any of
 * them run.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.galsavo.taptotcn.R
import app.adapter.PostListAdapter
import app.adapter.PostSearchAdapter
import app.enums.PageType
import app.enums.SortOrder
import app.filter.SortDialogFragment
import app.listeners.PagingStateListener
import app.viewmodel.PostListViewModel
import app.viewmodel.TakenPostListViewModel
import valrivan.steven.datamodels.Post
import valrivan.steven.utils.WrapContentGridLayoutManager
import valrivan.steven.utils.WrapContentLinearLayoutManager
import valrivan.steven.widgets.VerticalPagingRecyclerView

/**
 * Lists the posts of a community as a grid or a list.
 */
class CommunityPostFragment : Fragment(),
    VerticalPagingRecyclerView.OnPagingListener,
    PagingStateListener,
    SortDialogFragment.SortListener {

    /**
     * Current sort order, passed to every view model request and adapter; it starts descending and
     * changes only in onSortChanged.
     */
    private var sortOrder = SortOrder.DESCENDING

    /**
     * The default post type for the community page.
     */
    private var postType = PageType.communityTakenPosts

    /**
     * Read from the arguments in onViewCreated; it may be null because newInstance accepts a null
     * id and stores it as given.
     */
    private var communityId: String? = null

    /**
     * Backing list handed to the adapters built by setupListAdapter and setupGridAdapter;
     * replacePosts refills it in place, so the object those adapters were given stays the same
     * instance.
     */
    private val posts = ArrayList<Post>()

    /**
     * Registers observers on one view model picked by postType; any other page type registers
     * nothing and the screen keeps its initial state. It must run after onViewCreated has read
     * postType and communityId, since getPosts is called with them.
     */
    private fun observeViewModels() {

        // Sets the empty-state message before any emission can reveal the no-result layout.
        view?.findViewById<View>(R.id.rlay_no_result)
            ?.findViewById<TextView>(R.id.txt_error_display)?.text =
            getString(R.string.community_no_post)

        // ViewModelProviders.of(this) scopes the view model to this fragment, so loadMore and
        // onSortChanged later get this same instance back.
        if (postType == PageType.communityAvailablePosts)
            ViewModelProviders.of(this).get(PostListViewModel::class.java).apply {
                /**
                 * Loading
                 */
                getLoading().observe(this@CommunityPostFragment,  Observer {
                    showLoading(it)
                })

                /**
                 * Posts.
                 */
                getPosts(sortOrder, communityId).observe(this@CommunityPostFragment, Observer {
                    showPosts(it)
                })

                /**
                 * Can load more
                 */
                getCanLoadMore().observe(this@CommunityPostFragment, Observer {
                    setLoadMoreState(it)
                })
            }
        else if(postType == PageType.communityTakenPosts) {
            ViewModelProviders.of(this).get(TakenPostListViewModel::class.java).apply {
                /**
                 * Loading
                 */
                getLoading().observe(this@CommunityPostFragment,  Observer {
                    showLoading(it)
                })

                /**
                 * Posts.
                 */
                getPosts(sortOrder, communityId).observe(this@CommunityPostFragment, Observer {
                    showPosts(it)
                })

                /**
                 * Can load more
                 */
                getCanLoadMore().observe(this@CommunityPostFragment, Observer {
                    setLoadMoreState(it)
                })
            }
        }
    }

    /**
     * Initial grid setup called from onViewCreated; it starts the PostListAdapter with a new empty
     * list, not the posts field, and showPosts later hands it data through updatePosts.
     */
    private fun setupGridLayout() {

        val adapter = PostListAdapter(
            activity as AppCompatActivity,
            ArrayList(),
            postType
        )

        adapter.apply {
            setSortOrder(this@CommunityPostFragment.sortOrder)
            setListener(this@CommunityPostFragment)
        }

        // Three columns; with the span lookup below, position 0 takes all 3 spans and each later
        // post takes 1, so posts 1 to 3 fill the second row, 4 to 6 the third, and so on.
        val gridLayoutManager = WrapContentGridLayoutManager(
            activity,
            3
        )

        gRecycler().apply {
            this.adapter = adapter
        }

        gridLayoutManager.apply {
            spanSizeLookup = PostGridSpanLookupAlt()
        }

        gRecycler().apply {
            layoutManager = gridLayoutManager
        }

        // The fragment receives loadMore callbacks from the recycler, which setLoadMoreState turns
        // on and off.
        gRecycler().setOnPagingListener(this)

        androidx.core.view.ViewCompat.setNestedScrollingEnabled(gRecycler(), true)
    }

    /**
     * Looks the recycler up in the current view on each call; the cast throws if the view is gone
     * or the id is missing, so callers must run only while the view exists.
     */
    private fun gRecycler() =
        view?.findViewById<VerticalPagingRecyclerView>(R.id.recycleGrid) as VerticalPagingRecyclerView

    /**
     * Passes the current order to the dialog under a fixed key and registers the fragment as its
     * listener, so the choice comes back through onSortChanged. activity!! throws if the fragment
     * is detached.
     */
    private fun showSortDialog() {
        val sortDialogFragment = SortDialogFragment()

        /**
         * Add the sort setting.
         */
        val arguments = Bundle()
        arguments.putSerializable(
            "community_sorting_type",
            sortOrder
        )
        sortDialogFragment.arguments = arguments
        sortDialogFragment.setSortListener(this)

        sortDialogFragment.show(
            activity!!.supportFragmentManager,
            "CommunityDialog"
        )
    }

    /**
     * The first item spans all three columns.
     */
    class PostGridSpanLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Position 0 returns 3, a full row in the three-column grid; positions 1, 2 and 3 each
         * return 1 and share the next row.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                3
            } else {
                1
            }
        }

    }

    /**
     * The first item spans all three columns.
     */
    class PostGridSpanLookupAlt : GridLayoutManager.SpanSizeLookup() {
        /**
         * Same mapping as PostGridSpanLookup; this class is installed by setupGridLayout, while
         * setupGridAdapter uses the other.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                3
            } else {
                1
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.community_post_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Get the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both reads use !! and a cast, so the fragment must be created through newInstance or
        // with the same keys; a missing bundle or a non-PageType value throws here.
        postType = arguments!!.getSerializable(
            sectionNumberKey
        ) as PageType
        communityId = arguments!!.getString(communityIdKey)

        /**
         * Set up grid layout.
         */
        setupGridLayout()

        /**
         * Observing the post view model
         */
        observeViewModels()
    }

    /**
     * Switches the recycler to a single-column list backed by the shared posts list, replacing the
     * current adapter and layout manager while keeping the fragment as paging listener.
     */
    override fun setupListAdapter() {

        val adapter = PostSearchAdapter(
            activity as AppCompatActivity?,
            posts,
            postType
        )

        adapter.apply {
            setSortOrder(this@CommunityPostFragment.sortOrder)
            setListener(this@CommunityPostFragment)
        }

        val linearLayoutManager = WrapContentLinearLayoutManager(activity)

        gRecycler().apply {
            this.adapter = adapter
        }

        gRecycler().apply {
            layoutManager = linearLayoutManager
        }

        gRecycler().setOnPagingListener(this)

    }

    /**
     * Switches back to the three-column grid, this time giving the adapter the shared posts list,
     * with PostGridSpanLookup making the first item full width.
     */
    override fun setupGridAdapter() {
        // Number of columns and adapter
        val adapter = PostListAdapter(
            activity as AppCompatActivity,
            posts,
            postType
        )

        adapter.apply {
            setSortOrder(this@CommunityPostFragment.sortOrder)
            setListener(this@CommunityPostFragment)
        }

        val gridLayoutManager = WrapContentGridLayoutManager(
            activity,
            3
        )

        gridLayoutManager.apply {
            spanSizeLookup = PostGridSpanLookup()
        }

        gRecycler().apply {
            this.adapter = adapter
        }

        gRecycler().apply {
            layoutManager = gridLayoutManager
        }

        gRecycler().setOnPagingListener(this)
    }

    /**
     * Load more.
     */
    override fun loadMore() {

        // Routes paging to the same view model chosen in observeViewModels; the taken-posts one is
        // asked through loadMoreTaken, both with the current sort order and community id.
        if (postType == PageType.communityAvailablePosts) {
            ViewModelProviders.of(this).get(PostListViewModel::class.java)
                .loadMore(sortOrder, communityId)
        }
        else if (postType == PageType.communityTakenPosts){
            ViewModelProviders.of(this).get(TakenPostListViewModel::class.java)
                .loadMoreTaken(sortOrder, communityId)
        }
    }

    override fun onSortRequested() {
        showSortDialog()
    }

    /**
     * Runs for each post emission. The adapter is read before replacePosts and then handed
     * this.posts, so either adapter type receives the refilled shared list along with the current
     * sort order.
     */
    private fun showPosts(posts: ArrayList<Post>) {
        // Update grid view data
        val adapter = gRecycler().adapter
        // Replace the reference
        replacePosts(posts)
        // A non-empty list shows the recycler and hides both no-result views; an empty list does
        // the reverse and leaves the adapter untouched.
        if (posts.size > 0) {
            gRecycler().visibility = View.VISIBLE
            // rlay_no_result is dereferenced with !!, so this throws if the view has been
            // destroyed, while the scroller uses ?. and is skipped if absent.
            view?.findViewById<View>(R.id.rlay_no_result)!!.visibility =
                View.GONE
            view?.findViewById<NestedScrollView>(R.id.no_result_scroller)?.visibility =
                View.GONE

            if (adapter is PostListAdapter) {
                adapter.setSortOrder(sortOrder)
                adapter.updatePosts(this.posts)
            } else if (adapter is PostSearchAdapter) {
                adapter.setSortOrder(sortOrder)
                adapter.updatePosts(this.posts)
            }
        } else {
            gRecycler().visibility = View.GONE
            view?.findViewById<View>(R.id.rlay_no_result)!!.visibility =
                View.VISIBLE

            view?.findViewById<NestedScrollView>(R.id.no_result_scroller)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * A null value is treated like false and hides the loading overlay.
     */
    private fun showLoading(loading: Boolean?) {

        val progressLayout: RelativeLayout =
            view?.findViewById<RelativeLayout>(R.id.rlay_loading)!!

        if (loading == true) {
            progressLayout.visibility = View.VISIBLE
        } else {
            progressLayout.visibility = View.GONE
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Choosing the order already in use does nothing. Otherwise the order is stored, and the
     * matching view model is reset before getPosts is called with the new order and stored
     * community id. sortOrder!! throws if the dialog reports null.
     */
    override fun onSortChanged(sortOrder: SortOrder?) {
        if(sortOrder != this.sortOrder) {
            this.sortOrder = sortOrder!!
            if (postType == PageType.communityAvailablePosts) {
                ViewModelProviders.of(this).get(PostListViewModel::class.java).let {
                    it.reset()
                    it.getPosts(sortOrder, communityId)
                }
            }
            else if(postType == PageType.communityTakenPosts) {
                ViewModelProviders.of(this).get(TakenPostListViewModel::class.java).let {
                    it.reset()
                    it.getPosts(sortOrder, communityId)
                }
            }
        }
    }

    /**
     * Clears and refills in place so the list object shared with the adapters never changes
     * identity.
     */
    private fun replacePosts(posts: ArrayList<Post>) {
        this.posts.clear()
        this.posts.addAll(posts)
    }

    /**
     * Set the loading more state.
     */
    private fun setLoadMoreState(loadMore : Boolean?) {
        // null counts as false, so paging stays disabled until the view model reports true.
        if(loadMore == true) {
            gRecycler().enableLoadMore()
        }
        else {
            gRecycler().disableLoadMore()
        }
    }

    /**
     * Argument keys shared by newInstance and onViewCreated; both must agree for the page type and
     * id to come through.
     */
    companion object {
        private val sectionNumberKey = "section_number"
        private val communityIdKey = "communityID"

        /**
         * onViewCreated requires the page type argument, so creating the fragment here is what
         * makes it usable.
         */
        fun newInstance(postFragmentEnums: PageType, communityId : String?) : CommunityPostFragment {
            val fragment = CommunityPostFragment()
            val args = Bundle()
            args.putSerializable(sectionNumberKey, postFragmentEnums)
            args.putString(communityIdKey, communityId)
            fragment.arguments = args
            return fragment
        }
    }
}
