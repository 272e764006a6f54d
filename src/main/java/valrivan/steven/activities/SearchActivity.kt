/*
 * Runs a search screen with three result kinds, chosen by a toggle switch: posts, wishes and
 * users. The search state lives in SearchViewModel. A search can start from the keyboard search
 * action, a tap on a recent search, a tab change or an intent extra, and each path goes through
 * submitSearch, which resets the view model and calls executeSearch. Results come back through
 * LiveData observers, which build or update the adapter on the one result recycler shared by all
 * three kinds. Recent searches are kept in memory, loaded from preferences as JSON in
 * setupSearchInput and written back in onPause. searchViewModel must exist before setupSearchInput
 * runs, because that method calls updateRecentList, which uses the view model.
 */
package valrivan.steven.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PostSearchAdapter
import app.adapter.RecentSearchAdapter
import app.adapter.UserListAdapter
import app.adapter.WishListAdapter
import app.base.BaseActivity
import app.enums.NavTarget
import app.enums.PageType
import app.util.NormalPrefs
import app.viewmodel.SearchViewModel
import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch
import belka.us.androidtoggleswitch.widgets.ToggleSwitch
import com.google.gson.Gson
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel
import valrivan.steven.utils.WrapContentLinearLayoutManager
import valrivan.steven.widgets.VerticalPagingRecyclerView

/**
 * The activity is its own listener for recent-search taps, for paging on the result list and for
 * clicks on the clear-history text.
 */
class SearchActivity : BaseActivity(), RecentSearchAdapter.RecentSearchClickListener, VerticalPagingRecyclerView.OnPagingListener, View.OnClickListener {

    companion object {

    }

    /**
     * Assigned in observeViewModel; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchViewModel: SearchViewModel
    /**
     * Ordered oldest first, because saveRecentSearch appends new entries at the end.
     */
    var recentSearches = ArrayList<String>()
    /**
     * Once the list grows past this size, saveRecentSearch drops the entry at index 0, the oldest.
     */
    var maxRecentSearches = 10
    /**
     * setupSearchInput runs again on every onNewIntent, and this flag keeps it from adding a
     * second TextWatcher each time.
     */
    private var searchWatcherAdded = false

    var tabChangeListener: BaseToggleSwitch.OnToggleSwitchChangeListener = object : BaseToggleSwitch.OnToggleSwitchChangeListener {
        override fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean) {
            if (isChecked) {
                // Positions follow the label order set in initViews. Any position other than 0 or
                // 1 maps to user.
                val key = when (position) {
                    0 -> "post"
                    1 -> "wish"
                    else -> "user"
                }
                performSearch(key)
            }
        }
    }

    /**
     * All three result kinds share one recycler. An adapter of the matching type is updated in
     * place; any other adapter, such as one left over from posts, is replaced.
     */
    private fun showUserResults(users: ArrayList<User>) {
        showSearchResults()
        val recycler = findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result)
        val existing = recycler.adapter
        if (existing != null && existing is UserListAdapter) {
            existing.setUsersAndMode(users, searchViewModel.getTotalCount())
        } else {
            val adapter = UserListAdapter(UserListAdapter.SectionType.search, this, users, null)
            adapter.setHasStableIds(true)
            adapter.setUsersAndMode(users, searchViewModel.getTotalCount())
            findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result).adapter = adapter
        }
    }

    /**
     * The header gets the total count and the hashtag-only flag before the items are set, in both
     * the reuse branch and the new-adapter branch.
     */
    private fun showWishResults(wishes: ArrayList<WishDataModel>) {
        showSearchResults()
        val recycler = findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result)
        val existing = recycler.adapter
        if (existing != null && existing is WishListAdapter) {
            val wishAdapter = existing
            wishAdapter.setHeaderState(searchViewModel.getTotalCount(), searchViewModel.isHashtagOnly())
            wishAdapter.setItems(wishes)
        } else {
            val wishAdapter = WishListAdapter(this, wishes, NavTarget.search)
            wishAdapter.setHasStableIds(true)
            wishAdapter.setHeaderState(searchViewModel.getTotalCount(), searchViewModel.isHashtagOnly())
            wishAdapter.setItems(wishes)
            findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result).adapter = wishAdapter
        }
    }

    override fun onItemClick(text: String) {
        // Putting the text in the field also fires the TextWatcher, which shows the clear button.
        // saveRecentSearch then skips the entry because it is already in the list.
        findViewById<EditText>(R.id.searchText).setText(text)
        submitSearch()
    }

    private fun performSearch(key: String) {
        // Clears the empty flag so the no-result panel hides before the search reruns under the
        // new key. If the field is empty, submitSearch only hides the keyboard.
        searchViewModel.getEmptyData()?.setValue(false)
        searchViewModel.setSearchKey(key)
        submitSearch()
    }

    override fun onLoadMore() {
        val s = findViewById<EditText>(R.id.searchText).text.toString()
        // Unlike submitSearch, this calls search without resetSearch and uses whatever text is
        // currently in the field.
        searchViewModel.search(s, this)
    }

    override fun onClick(v: View?) {
        // Compares by identity with the view found by id, so only the clear-history text acts
        // here.
        if (v === findViewById<TextView>(R.id.txt_clear)) {
            recentSearches.clear()
            // An empty string is treated as "nothing saved" when setupSearchInput reads this
            // preference.
            NormalPrefs.putPref("search_content_array", "")
            updateRecentList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Order matters: the view model must be created in observeViewModel before
        // setupSearchInput uses it.
        initViews()
        observeViewModel(intent)
        setupSearchInput(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Clearing the text fires the TextWatcher, which shows the recent list and resets the
        // search.
        findViewById<EditText>(R.id.searchText).setText("")
        searchViewModel.clearResults()
        searchViewModel.resetSearch()
        // Setting the key to null makes the key observer skip repositioning the tab but still
        // reattach the tab listener.
        searchViewModel.getSearchKeyData()?.setValue(null)
        searchViewModel.loadSearchType(intent)
        // Reapplies the input setup for the new intent, including its direct search extra.
        setupSearchInput(intent)
    }

    override fun onPause() {
        super.onPause()
        // Persist the recent searches as a JSON array
        if (recentSearches != null && recentSearches!!.size > 0) {
            // An empty list is not written here; clearing the history persists the empty state
            // through onClick instead.
            val searchArry = Gson().toJson(recentSearches)
            NormalPrefs.putPref("search_content_array", searchArry)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun saveRecentSearch() {
        val list = recentSearches
        val searchText = findViewById<EditText>(R.id.searchText).text.toString()
        // Matches exact strings only. A duplicate keeps its old position. Example: with 10
        // entries, adding an 11th makes 11 > 10, so index 0 is removed and 10 remain.
        if (!list.contains(searchText)) {
            recentSearches.add(findViewById<EditText>(R.id.searchText).text.toString())
            if (recentSearches.size > maxRecentSearches) {
                recentSearches.removeAt(0)
            }
        }
    }

    private fun showRecentSearches() {
        findViewById<View>(R.id.lin_receant).visibility = View.VISIBLE
        findViewById<View>(R.id.recycler_search_result).visibility = View.GONE
        updateRecentList()
    }

    /**
     * Label order must match the positions in tabChangeListener: post at 0, wishes at 1, user at
     * 2.
     */
    private fun initViews() {
        findViewById<View>(R.id.backBtn).setOnClickListener { v -> finishAfterTransition() }
        var arrTitles = ArrayList<String>()
        arrTitles.add(getString(R.string.search_post))
        arrTitles.add(getString(R.string.wishes))
        arrTitles.add(getString(R.string.search_user))
        findViewById<ToggleSwitch>(R.id.tabs).setLabels(arrTitles)

        findViewById<View>(R.id.rlay_no_reacent).findViewById<TextView>(R.id.txt_error_display).setText(getString(R.string.search_no_records))
        findViewById<View>(R.id.rlay_no_result).findViewById<TextView>(R.id.txt_error_description).setText(getString(R.string.search_no_match_description))
        findViewById<View>(R.id.rlay_no_result).findViewById<TextView>(R.id.txt_error_display).setText(getString(R.string.search_no_match))
    }

    private fun updateRecentList() {
        // Resets the empty flag so the no-result panel never shows over the recent list.
        searchViewModel.getEmptyData()?.setValue(false)
        if (recentSearches.size > 0) {
            findViewById<View>(R.id.txt_clear).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.rlay_no_reacent).setVisibility(View.GONE)
        } else {
            findViewById<View>(R.id.txt_clear).setVisibility(View.GONE)
            findViewById<View>(R.id.rlay_no_reacent).setVisibility(View.VISIBLE)
        }
        // The adapter is built once, then given the same list again through updateItems.
        var adapter = findViewById<RecyclerView>(R.id.recycler_reacent).adapter
        if (adapter == null) {
            adapter = RecentSearchAdapter(this, recentSearches, this)
            val layoutManager = WrapContentLinearLayoutManager(this)
            // Reverse layout with stackFromEnd puts the last-added entry, the newest, at the top.
            layoutManager.reverseLayout = true
            layoutManager.stackFromEnd = true
            findViewById<RecyclerView>(R.id.recycler_reacent).adapter = adapter
            findViewById<RecyclerView>(R.id.recycler_reacent).layoutManager = layoutManager
        } else {
            (adapter as RecentSearchAdapter).updateItems(recentSearches)
        }
    }

    private fun showSearchResults() {
        findViewById<View>(R.id.recycler_search_result).visibility = View.VISIBLE
        val recycler = findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result)
        // The null check makes sure the layout manager and paging listener are attached only on
        // the first result display.
        if (recycler.layoutManager == null) {
            findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result).layoutManager = WrapContentLinearLayoutManager(this)
            findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result).setPagingListener(this)
        }
    }

    private fun submitSearch() {
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<View>(R.id.searchText).windowToken, 0)
        // Any non-empty text passes, including whitespace only.
        if (findViewById<EditText>(R.id.searchText).text.toString().length > 0) {
            searchViewModel.resetSearch()
            val s = findViewById<EditText>(R.id.searchText).text.toString()
            searchViewModel.executeSearch(s, this)
            findViewById<View>(R.id.lin_receant).visibility = View.GONE
            // Both panels stay hidden until a results observer calls showSearchResults, which
            // makes the recycler visible again.
            findViewById<View>(R.id.recycler_search_result).visibility = View.GONE
            saveRecentSearch()
        }
    }

    private fun observeViewModel(intent: Intent) {
        // Scoped to this activity, so the view model outlives configuration changes.
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        searchViewModel.loadSearchType(intent)

        // A null value counts as false and hides the no-result panel.
        searchViewModel.getEmptyLive()?.observe(this, Observer { result ->
            if (result == true) findViewById<View>(R.id.rlay_no_result).visibility = View.VISIBLE
            else findViewById<View>(R.id.rlay_no_result).visibility = View.GONE
        })

        searchViewModel.getPostsLive()?.observe(this, Observer { posts -> showPostResults(posts) })
        searchViewModel.getWishesLive()?.observe(this, Observer { wishes -> showWishResults(wishes) })
        searchViewModel.getUsersLive()?.observe(this, Observer { users -> showUserResults(users) })

        searchViewModel.getNoResultsLive()?.observe(this, Observer { pagingEnable ->
            if (pagingEnable == true) findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result).enablePaging()
            else findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result).disablePaging()
        })

        // Sync the tab selection without triggering a new search
        searchViewModel.getSearchKey()?.observe(this, Observer { `val` ->
            findViewById<ToggleSwitch>(R.id.tabs).setOnToggleSwitchChangeListener(null)
            // A null or empty key leaves the tab as it is. Any value other than post or wish
            // selects position 2.
            if (`val` != null && `val`.length > 0) {
                if (`val` == "post") findViewById<ToggleSwitch>(R.id.tabs).setCheckedTogglePosition(0)
                else if (`val` == "wish") findViewById<ToggleSwitch>(R.id.tabs).setCheckedTogglePosition(1)
                else findViewById<ToggleSwitch>(R.id.tabs).setCheckedTogglePosition(2)
            }
            // Reattached only after the position is set, so setting it programmatically never
            // calls performSearch.
            findViewById<ToggleSwitch>(R.id.tabs).setOnToggleSwitchChangeListener(tabChangeListener)
        })
    }

    private fun setupSearchInput(intent: Intent?) {
        // Starts with the soft keyboard hidden.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        findViewById<EditText>(R.id.searchText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Masking with IME_MASK_ACTION strips the flag bits, so only the action itself is
                // compared.
                when (actionId and EditorInfo.IME_MASK_ACTION) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        submitSearch()
                    }
                }
                // Returning false lets the default editor handling run after the search is
                // submitted.
                return false
            }
        })
        findViewById<View>(R.id.clear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing the text afterwards fires the TextWatcher, which brings back the recent
                // list.
                searchViewModel.clearResults()
                findViewById<EditText>(R.id.searchText).setText("")
            }
        })
        if (!searchWatcherAdded) findViewById<EditText>(R.id.searchText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // An empty field switches back to recent searches, hides the clear button and
                // resets the search state.
                if (findViewById<EditText>(R.id.searchText).text.toString().length == 0) {
                    showRecentSearches()
                    findViewById<View>(R.id.clear).visibility = View.GONE
                    searchViewModel.getEmptyData()?.setValue(false)
                    searchViewModel.resetSearch()
                } else {
                    findViewById<View>(R.id.clear).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(arg0: Editable) {}
        })
        searchWatcherAdded = true
        findViewById<View>(R.id.backBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishAfterTransition()
            }
        })
        findViewById<View>(R.id.txt_clear).setOnClickListener(this)
        val gson = Gson()
        val savedSearchesJson = NormalPrefs.getPref("search_content_array", "") as String
        // With an empty preference, the in-memory list stays as it was; otherwise the saved list
        // replaces it.
        if (savedSearchesJson.length != 0) {
            // Gson needs the token's generic type to turn the JSON array back into a list of
            // strings.
            val arr = gson.fromJson<List<String>>(savedSearchesJson, StringListTypeToken().getType())
            recentSearches.clear()
            recentSearches.addAll(arr)
        }
        updateRecentList()
        // Runs last, so the saved recents are already loaded before a direct search appends to
        // them.
        handleDirectSearch(intent)
    }

    private fun handleDirectSearch(intent: Intent?) {
        val directSearchContent = intent?.getStringExtra("direct_search_content")
        // A missing or empty extra starts no search.
        if (directSearchContent != null && directSearchContent.length > 0) {
            findViewById<EditText>(R.id.searchText).setText(directSearchContent)
            submitSearch()
        }
    }

    private fun showPostResults(posts: ArrayList<Post>) {
        showSearchResults()
        val recycler = findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result)
        val existing = recycler.adapter
        if (existing != null && existing is PostSearchAdapter) {
            val postAdapter = existing
            // Search state is set before the posts, so the header is built from the current count
            // and hashtag flag.
            postAdapter.setSearchState(searchViewModel.getTotalCount(), searchViewModel.isHashtagOnly())
            postAdapter.replacePostsWithHeader(posts)
        } else {
            val postAdapter = PostSearchAdapter(this, posts, PageType.searchPost)
            postAdapter.setHasStableIds(true)
            postAdapter.setSearchState(searchViewModel.getTotalCount(), searchViewModel.isHashtagOnly())
            postAdapter.replacePostsWithHeader(posts)
            findViewById<VerticalPagingRecyclerView>(R.id.recycler_search_result).adapter = postAdapter
        }
    }
}
