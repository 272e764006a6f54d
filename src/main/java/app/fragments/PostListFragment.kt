/*
 * Shows the posts for one page uid and PageType, both taken from the fragment arguments, in a
 * paging RecyclerView backed by PostViewModel. onViewCreated reads the arguments, gets the view
 * model, initializes and observes it, and then installs the three-column grid adapter. The loading
 * LiveData toggles a spinner, and postsData replaces the local list and shows either the list or a
 * no-result message chosen by PageType. endReached starts or stops the load-more footer, and
 * scrolling to the end asks the view model for more. onResume refetches when a uid exists, and
 * onPause cancels the view model's subscription.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PostListAdapter
import app.adapter.PostSearchAdapter
import app.api.ApiClient2
import app.enums.PageType
import app.enums.SortOrder
import app.filter.SortDialogFragment
import app.listeners.PagingStateListener
import app.viewmodel.PostViewModel
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.Post
import valrivan.steven.utils.WrapContentGridLayoutManager
import valrivan.steven.utils.WrapContentLinearLayoutManager
import valrivan.steven.widgets.VerticalPagingRecyclerView

class PostListFragment : Fragment(), VerticalPagingRecyclerView.OnPagingListener, PagingStateListener, SortDialogFragment.SortListener {
    private lateinit var profilePostViewModel: PostViewModel
    /**
     * When this is null, refreshPosts skips fetching, and the null is still passed on to
     * initialize.
     */
    private var pageUid: String? = null
    /**
     * Assigned in onViewCreated, so the fragment must be built through newInstance; casting a
     * missing argument to PageType throws.
     */
    private lateinit var postFragmentEnums: PageType
    /**
     * The same list object is handed to whichever adapter is built, and replacePosts refills it in
     * place.
     */
    private val posts: ArrayList<Post> = arrayListOf()

    companion object {
        // These argument keys must match the ones read back in onViewCreated.
        fun newInstance(pageUid: String?, postFragmentEnums: PageType): PostListFragment {
            val fragment = PostListFragment()
            val args = Bundle()
            args.putString("current_page_uid", pageUid)
            args.putSerializable("current_page_post_type", postFragmentEnums)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.community_post_fragment, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the fetch in onResume, so the view model only has an active subscription
        // while the fragment is resumed.
        profilePostViewModel.cancelSubscription()
    }

    override fun onResume() {
        super.onResume()
        refreshPosts()
    }

    private fun refreshPosts() {
        if (pageUid != null) {
            profilePostViewModel.fetchProfile()
        }
    }

    /**
     * Arguments are read first because initialize in observeViewModel needs them. LiveData
     * delivers values only once the view lifecycle is started, so setupRecycler has installed an
     * adapter before updatePosts first runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageUid = arguments?.getString("current_page_uid")
        postFragmentEnums = arguments?.getSerializable("current_page_post_type") as PageType
        profilePostViewModel = ViewModelProvider(this).get(PostViewModel::class.java)
        observeViewModel()
        setupRecycler()
    }

    /**
     * Always installs the grid; setupListAdapter is the linear alternative and is not called here.
     */
    fun setupRecycler() {
        setupGridAdapter()
    }

    override fun setupListAdapter() {
        val adapter = PostSearchAdapter(activity as AppCompatActivity?, posts, postFragmentEnums)
        adapter.setListener(this)
        adapter.setHasStableIds(true)
        val linearLayoutManager = WrapContentLinearLayoutManager(activity)
        // The same view is looked up twice. It must actually be a VerticalPagingRecyclerView, or
        // the cast two lines below throws.
        with(this.requireView().findViewById(R.id.recycleGrid) as RecyclerView) {
            this.adapter = adapter
            this.layoutManager =  linearLayoutManager
        }
        (this.requireView().findViewById(R.id.recycleGrid) as VerticalPagingRecyclerView).setPagingListener(this)
    }

    override fun setupGridAdapter() {
        val adapter = PostListAdapter(activity as AppCompatActivity, posts, postFragmentEnums)
        adapter.setListener(this)
        adapter.setHasStableIds(true)
        // The 3 here must match the spans returned by PostSpanSizeLookup.
        val layoutManager = WrapContentGridLayoutManager(activity, 3)
        layoutManager.spanSizeLookup = PostSpanSizeLookup()
        with(this.requireView().findViewById(R.id.recycleGrid) as RecyclerView) {
            this.adapter = adapter
            this.layoutManager =  layoutManager
        }
        (this.requireView().findViewById(R.id.recycleGrid) as VerticalPagingRecyclerView).setPagingListener(this)
    }

    // The first item spans the full row of three columns
    private class PostSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * With seven items the rows are [0], [1,2,3] and [4,5,6].
         */
        override fun getSpanSize(position: Int): Int {
            if (position == 0) {
                return 3
            } else {
                return 1
            }
        }
    }

    override fun onSortRequested() {
        TODO("not implemented")
    }

    private fun observeViewModel() {
        with(profilePostViewModel) {
            // initialize runs before any observer is attached, and the observers are tied to
            // viewLifecycleOwner so they detach when the view is destroyed.
            initialize(pageUid, postFragmentEnums)
            loading.observe(viewLifecycleOwner) { setLoadingVisible(it) }
            // The qualifier makes this call the fragment's updatePosts rather than resolving
            // against the view model, which is the receiver inside with.
            postsData.observe(viewLifecycleOwner) { this@PostListFragment.updatePosts(it) }
            endReached.observe(viewLifecycleOwner) { setLoadMoreState(it) }
        }
    }

    /**
     * The adapter is fetched before the backing list is replaced. The size check then sees the new
     * data: an empty result hides the list and shows the no-result views, and any other result
     * shows the list and passes the posts to the adapter.
     */
    private fun updatePosts(posts: ArrayList<Post>) {
        val adapter = this.requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycleGrid).adapter
        replacePosts(posts)
        setLoadingVisible(false)
        if (this.posts.size > 0) {
            this.requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycleGrid).visibility = View.VISIBLE
            this.requireView().findViewById<View>(R.id.rlay_no_result).visibility = View.GONE
            this.requireView().findViewById<FrameLayout>(R.id.no_result_scroller).visibility = View.GONE
            // There is no else branch, so an adapter of any other type receives no update.
            when(adapter) {
                is PostListAdapter -> adapter.updatePosts(posts)
                is PostSearchAdapter -> adapter.updatePosts(posts)
            }

        } else {
            this.requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycleGrid).visibility = View.GONE
            this.requireView().findViewById<View>(R.id.rlay_no_result).visibility = View.VISIBLE
            this.requireView().findViewById<FrameLayout>(R.id.no_result_scroller).visibility = View.VISIBLE
            this.requireView().findViewById<View>(R.id.rlay_no_result).findViewById<TextView>(R.id.txt_error_display).apply {
                // Page types not listed here keep whatever text the layout already holds.
                when(postFragmentEnums) {
                    PageType.personalPosts -> {
                        // pageUid must be non-null for personalPosts. A null memberId makes the
                        // test false, so the formatted message with the user's display name is
                        // shown.
                        text = if (ApiClient2.getInstance().memberId?.contains(pageUid!!) == true) {
                            getString(R.string.personal_no_post)
                        } else {
                            String.format(getString(R.string.personal_him_no_post), profilePostViewModel.getUserData().displayName)
                        }
                    }
                    PageType.homeTakenPost -> {
                        text = "No Taken Post Yet"
                    }
                    PageType.takeBasketPost -> {
                        text = getString(R.string.hint_my_take_basket_empty)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears and refills the list rather than reassigning it, so the list object given to the
     * adapter at construction stays the same.
     */
    private fun replacePosts(posts: ArrayList<Post>) {
        this.posts.clear()
        this.posts.addAll(posts)
    }

    /**
     * A null value is treated the same as false, so the spinner is hidden.
     */
    private fun setLoadingVisible(loading: Boolean?) {
        if (loading == true) {
            this.requireView().findViewById<RelativeLayout>(R.id.rlay_loading).visibility = View.VISIBLE
        }else {
            this.requireView().findViewById<RelativeLayout>(R.id.rlay_loading).visibility = View.GONE
        }

    }

    /**
     * The VerticalPagingRecyclerView calls this, having been registered through setPagingListener
     * in either adapter setup.
     */
    override fun onLoadMore() {
        profilePostViewModel.loadMore()
    }

    /**
     * Fed by endReached: true calls startLoadMore, while false or null calls stopLoadMore.
     */
    private fun setLoadMoreState(state: Boolean?) {
        if (state == true) {
            this.requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycleGrid).startLoadMore()
        }else{
            this.requireView().findViewById<VerticalPagingRecyclerView>(R.id.recycleGrid).stopLoadMore()
        }
    }

    override fun onSortChanged(sortOrder: SortOrder) {
    }
}
