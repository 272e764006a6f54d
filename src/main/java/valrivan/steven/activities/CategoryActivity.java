/*
 * Lets the user pick a category, and in one mode also a sub-category, and returns the choice to
 * the caller as a result intent. onCreate reads the mode, post flow and edit target from the
 * launch intent, binds the views and calls loadCategories. That method installs an empty adapter
 * and fetches the categories for the current country, and onCategoriesLoaded then fills the shared
 * categories list on the UI thread. In CATEGORY_ONLY mode a tap returns the category at once. In
 * CATEGORY_AND_SUBCATEGORY mode a tap animates over to a sub-category list, and a tap there
 * returns both names and codes, while exitedByUser marks a deliberate exit so onStop can decide
 * whether to set the should_update_status preference.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.CategoryDataModel;

import app.base.BaseActivity;
import app.adapter.CategoryAdapter;
import app.adapter.SubCategoryAdapter;
import app.api.ApiClient2;
import app.api.Observer;
import app.enums.AnalyticsEventType;
import app.enums.CategoryMode;
import app.enums.PostFlowType;
import app.listeners.ItemIntStringListener;
import app.util.AnimationHelper;
import app.util.AppUtils;
import app.util.NormalPrefs;

public class CategoryActivity extends BaseActivity implements View.OnClickListener {

	public ArrayList<CategoryDataModel> categories = new ArrayList<>();
	public CategoryAdapter categoryAdapter;
	/**
	 * Index of the category whose sub-categories are open, or -1 before any is opened;
	 * showCategoryList uses it to highlight and scroll back to that row.
	 */
	public int selectedIndex = -1;
	/**
	 * Position sent back to the caller, and also read from the launch intent to scroll the list on
	 * load; -1 means none.
	 */
	public int directCategoryIndex = -1;
	public String selectedCategoryName;
	public String selectedSubCategoryName;
	public String selectedCategoryCode;
	public String selectedSubCategoryCode;

	public ListView subList;
	public SimpleDraweeView topImage;
	public RecyclerView categoryList;
	public RelativeLayout menuBar, subCategoryBar;
	public TextView barTitle, subCategoryTitle;
	public ImageView backStepButton, backButton;
	public CategoryMode categoryType;
    public String editTargetId;
	/**
	 * Set to true on each path where the user leaves by choice (system back, the back button,
	 * picking an item), so onStop can tell those exits apart from the activity merely stopping.
	 */
	public boolean exitedByUser = false;

	private PostFlowType postFlow = PostFlowType.postFlow;



	/**
	 * Listener on a category item click
	 */
	public ItemIntStringListener categoryClickListener = new ItemIntStringListener() {
		@Override
		public void onItemIntString(int position, String imageUrl) {
			// Name, code and index are stored before the mode branch because the sub-category item
			// listener reads them later to build its result.
			selectedCategoryName = categories.get(position).getName().getLocalizedLisplay();
			selectedCategoryCode = categories.get(position).getCode();
			selectedCategoryIndex = position;
			if (categoryType == CategoryMode.CATEGORY_ONLY) {
				directCategoryIndex = position;
				Intent intent = new Intent();
				intent.putExtra("selectedCategory", selectedCategoryName);

				intent.putExtra("selectedCategoryCode", selectedCategoryCode);
				intent.putExtra("category_direct_index", directCategoryIndex);
				// Records a Category analytics event whose type is the category code, before the
				// result is set.
				AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder()
						.setEventType(AnalyticsEventType.Category)
						.genCustomBuilder().setType(selectedCategoryCode).build());
				setResult(RESULT_OK, intent);
				exitedByUser = true;
				finishAfterTransition();
			} else if (categoryType == CategoryMode.CATEGORY_AND_SUBCATEGORY) {
				showSubCategories(position, imageUrl);
			}
		}
	};

	/**
	 * Set by the category click listener; the sub-category item listener uses it to find whose
	 * sub-categories were tapped.
	 */
	public int selectedCategoryIndex;

	public final void onCategoriesLoaded(ArrayList<CategoryDataModel> loadedCategories) {
		runOnUiThread(() -> {
			categories.clear();
			// Outside CATEGORY_ONLY mode, only categories flagged to show on posts are kept. For
			// example, if 10 categories load and 7 are flagged, the list shows 7, and every
			// position from then on refers to this filtered list.
			if (categoryType != CategoryMode.CATEGORY_ONLY) {
				for (int i = 0; i < loadedCategories.size(); i++) {
					if (loadedCategories.get(i).isShowOnPost()) {
						categories.add(loadedCategories.get(i));
					}
				}
			} else {
				categories.addAll(loadedCategories);
			}

			// A caller may pass back the index it got from an earlier pick under
			// category_direct_index, so the list reopens scrolled near that category.
			directCategoryIndex = getIntent().getIntExtra("category_direct_index", -1);
			categoryAdapter.updateCategories(-1, categories, categoryClickListener);

			/*
			 * Scroll to selected category
			 */
			if (directCategoryIndex != -1) {
				scrollToCategory(directCategoryIndex);
			}
		});
	}

	/**
	 * When the user returns back to activity, the previous position should be restored
	 *
	 * @param position position of category
	 */
	public final void scrollToCategory(int position) {
		categoryList.post(new Runnable() {
			@Override
			public void run() {
				// Aims two rows past the target so it isn't left at the bottom edge, unless that
				// would go past the end. With 10 categories, position 3 scrolls to 5, while
				// position 8 gives 8 + 2 = 10 >= 10 and scrolls to 8. post delays the scroll until
				// the list has laid out its rows.
				if (position + 2 >= categories.size())
					categoryList.smoothScrollToPosition(position);
				else
					categoryList.smoothScrollToPosition(position + 2);
			}
		});
	}

	/**
	 * On pressing back finish the current screen
	 */
	@Override
	public void onBackPressed() {
		exitedByUser = true;
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		if (view == backButton) {
			exitedByUser = true;
			finishAfterTransition();
		}
		if (view == backStepButton) {
			showCategoryList();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		categoryType = (CategoryMode) (getIntent().getSerializableExtra("category_type"));
		postFlow = (PostFlowType) (getIntent().getSerializableExtra("post_flow_type"));
		editTargetId = getIntent().getStringExtra("edit_target_id");

		bindViews();
		loadCategories();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stopping without a deliberate exit while an edit target was passed in sets the
		// should_update_status preference.
		if (!exitedByUser && editTargetId != null) {
			NormalPrefs.putPref("should_update_status", true);
		}
	}

	public final void showCategoryList() {
		// Passing selectedIndex and the listener again turns category taps back on, after
		// showSubCategories turned them off by passing null.
		categoryAdapter.updateCategories(selectedIndex, categories, categoryClickListener);
		if (selectedIndex != -1) {
			scrollToCategory(selectedIndex);
		}

		categoryList.setClickable(true);
		categoryList.setEnabled(true);
		categoryList.setVisibility(View.VISIBLE);
		menuBar.setVisibility(View.VISIBLE);

		categoryList.startAnimation(AnimationHelper.getEnterAnimation());
		menuBar.startAnimation(AnimationHelper.getEnterAnimation());

		// The sub-category bar and list get exit animations that are handed the views themselves,
		// while the category views get plain enter animations.
		subCategoryBar.startAnimation(AnimationHelper.getSubExitAnimation(subCategoryBar));
		subList.startAnimation(AnimationHelper.getSubExitAnimation(subList));
	}

	public void loadCategories()
	{
		ArrayList<CategoryDataModel> items = new ArrayList<>();
		// The adapter starts with an empty list, and onCategoriesLoaded fills it when the fetch
		// replies.
		categoryAdapter = new CategoryAdapter(-1, this, items, categoryClickListener);
		LinearLayoutManager lManager = new LinearLayoutManager(this);
		lManager.setOrientation(RecyclerView.VERTICAL);
		categoryList.setLayoutManager(lManager);
		categoryList.setAdapter(categoryAdapter);

		// onCategoriesLoaded moves the reply onto the UI thread. Errors are ignored, which leaves
		// the list empty.
		ApiClient2.Companion.getInstance().fetchCategories(categoryType, ApiClient2.Companion.getInstance().getCountry(), new Observer<ArrayList<CategoryDataModel>>() {
			@Override
			public void onNext(ArrayList<CategoryDataModel> categories) {
				onCategoriesLoaded(categories);
			}

			@Override
			public void onError(Exception e) {}
		});
	}

	public final void bindViews() {
		subList = findViewById(R.id.sub_list);
		topImage = findViewById(R.id.top_image);
		categoryList = findViewById(R.id.categoryList);
		menuBar = findViewById(R.id.rl_menu_bar);
		subCategoryBar = findViewById(R.id.rl_sub_category_bar);
		backStepButton = findViewById(R.id.back_step);
		backStepButton.setOnClickListener(this);
		backButton = findViewById(R.id.backBtn);
		backButton.setOnClickListener(this);
		barTitle = findViewById(R.id.barText);
		subCategoryTitle = findViewById(R.id.subCategory_barText);
	}

	/**
	 * Display sub category adapter
	 *
	 * @param position index of the selected category
	 * @param imageUrl image shown at the top of the sub category list
	 */
	public final void showSubCategories(int position, String imageUrl) {
		selectedIndex = position;
		// A null listener marks the chosen row and stops category taps while the sub-category list
		// is shown.
		categoryAdapter.updateCategories(position, categories, null);

		categoryList.startAnimation(AnimationHelper.getExitAnimation(categoryList));
		menuBar.startAnimation(AnimationHelper.getExitAnimation(menuBar));

		subCategoryBar.setVisibility(View.VISIBLE);
		// The image URL handed over by the category adapter is loaded into the top image above the
		// sub-category list.
		ApiClient2.Companion.getInstance().loadProfileImage(imageUrl,
				topImage, null);
		subCategoryTitle.setText(categories.get(position).getName().getLocalizedLisplay());
		subCategoryBar.startAnimation(AnimationHelper.getSubEnterAnimation());

		subList.setVisibility(View.VISIBLE);
		SubCategoryAdapter subAdapter = new SubCategoryAdapter(CategoryActivity.this, categories.get(position).getSubCategories());
		subList.setAdapter(subAdapter);
		subList.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Here position is the tapped sub-category row, which hides the enclosing method's
				// category position; the category is found through selectedCategoryIndex instead.
				selectedSubCategoryName = categories.get(selectedCategoryIndex).getSubCategories().get(position).getName().getLocalizedLisplay();
				selectedSubCategoryCode = categories.get(selectedCategoryIndex).getSubCategories().get(position).getCode();
				Intent intent = new Intent();
				intent.putExtra("selectedCategory", selectedCategoryName);
				intent.putExtra("subCategory", selectedSubCategoryName);
				intent.putExtra("selectedCategoryCode", selectedCategoryCode);
				intent.putExtra("selectedSubcategoryCode", selectedSubCategoryCode);
				setResult(RESULT_OK, intent);
				exitedByUser = true;
				finishAfterTransition();
			}
		});

		subList.startAnimation(AnimationHelper.getSubEnterAnimation());

	}
}
