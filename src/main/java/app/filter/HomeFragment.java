/*
 * Shows a category's post feed in a bottom sheet, as a vertical list or a three-column grid, under
 * a horizontal strip of categories. PostFeedViewModel owns the data: the fragment subscribes in
 * onCreate and draws categories, posts, loading state and the category label as LiveData delivers
 * them. User actions such as category taps, the picker's result, filter changes, paging and the
 * display toggle call back into the ViewModel. Views are bound in onViewCreated, onStart reloads
 * for categoryCode and onStop cancels the active call.
 */
package app.filter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import app.adapter.MainCategoryAdapter;
import app.adapter.PostListAdapter;
import app.adapter.PostSearchAdapter;
import app.base.Navigator;
import app.enums.CategoryMode;
import app.enums.PageType;
import app.util.CommonUtils;
import app.viewmodel.PostFeedViewModel;

import valrivan.steven.activities.CategoryActivity;
import valrivan.steven.datamodels.CategoryDataModel;
import valrivan.steven.datamodels.FilterRequest;
import valrivan.steven.datamodels.Post;
import valrivan.steven.utils.WrapContentGridLayoutManager;
import valrivan.steven.utils.WrapContentLinearLayoutManager;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

public class HomeFragment extends BottomSheetFragment implements View.OnClickListener,
        MainCategoryAdapter.OnCategoryClickListener, VerticalPagingRecyclerView.OnPagingListener {


    public PostFeedViewModel viewModel;
    public View rootView;

    public RecyclerView categoryRecycler;

    public WrapContentGridLayoutManager gridLayoutManager;
    public WrapContentLinearLayoutManager listLayoutManager;
    public PostListAdapter gridAdapter;
    public PostSearchAdapter listAdapter;

    public RelativeLayout hintLayout;

    public ImageView displayButton;
    public TextView displayTypeText;

    public ImageView filterButton;
    /**
     * Set once the grid adapter is built, so later showPosts calls only update it.
     */
    public boolean gridInitialized;

    public RelativeLayout loadingLayout;
    public ImageView cancelButton;
    public ImageView searchIcon;
    public LinearLayout categoryLayout;
    /**
     * categoryCode drives every reload and page load; it comes from the arguments, the picker
     * result or a strip tap.
     */
    public String categoryCode, displayType;
    public VerticalPagingRecyclerView gridRecycler;
    public VerticalPagingRecyclerView listRecycler;
    /**
     * Copy of the last shown posts, kept so the grid's span lookup can check each position for
     * banners.
     */
    public ArrayList<Post> posts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(PostFeedViewModel.class);
        // Subscribing before any view exists works because observers tied to the fragment get
        // values only once it is started, which follows onViewCreated and bindViews.
        this.observeViewModel();
    }

    public final void observeViewModel(){
        this.viewModel.initFromFragment(this, this.getArguments());
        // Each end-reached value goes to setLoading, so true starts and false stops the paging
        // indicator on both recyclers.
        viewModel.getEndReachedLiveData().observe(this,this::setLoading);
        viewModel.getCategories().observe(this, this::showCategories);
        // Sets the label from the loaded category's name; this can replace the displayType text
        // that onCategoryClick writes.
        this.viewModel.getCategoryLiveData().observe(this,
                category -> this.displayTypeText.setText(category.getName().getLocalizedLisplay())
        );


        this.viewModel.getPostsLiveData().observe(this, this::showPosts);
        this.viewModel.getLoadingLiveData().observe(this, loading -> {
            if (loading) {
                this.loadingLayout.setVisibility(View.VISIBLE);
            } else {
                this.loadingLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Must run before resetLists or any showPosts call, since those touch the recyclers and
     * layouts found here.
     */
    public final void bindViews(){

        categoryRecycler = rootView.findViewById(R.id.rv_categories);

        cancelButton = rootView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        searchIcon = rootView.findViewById(R.id.iv_search);
        searchIcon.setOnClickListener(this);

        filterButton = rootView.findViewById(R.id.iv_filter);
        filterButton.setOnClickListener(this);


        hintLayout = rootView.findViewById(R.id.rlay_hint);
        loadingLayout = rootView.findViewById(R.id.rlay_loading);


        displayTypeText = rootView.findViewById(R.id.txt_display_type);
        categoryLayout = rootView.findViewById(R.id.lin_category);
        categoryLayout.setOnClickListener(this);

        displayButton = rootView.findViewById(R.id.display_btn);
        displayButton.setOnClickListener(this);

        gridRecycler = rootView.findViewById(R.id.recycleGrid);
        listRecycler = rootView.findViewById(R.id.recycleList);
    }
    /**
     * Gives the visible recycler and the category strip their adapters up front with empty data,
     * so later results update existing adapters.
     */
    public final void resetLists() {
        showPosts(new ArrayList<>());
        setupCategoryAdapter(new ArrayList<>());
    }

    /**
     * Hides the empty hint until the next showPosts decides it again, then asks the ViewModel to
     * reload for categoryCode.
     */
    public final void refreshCategoryData()  {
        this.hintLayout.setVisibility(View.GONE);
        this.viewModel.loadBannersThen(this.categoryCode);
    }

    // region Adapters

    public final void showCategories(ArrayList<CategoryDataModel> categories){
        // Skips categories that arrive before the strip has been bound.
        if(this.categoryRecycler != null){
            this.setupCategoryAdapter(categories);
        }
    }

    public final void showPosts(ArrayList<Post> posts){

       // The copy is refreshed before the adapters so the span lookup sees the posts the grid
       // draws; the adapters receive the passed list itself, not this copy.
       this.posts.clear();
       this.posts.addAll(posts);
        loadingLayout.setVisibility(View.GONE);
        // Only the visible recycler is built or updated; the hidden one catches up when the
        // display toggle shows it and refreshPosts delivers new data.
        if (listRecycler.getVisibility() == View.VISIBLE) {
            if (listAdapter != null) {
                listAdapter.updatePosts(posts);
            } else {
                listAdapter = new PostSearchAdapter((AppCompatActivity) getActivity(),
                    posts, PageType.homePost);
                listAdapter.setHasStableIds(true);
                listRecycler.setAdapter(listAdapter);
                listLayoutManager = new WrapContentLinearLayoutManager(getActivity());
                listLayoutManager.setOrientation(RecyclerView.VERTICAL);
                listRecycler.setLayoutManager(listLayoutManager);
                listRecycler.setOnPagingListener(this);
                ViewCompat.setNestedScrollingEnabled(listRecycler, true);
            }
        } else if (gridRecycler.getVisibility() == View.VISIBLE) {
            // The grid is built on the first call made while it is visible; gridInitialized keeps
            // it from being rebuilt.
            if (gridAdapter == null && !gridInitialized) {
                gridAdapter = new PostListAdapter((AppCompatActivity) getActivity(),
                    posts, PageType.homePost);
                gridAdapter.setHasStableIds(true);
                gridRecycler.setAdapter(gridAdapter);
                gridLayoutManager = new WrapContentGridLayoutManager(getActivity(), 3);
                gridRecycler.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Banner posts fill a whole row of three: for [bannerPost, a, b, c],
                        // position 0 spans 3 and a, b, c share the next row. Positions outside the
                        // copy fall back to one cell.
                        if (position < 0 || position >= HomeFragment.this.posts.size()) {
                            return 1;
                        }
                        if ((HomeFragment.this.posts.get(position) != null) && HomeFragment.this.posts.get(position).getBanners() != null) { // Contains the banner
                            return 3;
                        }
                        return 1;
                    }
                });
                gridRecycler.setOnPagingListener(this);
                gridInitialized = true;
                ViewCompat.setNestedScrollingEnabled(gridRecycler, true);
            } else {
                gridAdapter.updatePosts(posts);
            }
        }
        // An empty result shows the hint layout; any posts hide it.
        if (posts.size() > 0) {
            hintLayout.setVisibility(View.GONE);
        } else {
            hintLayout.setVisibility(View.VISIBLE);
        }
    }


    public final void setupCategoryAdapter(ArrayList<CategoryDataModel> categories){
        // Reuses the strip's existing adapter; only the first call creates it along with its
        // horizontal layout.
        MainCategoryAdapter adapter = (MainCategoryAdapter)
                this.categoryRecycler.getAdapter();
        if(adapter == null){
            adapter = new MainCategoryAdapter((AppCompatActivity) this.getActivity(),
                    categories, this);
            adapter.setHasStableIds(true);
            this.categoryRecycler.setAdapter(adapter);

            LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(
                    this.getActivity());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            this.categoryRecycler.setLayoutManager(layoutManager);
            // Unlike the two feeds, the strip doesn't take part in nested scrolling.
            ViewCompat.setNestedScrollingEnabled(this.categoryRecycler, false);
        }else{
            adapter.setCategories(categories);
        }
    };

    // endregion

    // region Loading

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Reloads each time the fragment starts, then sets the filter icon from the current
            // FilterRequest. Any exception is swallowed, leaving the icon as it was.
            this.refreshCategoryData();
            FilterRequest filter = this.viewModel.getFilterRequest();
            if (!CommonUtils.isFilterEmpty(filter)) {
                filterButton.setImageResource(R.drawable.filter_active);
            } else {
                filterButton.setImageResource(R.drawable.filter_inactive);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the ViewModel's active call when the fragment stops; the next onStart reloads.
        this.viewModel.cancelActiveCall();
    }

    public final void setLoading(boolean isLoading){
        if(isLoading){
            gridRecycler.startLoading();
            listRecycler.startLoading();
        }else{
            gridRecycler.stopLoading();
            listRecycler.stopLoading();
        }
    }

    @Override
    public void onLoadMore() {
        // Paging callback from either recycler; loads the next page for the current categoryCode.
        this.viewModel.loadNextPage(this.categoryCode);
    }

    // endregion

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before resetLists because showPosts uses loadingLayout and both recyclers.
        this.bindViews();
        this.resetLists();

        Bundle extras = this.getArguments();
        if(extras != null){
            // Same key the category picker returns. With no code, nothing loads here and onStart
            // reloads with a null categoryCode.
            this.categoryCode = extras.getString("selectedCategoryCode");
            if(this.categoryCode != null){
                this.viewModel.loadCategoryDetail(this.categoryCode);
            }
        }
    }

    /**
     * Stores the filter in the ViewModel, sets the icon the same way onStart does, and reloads for
     * the current category.
     */
    public void applyFilter(FilterRequest filter) {
        this.viewModel.setFilterRequest(filter);
        if (!CommonUtils.isFilterEmpty(filter)) {
            filterButton.setImageResource(R.drawable.filter_active);
        } else {
            filterButton.setImageResource(R.drawable.filter_inactive);
        }
        this.viewModel.loadBannersThen(this.categoryCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1340 is the request code onClick uses to open CategoryActivity; cancelled or empty
        // results are ignored.
        if (requestCode == 1340 && resultCode == Activity.RESULT_OK && data != null) {
            this.categoryCode = data.getStringExtra("selectedCategoryCode");
            this.viewModel.loadCategoryDetail(this.categoryCode);
            this.refreshCategoryData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home, container);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Each check is a separate if; a tapped view matches at most one of them.
        if (view == filterButton) {
            FilterFragment fragment = new FilterFragment();
            Bundle bundle = new Bundle();

            // The current FilterRequest goes to FilterFragment under filter_model.
            bundle.putSerializable("filter_model",
                    this.viewModel.getFilterRequest());
            fragment.setArguments(bundle);
            if (getActivity() != null)
                fragment.show(getActivity().getSupportFragmentManager(),
                        "dialog_frag_filter");
        }
        if (view == categoryLayout) {
            Intent intent = new Intent(getActivity(), CategoryActivity.class);
            intent.putExtra("category_type", CategoryMode.CATEGORY_ONLY);
            startActivityForResult(intent, 1340,
                    ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());

        }
        if (view == searchIcon) {
            Navigator.openSearch(getActivity(), null, null);
        }
        if (view == cancelButton) {
            hideKeyboardAndDismiss();
        }

        if (view == displayButton) {
            // Toggling swaps the visible recycler, shows the loading layout and asks for fresh
            // posts. showPosts then builds or updates the adapter of the recycler now visible and
            // hides the loading layout.
            if (listRecycler.getVisibility() == View.VISIBLE) {
                listRecycler.setVisibility(View.GONE);
                gridRecycler.setVisibility(View.VISIBLE);
                displayButton.setImageResource(R.drawable.homelist_display);
                loadingLayout.setVisibility(View.VISIBLE);
                viewModel.refreshPosts();
            } else {
                listRecycler.setVisibility(View.VISIBLE);
                gridRecycler.setVisibility(View.GONE);
                displayButton.setImageResource(R.drawable.homegrid_display);
                loadingLayout.setVisibility(View.VISIBLE);
                viewModel.refreshPosts();
            }
        }
    }

    @Override
    public void onCategoryClick(String categoryCode, String displayType) {
        // The feed is reset before the new code is stored and reloaded, and the label shows
        // displayType at once.
        this.viewModel.resetFeed();
        this.displayType = displayType;
        this.categoryCode = categoryCode;

        // invalidate only requests a redraw; the new data arrives through refreshCategoryData.
        this.listRecycler.invalidate();
        this.gridRecycler.invalidate();
        this.displayTypeText.setText(this.displayType);
        this.refreshCategoryData();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }
}
