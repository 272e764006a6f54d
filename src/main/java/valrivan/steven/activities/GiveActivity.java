/*
 * Collects what is needed to start a new post: one to five photos, a title, a category with
 * subcategory, and tags. Photos come from the gallery or the camera and pass through CropActivity.
 * Their paths are appended to pictureUris, whose order matches the five picture slots, with the
 * first one serving as the cover. Each sub-screen reports back through onActivityResult under its
 * own request code. updateNextButton enables the next step only when a title, a subcategory and at
 * least one photo exist. Pressing next hands everything to DetailEditActivity, and this screen
 * finishes once that screen returns OK.
 */
package valrivan.steven.activities;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.Post;

import app.base.BaseActivity;
import app.belvirio.TagSelectionDialog;
import app.enums.CategoryMode;
import app.enums.CoverConditionType;
import app.enums.DataModel;
import app.enums.PostFlowType;
import app.filter.WishListDialogFragment;
import app.api.ApiClient2;
import app.util.AppUtils;
import app.util.TwoButtonPopup;
import app.util.CommonUtils;
import app.util.UriPathResolver;
import app.ui.post.TagListBinder;

public class GiveActivity extends BaseActivity implements TagSelectionDialog.TagSelectionCallback, View.OnClickListener{

    //region View members
    public ImageView backButton;
    public TextView nextPageText, barText, instructionsText, categoryText;
    public ImageView addIcon;
    public ImageView picture1;
    public ImageView picture2;
    public ImageView picture3;
    public ImageView picture4;
    public ImageView picture5;
    public View rootView;
    public EditText titleInput;
    public LinearLayout tagHolder;
    public RelativeLayout tagDisplayLayout;
    //endregion

    public TwoButtonPopup photoPopup;
    public Intent launchIntent;
    public ArrayList<String> tags = new ArrayList<>();
    /**
     * Ordered paths of the chosen photos, where index i is shown in slot i+1 and index 0 is the
     * cover. The slot logic in onClick keeps the size between zero and five.
     */
    public ArrayList<String> pictureUris = new ArrayList<>();

	/**
	 * Set when the camera is launched and read when its result arrives. It is saved with the
	 * instance state so it survives the activity being recreated while the camera is open.
	 */
	public String cameraImagePath;
	/**
	 * Index of the slot handed to SelectCoverActivity; applyCoverAction uses it when the result
	 * comes back. It is -1 until a filled slot is tapped.
	 */
	public int selectedIndex = -1;
	public String category, subCategory, categoryName;
    public String categoryCode, subcategoryCode;
	public boolean isWish = false;
	public String postTitle = "";

	public Thread backgroundThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.give_fragment_dialog);
        launchIntent = getIntent();
        String wishId = launchIntent.getStringExtra("wishId");
        bindViews();

        String mediaString = launchIntent.getStringExtra("fromCommunity");

    }

    @Override
    public void onDestroy() {
    	// A running background thread is interrupted and dropped so it does not outlive the
    	// activity.
    	if (backgroundThread != null && backgroundThread.isAlive()){
    		backgroundThread.interrupt();
    		backgroundThread = null;
    	}
    	super.onDestroy();
    }

    @Override
	public void onTagsSelected(ArrayList<String> tags) {
	     setTags(tags);
	}

	/**
	 * Replaces the contents of the field list rather than keeping the caller's list. It then
	 * redraws the tags and hides the empty tag placeholder once at least one tag exists.
	 */
	public final void setTags(ArrayList<String> tagStrings){
	    tags.clear();
	    tags.addAll(tagStrings);
        // TagListBinder is built only for its effect of drawing the tags into tagDisplayLayout.
        new TagListBinder(this.tags, tagDisplayLayout);
        if(this.tags.size() > 0){
            tagHolder.setVisibility(View.GONE);
        }else{
        	tagHolder.setVisibility(View.VISIBLE);
        }
    }

	@Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        // Code 3 continues to the gallery and code 1349 continues to the camera, and each goes
        // ahead only if the first permission was granted.
        switch (requestCode) {
            case 3: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                	CommonUtils.startGalleryPickDefault(this, 1341);
                }
                return;
            }
            case 1349: {
            	 if (grantResults.length > 0
                         && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            		 cameraImagePath = CommonUtils.takePhotoDefault(1142, this);
            	 }
            }
        }
    }


    /**
     * Sends the slot's path to SelectCoverActivity. Its result, code 1335, says whether to make
     * that photo the cover or delete it.
     */
    public final void editPicture(int index){
        Intent intent = new Intent(this, SelectCoverActivity.class);
        intent.putExtra("imageUrl", pictureUris.get(index));
        startActivityForResult(intent, 1335);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera shot is first added to the media index, then sent to cropping with result code
        // 1133.
        if (requestCode == 1142 && resultCode == RESULT_OK) {
        	if (cameraImagePath != null) {
            	CommonUtils.scanMediaFile(this, cameraImagePath);
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("imageUri", cameraImagePath);
                startActivityForResult(intent, 1133);
        	}

        } else if (requestCode == 1341 && resultCode == RESULT_OK) {
            Uri photoUri = data.getData();
            if (photoUri != null) {
            	String uriString = UriPathResolver.getPath(this, photoUri);
            	Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("imageUri", uriString);
                startActivityForResult(intent, 1133);
            } else {
            	Toast.makeText(this, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode == 1335 && resultCode == RESULT_OK){
            CoverConditionType coverType = (CoverConditionType) data.getSerializableExtra("CoverConditionType");
            applyCoverAction(coverType);
            updateNextButton();
        }else if(requestCode == 1336 && resultCode == RESULT_OK) {
            category = data.getStringExtra("selectedCategory");
            categoryCode = data.getStringExtra("selectedCategoryCode");
            subCategory = data.getStringExtra("subCategory");
            subcategoryCode = data.getStringExtra("selectedSubcategoryCode");
            categoryText.setText(category + ", " + subCategory);
            updateNextButton();
		} else if (requestCode == 1444 && resultCode == RESULT_OK) {
			categoryName = data.getStringExtra("selectedCategoryName");
    	} else if (requestCode == 1133 && resultCode == RESULT_OK) {
        	String bitmapPath = data.getStringExtra("BitmapImage");
        	if (bitmapPath != null) {
        		pictureUris.add(bitmapPath);
        		String title = titleInput.getText().toString();
        		int wordCount = title.length();
        		refreshPictureViews();
                updateNextButton();
        	} else {
        		Toast.makeText(this, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show();
        	}
        } else if(requestCode == 2009 && resultCode == RESULT_OK) {
            finishAfterTransition();
        }
    }

    @Override
    public void onClick(View view) {
        // Both the placeholder and the clicker inside the tag display open the same dialog, seeded
        // with the current tags so they can be edited.
        if(view == tagHolder || view.getId() == R.id.rlay_tag_clicker){
			TagSelectionDialog dialog = new TagSelectionDialog();
            Bundle args = new Bundle();
            args.putStringArrayList("tag_array", tags);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), WishListDialogFragment.getClassName());
        }

		// Each slot opens the picker only when it is the next empty one, and opens the editor when
		// it already holds a photo; any other slot ignores the tap. With two photos, tapping slot
		// 3 opens the picker and tapping slot 4 does nothing. Slot 2 uses <=1, so it also opens
		// the picker when no photo exists, and the new photo then lands in slot 1.
		if (view == picture1) {
			if (pictureUris.size() == 0){
				showPhotoPicker();
			} else if (pictureUris.size() > 0){
                selectedIndex = 0;
                editPicture(0);
            }
        }

		if (view == picture2) {
			if (pictureUris.size() <= 1) {
				showPhotoPicker();
			} else if (pictureUris.size() > 1){
                selectedIndex = 1;
                editPicture(1);
            }
        }

		if (view == picture3) {
			if (pictureUris.size() == 2){
				showPhotoPicker();
			} else if (pictureUris.size() > 2){
                selectedIndex = 2;
                editPicture(2);
            }
		}

		if (view == picture4) {
			if (pictureUris.size() == 3){
				showPhotoPicker();
			} else if (pictureUris.size() > 3){
                selectedIndex = 3;
                editPicture(3);
            }
		}

		if (view == picture5) {
			if (pictureUris.size() == 4){
				showPhotoPicker();
			} else if (pictureUris.size() > 4){
                selectedIndex = 4;
                editPicture(4);
            }
		}
		// Asks for both a category and a subcategory; the answer comes back under code 1336.
		if (view == categoryText) {
            Intent in = new Intent(this, CategoryActivity.class);
            in.putExtra("category_type", CategoryMode.CATEGORY_AND_SUBCATEGORY);
            startActivityForResult(in, 1336, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
		}

		if (view == backButton) {
            finishAfterTransition();
        }

        // Reached only while updateNextButton has this listener attached. The codes, title and
        // country go into a Post, and the paths and tags travel alongside it, with 2009 as the
        // result code.
        if(view == nextPageText){
            Intent intent = new Intent(this, DetailEditActivity.class);
            Post post = new Post();
            post.setCategory(categoryCode);
            post.setSubcategory(subcategoryCode);
            post.setTitle(postTitle);
            post.country = ApiClient2.Companion.getInstance().getCountry();
            intent.putExtra("local_flow", true);
            intent.putExtra("post_flow_type", PostFlowType.postFlow);
            intent.putExtra("post_full_data", post);
            intent.putExtra("picture_uris", pictureUris);
            intent.putExtra("tag_array", tags);
            startActivityForResult(intent, 2009, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
    }

    /**
     * Everything the user has chosen is saved, including the pending camera path and the edited
     * slot, so results that arrive after recreation can still be applied.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectedCategory", category);
        outState.putString("subCategory", subCategory);
        outState.putStringArrayList("picture_uris", pictureUris);
        outState.putString("post_title", postTitle);
        outState.putString("selectedCategoryCode", categoryCode);
        outState.putString("selectedSubcategoryCode", subcategoryCode);
        outState.putString("selectedCategoryName", categoryName);
        outState.putString("camera_image_path", cameraImagePath);
        outState.putInt("selected_index", selectedIndex);
        outState.putStringArrayList("tag_array", tags);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The platform calls this after onCreate, so the views bound there already exist when
        // setTags and restoreViews update them.
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null) {
            category = savedInstanceState.getString("selectedCategory");
            subCategory = savedInstanceState.getString("subCategory");
            pictureUris = savedInstanceState.getStringArrayList("picture_uris");
            postTitle = savedInstanceState.getString("post_title", postTitle);
            categoryCode = savedInstanceState.getString("selectedCategoryCode");
            subcategoryCode = savedInstanceState.getString("selectedSubcategoryCode");
            categoryName = savedInstanceState.getString("selectedCategoryName");
            cameraImagePath = savedInstanceState.getString("camera_image_path");
            // Falls back to -1, meaning no slot selected, when the key is absent.
            selectedIndex = savedInstanceState.getInt("selected_index", -1);
            ArrayList<String> savedTags = savedInstanceState.getStringArrayList("tag_array");
            if (savedTags != null) {
                setTags(savedTags);
            }
            restoreViews();
        }
    }

    /**
     * Redraws the label, the photos and the title from the restored fields. Setting the title
     * fires the text watcher, which also copies it into postTitle.
     */
    public final void restoreViews(){
        if(category != null && subCategory != null){
            categoryText.setText(category + ", " + subCategory);
        }
        refreshPictureViews();
        if(postTitle != null){
            titleInput.setText(postTitle);
        }

        updateNextButton();
    }

    public final void updateNextButton(){
        // Disabling works by removing the click listener as well as greying the background, so a
        // tap on a disabled button reaches no code.
        if(postTitle.length() > 0 && subCategory != null && pictureUris.size() != 0){
            nextPageText.setOnClickListener(this);
            nextPageText.setBackgroundResource(R.color.pure_black);
        }else{
            nextPageText.setOnClickListener(null);
            nextPageText.setBackgroundResource(R.color.disabled_color);
        }
    }

    /**
     * Must run before any method that touches the view fields, which is why onCreate calls it
     * straight after setContentView.
     */
    public final void bindViews(){
        rootView = findViewById(R.id.root);
        picture1 = findViewById(R.id.sdv_1);
        picture2 = findViewById(R.id.sdv_2);
        picture3 = findViewById(R.id.sdv_3);
        picture4 = findViewById(R.id.sdv_4);
        picture5 = findViewById(R.id.sdv_5);
        addIcon = findViewById(R.id.iv_1);
        tagHolder = findViewById(R.id.tag_holder);
        tagHolder.setOnClickListener(this);
        backButton = findViewById(R.id.backBtn);
        barText = findViewById(R.id.barText);
        tagDisplayLayout = findViewById(R.id.tag_displayer_layout);
        View clicker = tagDisplayLayout.findViewById(R.id.rlay_tag_clicker);
        clicker.setOnClickListener(this);
        instructionsText = findViewById(R.id.txt_instructions);


        picture1.setOnClickListener(this);
        backButton.setOnClickListener(this);
        picture2.setOnClickListener(this);
        picture3.setOnClickListener(this);
        picture4.setOnClickListener(this);
        picture5.setOnClickListener(this);
        categoryText = findViewById(R.id.txt_category);
        nextPageText = findViewById(R.id.txt_nextPage);
        categoryText.setOnClickListener(this);
        titleInput = findViewById(R.id.et_title);
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates postTitle and rechecks whether next can be enabled.
                postTitle = s.toString();
                updateNextButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        barText.setText(getString(R.string.post));
        if(isWish){
            instructionsText.setText(getString(R.string.wish_fulfill_instructions));
        }

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Slot 1 is made a square as wide as the display, the same way the pager is sized in the
        // enlarge screen.
        RelativeLayout.LayoutParams picparams = new RelativeLayout.LayoutParams(size.x, size.x);
        picture1.setLayoutParams(picparams);

        // The picture tooltip is posted to run 650 ms later on picture1, rather than straight away
        // during onCreate.
        picture1.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.createDefault().showTooltip(DataModel.picture, picture1, GiveActivity.this, null);
            }
        }, 650);
    }

    public final void refreshPictureViews(){
        // First each stored path is decoded into its slot. Then the switch below marks the next
        // empty slot with the add image and blanks the ones after it.
        for(int i = 0; i < pictureUris.size(); i++){
            switch(i){
                case 0:
                    picture1.setImageBitmap(CommonUtils.decodeScaledBitmap(this, pictureUris.get(i)));
                    break;
                case 1:
                    picture2.setImageBitmap(CommonUtils.decodeScaledBitmap(this, pictureUris.get(i)));
                    break;
                case 2:
                    picture3.setImageBitmap(CommonUtils.decodeScaledBitmap(this, pictureUris.get(i)));
                    break;
                case 3:
                    picture4.setImageBitmap(CommonUtils.decodeScaledBitmap(this, pictureUris.get(i)));
                    break;
                case 4:
                    picture5.setImageBitmap(CommonUtils.decodeScaledBitmap(this, pictureUris.get(i)));
                    break;
            }
        }

        // With two photos, slots 1 and 2 show photos, slot 3 shows the add image, and slots 4 and
        // 5 are cleared. With no photos, slot 1 becomes transparent and the album icon is shown.
        // With five photos no case matches, so all slots keep their photos.
        switch(pictureUris.size()){
            case 0:
                picture1.setImageResource(R.color.transparent);
                addIcon.setImageResource(R.drawable.white_add_album);
                picture2.setImageResource(R.drawable.add_pic);
                picture3.setImageResource(0);
                picture4.setImageResource(0);
                picture5.setImageResource(0);
                break;
            case 1:
                addIcon.setImageResource(R.color.transparent);
                picture2.setImageResource(R.drawable.add_pic);
                picture3.setImageResource(0);
                picture4.setImageResource(0);
                picture5.setImageResource(0);
                break;
            case 2:
                addIcon.setImageResource(R.color.transparent);
                picture3.setImageResource(R.drawable.add_pic);
                picture4.setImageResource(0);
                picture5.setImageResource(0);
                break;
            case 3:
                addIcon.setImageResource(R.color.transparent);
                picture4.setImageResource(R.drawable.add_pic);
                picture5.setImageResource(0);
                break;
            case 4:
                addIcon.setImageResource(R.color.transparent);
                picture5.setImageResource(R.drawable.add_pic);
                break;
        }
    }

    public void showPhotoPicker(){
        // Hides the soft keyboard first so it does not cover the popup.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        photoPopup = new TwoButtonPopup(this, new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    // Positive means the gallery (result 1341) and negative means the camera
                    // (result 1142). The camera path is kept so the result handler can find the
                    // file.
                    case R.id.btnPositive:
                        photoPopup.dismiss();
                        CommonUtils.startGalleryPickDefault(GiveActivity.this, 1341);
                        break;
                    case R.id.btnNegative:
                        photoPopup.dismiss();
                        cameraImagePath = CommonUtils.takePhotoDefault(1142, GiveActivity.this);
                        break;
                }
            }
        }, true);

        photoPopup.setDismissOnOutsideTouch(true);
        photoPopup.setPositiveText(this.getString(R.string.album));
        photoPopup.setNegativeText(true, this.getString(R.string.picture));
        photoPopup.setFocusable(true);
        // The popup is shown only when picture1 is attached to a window; otherwise the call does
        // nothing.
        if (picture1.getWindowToken() != null) {
        	photoPopup.showAtLocation(picture1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public final void applyCoverAction(CoverConditionType coverType){
        switch (coverType){
            // Moves the selected photo to the front and keeps the others in order; for [a, b, c]
            // with selectedIndex 2 the list becomes [c, a, b].
            case COVER:
                ArrayList<String> temp = new ArrayList<>();
                temp.add(pictureUris.get(selectedIndex));
                pictureUris.remove(selectedIndex);
                for(String uri : pictureUris){
                    temp.add(uri);
                }

                pictureUris.clear();
                pictureUris.addAll(temp);
                refreshPictureViews();
                break;
            case DELETE:
                // Removing a photo shifts the later ones down a slot, and refreshPictureViews then
                // moves the add image back one slot.
                pictureUris.remove(selectedIndex);
                refreshPictureViews();
                break;
        }
    }
}
