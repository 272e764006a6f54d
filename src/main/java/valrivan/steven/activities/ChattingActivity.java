/*
 * Shows one chat conversation, picked by the current_page_uid extra, in a reversed RecyclerView
 * whose position 0 sits at the bottom. handleIntent reads the page id and title, restores any
 * background image stored for that page in ForeverPrefs, and calls setupViewModel, which
 * re-registers the LiveData observers and starts the first load. onNewIntent repeats this for
 * another conversation, after releasing the socket and clearing the list. Message lists from the
 * view model flow into onMessagesLoaded, which builds the adapter, layout manager and scroll
 * listener on its first call and later only swaps the data. Text goes out through the view model,
 * pictures come from the camera or gallery through onActivityResult, and the same result path sets
 * the chat background.
 */
package valrivan.steven.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wang.avi.AVLoadingIndicatorView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import valrivan.steven.datamodels.ChatMsgDataModel;
import valrivan.steven.datamodels.User;
import valrivan.steven.utils.WrapContentLinearLayoutManager;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

import app.base.BaseActivity;
import app.adapter.ChatAdapter;
import app.api.ApiClient2;
import app.filter.ChatAdvanceFragment;
import app.listeners.LikeListener;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.ForeverPrefs;
import app.util.TwoButtonPopup;
import app.util.UriPathResolver;
import app.viewmodel.ChatViewModel;

public class ChattingActivity extends BaseActivity implements View.OnClickListener,
        ChatAdvanceFragment.ChatAdvanceCallback, VerticalPagingRecyclerView.OnPagingListener,
        LikeListener {

    // Variables
    public String cameraImagePath;
    /**
     * Id of the conversation: it keys the stored background, is handed to the view model, and is
     * saved across instance state.
     */
    public String currentPageUid;
    /**
     * Updated by the scroll listener; true when the first visible item is position 0, the bottom
     * row of the reversed list.
     */
    public boolean isAtBottom;

    /**
     * Prevent automatic initial scroll when pagination loads older messages.
     */
    public boolean initialScrollDone = false;

    /**
     * Copy of the latest list from the view model; the scroll listener reads it to find the
     * message whose age is shown.
     */
    public ArrayList<ChatMsgDataModel> messages = new ArrayList<>();
    public ChatViewModel viewModel;

    // Views
    public VerticalPagingRecyclerView messageList;
    public LinearLayout chatActionLayout;
    public LinearLayout blockedLayout;
    public AVLoadingIndicatorView loadingIndicator;
    public TextView titleText;
    public ImageView backButton;
    public ImageView actionButton;
    public ImageView submitButton;
    public ImageView sendPictureButton;
    public EditText messageInput;
    /**
     * Floating label with the age of the oldest visible message; the scroll listener shows it, and
     * timeHideTimer hides it again.
     */
    public TextView displayTime;
    public SimpleDraweeView backgroundImage;
    /**
     * Kept in a field so the button listener inside showImagePickerPopup can dismiss it.
     */
    public TwoButtonPopup pictureDialog;

    // Adapters
    public ChatAdapter chatAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat);
        messageInput = findViewById(R.id.ed_msg);
        // When a tap on the input ends while the bottom row is visible, the list is scrolled back
        // to position 0 after 100 ms, so it lands there after the layout changes. Returning false
        // lets the EditText still handle the touch as usual.
        messageInput.setOnTouchListener((v, event) -> {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (isAtBottom) {
                    messageList.postDelayed(() -> messageList.scrollToPosition(0), 100);
                }
            }
            return false;
        });
        loadingIndicator = findViewById(R.id.loading_chat);
        blockedLayout = findViewById(R.id.lin_blocked);
        chatActionLayout = findViewById(R.id.lin_chat_action);
        submitButton = findViewById(R.id.iv_submit);
        submitButton.setOnClickListener(this);
        sendPictureButton = findViewById(R.id.iv_send_pic);
        sendPictureButton.setOnClickListener(this);
        titleText = findViewById(R.id.tv_title);
        titleText.setTransitionName("userDisplayNameTitle");
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(this);
        displayTime = findViewById(R.id.displayTime);
        messageList = findViewById(R.id.recycleList);
        actionButton = findViewById(R.id.iv_action);
        backgroundImage = findViewById(R.id.background);
        actionButton.setOnClickListener(this);

        // Load intent extras
        handleIntent(getIntent());

        // Installs the adapter and scroll listener with an empty list. The observers registered by
        // handleIntent deliver only once the activity starts, so by then they take the update path
        // in onMessagesLoaded.
        loadInitialMessages();
    }

    @Override
    public void onDestroy() {
        // viewModel was set in onCreate through handleIntent, so the socket can be released here.
        viewModel.releaseSocket();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old conversation's hide timer and socket are stopped before handleIntent points the
        // view model at the new page id.
        cancelTimer();
        viewModel.releaseSocket();

        if (intent != null) {
            handleIntent(intent);
        }

        // Cleared after handleIntent: its new observers are handed the old page's messages at once.
        initialScrollDone = false;
        // Clearing both the local copy and the adapter leaves the screen empty until the new
        // page's messages load. Both bottom bars stay hidden until the canMessage observer shows
        // one of them.
        if (chatAdapter != null) {
            messages.clear();
            chatAdapter.updateMessages(new ArrayList<>());
        }
        if (displayTime != null) {
            displayTime.setVisibility(View.GONE);
        }

        if (blockedLayout != null) {
            blockedLayout.setVisibility(View.GONE);
        }
        if (chatActionLayout != null) {
            chatActionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Room updates stop while paused; onResume subscribes again through subscribeProfilePosts.
        viewModel.unsubscribeRoom();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // On a grant, each branch starts the action that asked for the permission. 1349 starts the
        // camera with request 1. 88, the code given to pickImage, opens the gallery with 1342 for
        // the background. 3 opens the gallery with 1344 for sending a picture. A denial or an
        // empty result does nothing.
        switch (requestCode) {
            case 1349: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The returned path is what the result for request 1 later sends.
                    cameraImagePath = CommonUtils.takePhotoDefault(1, this);

                }
                return;
            }
            case 88: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.startGalleryPickDefault(this, 1342);
                }
                return;
            }
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.startGalleryPickDefault(this, 1344);
                }
                return;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            currentPageUid = savedInstanceState.getString("current_page_uid");
            cameraImagePath = savedInstanceState.getString("camera_image_path");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.subscribeProfilePosts();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Page id and camera path are saved so that a recreated activity can still send a pending
        // camera picture; onRestoreInstanceState reads them back under the same keys.
        outState.putString("current_page_uid", currentPageUid);
        outState.putString("camera_image_path", cameraImagePath);
    }

    /**
     * Cancel the timer that hides the message display time
     */
    public final void cancelTimer() {
        if (timeHideTimer != null) {
            timeHideTimer.cancel();
        }
    }

    @Override
    public void onLike(String message) {
        // Called by the chat adapter, which was given this activity as its LikeListener: onLike
        // copies the message text to the clipboard with a toast, and onUnlike asks the view model
        // to remove it.
        Toast.makeText(this, getString(R.string.friends_copied), Toast.LENGTH_SHORT).show();
        ClipboardManager clipman = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.common_coppied), message);
        clipman.setPrimaryClip(clip);
    }

    /**
     * Countdown timer to hide the message display time
     */
    public CountDownTimer timeHideTimer = new CountDownTimer(2000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // not used
        }

        @Override
        public void onFinish() {
            // Fires 2 seconds after its last start. The scroll listener cancels and restarts it on
            // each qualifying scroll event, so the label hides only after 2 seconds without one.
            displayTime.setVisibility(View.GONE);

        }
    };

    @Override
    public void loadPreviousMessages() {
        // Called by the paging list when older messages are wanted. The list that comes back
        // reaches onMessagesLoaded, where initialScrollDone stops the jump to the bottom.
        viewModel.loadMore();
    }

    /**
     * Load intent data
     */
    public final void handleIntent(Intent intent) {
        currentPageUid = intent.getStringExtra("current_page_uid");
        String title = intent.getStringExtra("detail_title");
        if (title != null) {
            titleText.setText(title);
        }
        // The background path is stored per conversation under currentBackground plus the page id;
        // paths shorter than two characters are ignored.
        String bgPath = (String) ForeverPrefs.getPref("currentBackground" + currentPageUid, "");
        if (bgPath != null && bgPath.length() > 1) {
            Bitmap background = CommonUtils.decodeScaledBitmap(this, bgPath);
            backgroundImage.setImageBitmap(background);
        }
        // Must run after currentPageUid is set, because setupViewModel hands that id to the view
        // model.
        setupViewModel();
    }

    /**
     * Show the loaded chat messages
     *
     * @param okHttpMessages messages to display
     */
    public final void onMessagesLoaded(final ArrayList<ChatMsgDataModel> okHttpMessages) {
        // messages gets its own copy for the scroll listener, while the list passed in goes to the
        // adapter itself.
        messages.clear();
        messages.addAll(okHttpMessages);
        ArrayList<ChatMsgDataModel> newMessages = new ArrayList<>();
        newMessages.addAll(okHttpMessages);

        if (chatAdapter == null) {
            // Only on the first call, from loadInitialMessages with an empty list: builds the
            // adapter with stable ids and wires up the layout manager and scroll listener.
            chatAdapter = new ChatAdapter(ChattingActivity.this, okHttpMessages, this);
            chatAdapter.setHasStableIds(true);
            final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
            RecyclerView.OnScrollListener onChatScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState);
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // With the reversed layout, position 0 is the bottom row and higher positions
                    // lie further up. If positions 5 to 12 are visible, visibleItemCount is 8 and
                    // lastItem is 5 + 8 - 1 = 12, the top visible message, whose age is shown.
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    isAtBottom = firstVisibleItemPosition == 0;
                    int lastItem = firstVisibleItemPosition + visibleItemCount - 1;

                    // The label shows only while lastItem is inside the local copy and the first
                    // visible position is above 1. Otherwise the timer stops and the label hides
                    // at once.
                    if (messages.size() > lastItem && firstVisibleItemPosition > 1) {
                        timeHideTimer.cancel();
                        timeHideTimer.start();

                        if (displayTime.getVisibility() == View.GONE) {
                            displayTime.setVisibility(View.VISIBLE);
                        }

                        ChatMsgDataModel currMessage = messages.get(lastItem);
                        // The message's ISO timestamp is turned into millis and formatted as an
                        // abbreviated time span relative to now.
                        CharSequence spannableDate = DateUtils
                                .getRelativeTimeSpanString(AppUtils.createDefault().parseIsoMillis(
                                        currMessage.getCreated_at()),
                                        Calendar.getInstance(Locale.getDefault()).getTimeInMillis(),
                                        0,
                                        DateUtils.FORMAT_ABBREV_RELATIVE);
                        displayTime.setText(spannableDate);
                    } else {
                        timeHideTimer.cancel();

                        if (displayTime.getVisibility() == View.VISIBLE) {
                            displayTime.setVisibility(View.GONE);
                        }
                    }
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Reverse layout together with stack-from-end puts position 0 at the bottom above the
            // input, so scrollToPosition(0) means scrolling to the bottom.
            layoutManager.setStackFromEnd(true);
            layoutManager.setReverseLayout(true);

            messageList.setAdapter(chatAdapter);
            messageList.setLayoutManager(layoutManager);
            messageList.setOnPagingListener(this);
            ViewCompat.setNestedScrollingEnabled(messageList, true);
            messageList.addOnScrollListener(onChatScrollListener);

        } else {
            messageList.setVisibility(View.VISIBLE);
            chatAdapter.updateMessages(okHttpMessages);

            /*
             * Scroll down to the latest message only for initial load and not pagination
             */
            if (!initialScrollDone) {
                // onNewIntent sets this back to false, so each new conversation scrolls to the
                // bottom once.
                initialScrollDone = true;
                scrollToPosition(0);
            }
        }
    }

    /**
     * Scroll to specific position
     *
     * @param position destination position
     */
    public void scrollToPosition(final int position) {
        // post runs the scroll after pending layout work, so it applies to the list the adapter
        // was just given.
        messageList.post(() -> messageList.scrollToPosition(position));
    }

    @Override
    public void selectFriendsBackground() {
        // 1342 is the result code onActivityResult uses to set the background, and 88 the
        // permission code whose grant reopens the gallery with 1342.
        CommonUtils.pickImage(this, 1342, 88);
    }

    @Override
    public void selectDefaultBackground() {
        // Overwriting the stored path means handleIntent and the action menu no longer find a
        // background for this page; resource 0 clears the view.
        ForeverPrefs.putPref("currentBackground" + currentPageUid, "");
        backgroundImage.setImageResource(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            // Select background image
            case 1342:
                // A cancelled pick leaves the background unchanged. A missing URI or a path that
                // can't be resolved shows a toast instead.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Pick from gallery
                if (imageReturnedIntent != null) {
                    Uri selectedImage = imageReturnedIntent.getData();
                    if (selectedImage != null) {
                        String imagePath = UriPathResolver.resolvePath(this, selectedImage);
                        if (imagePath != null) {
                            ForeverPrefs.putPref("currentBackground" + currentPageUid, imagePath);
                            Bitmap b = CommonUtils.decodeScaledBitmap(this, imagePath);
                            backgroundImage.setImageBitmap(b);
                        } else {
                            Toast.makeText(this, getString(R.string.picture_issue), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.give_picture_error), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Camera picture
            case 1:
                if (resultCode == RESULT_OK) {
                    // cameraImagePath was set when the capture started, and it is restored from
                    // instance state if the activity was recreated in the meantime.
                    viewModel.sendImage(ChattingActivity.this, cameraImagePath);
                }
                break;

            // Send picture
            case 1344:
                if (resultCode == RESULT_OK && imageReturnedIntent != null) {

                    String imagePath = UriPathResolver.resolvePath(this,
                            imageReturnedIntent.getData());
                    viewModel.sendImage(ChattingActivity.this, imagePath);
                }
                break;

        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            finishAfterTransition();
        }

        if (view == actionButton) {
            // Display advanced menu for changing the background
            String currentBgPath = (String) ForeverPrefs.getPref(
                    "currentBackground" + currentPageUid, "");
            // The menu is told whether a background is set, using the same length rule as
            // handleIntent.
            boolean backgroundAssigned =
                    currentBgPath != null && currentBgPath.length() > 1;

            ChatAdvanceFragment chatAdvanceDialog = new ChatAdvanceFragment();
            Bundle args = new Bundle();
            args.putBoolean("background_assigned", backgroundAssigned);
            chatAdvanceDialog.setArguments(args);
            chatAdvanceDialog.show(getSupportFragmentManager(),
                    ChatAdvanceFragment.getFragmentTag());
        }

        if (view == submitButton) {

            String message = messageInput.getText().toString();
            User user = ApiClient2.Companion.getInstance().getUser();

            // Empty text isn't sent, and neither is anything while ApiClient2 has no user. After
            // sending, the list jumps to the bottom and the input is cleared.
            if (message.length() > 0 && user != null) {
                viewModel.sendText(message);

                scrollToPosition(0);
                messageInput.setText("");
            }
        }

        if (view == sendPictureButton) {
            // The keyboard is hidden so the popup doesn't open alongside it.
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(),
                        0);
            }
            showImagePickerPopup();
        }
    }

    /**
     * Set up the message list with no messages
     */
    public final void loadInitialMessages() {
        onMessagesLoaded(new ArrayList<>());
    }

    /**
     * Display popup to pick a picture from the album
     * or take a new one
     */
    public void showImagePickerPopup() {
        pictureDialog = new TwoButtonPopup(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    // Take new picture
                    case R.id.btnNegative:
                        // The negative button starts the camera with request 1 and keeps the file
                        // path; the positive button opens the gallery with 1344. Both routes end
                        // in viewModel.sendImage through onActivityResult.
                        pictureDialog.dismiss();
                        cameraImagePath =
                                CommonUtils.takePhotoDefault(1, ChattingActivity.this);
                        break;
                    // Pick from gallery
                    case R.id.btnPositive:
                        pictureDialog.dismiss();
                        CommonUtils.startGalleryPickDefault(ChattingActivity.this,
                                1344);
                        break;
                }
            }
        }, true);
        pictureDialog.setDismissOnOutsideTouch(true);
        pictureDialog.setPositiveText(getString(R.string.album));
        pictureDialog.setNegativeText(true, getString(R.string.picture));
        pictureDialog.setFocusable(true);

        // The popup is shown only while the action button it is anchored to has a window token.
        if (actionButton.getWindowToken() != null) {
            pictureDialog.showAtLocation(actionButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onUnlike(String message) {
        viewModel.removeMessage(message);
    }

    public final void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.setCurrentPageId(currentPageUid);
        // onNewIntent runs this again and gets back the same view model instance for this
        // activity. Without removing the earlier observers, each LiveData would call this activity
        // twice.
        viewModel.getMessages().removeObservers(this);
        viewModel.getOwnMessageLive().removeObservers(this);
        viewModel.getDisplayNameLive().removeObservers(this);
        viewModel.getCanMessage().removeObservers(this);
        viewModel.getEndReachedLive().removeObservers(this);
        viewModel.getLoadingLive().removeObservers(this);
        viewModel.getMessages().observe(this, this::onMessagesLoaded);
        viewModel.getOwnMessageLive().observe(this, chatMsgDataModel -> {
            scrollToPosition(0);
        });
        viewModel.getDisplayNameLive().observe(this, s -> {
            titleText.setText(s);
        });
        // Shows exactly one of the blocked notice and the input bar, depending on whether
        // messaging is allowed.
        viewModel.getCanMessage().observe(this, aBoolean -> {
            if (aBoolean) {
                blockedLayout.setVisibility(View.GONE);
                chatActionLayout.setVisibility(View.VISIBLE);
            } else {
                blockedLayout.setVisibility(View.VISIBLE);
                chatActionLayout.setVisibility(View.GONE);
            }
        });

        // Passes the view model's end-of-history flag to the paging list, setting or clearing it.
        viewModel.getEndReachedLive().observe(this, aBoolean -> {
            if (aBoolean) {
                messageList.setEndReached();
            } else {
                messageList.clearEndReached();
            }
        });

        viewModel.getLoadingLive().observe(this, aBoolean -> {
            if (aBoolean) {
                loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                loadingIndicator.setVisibility(View.GONE);
            }
        });
        // Starts the first load; its results come back through the messages observer registered
        // above.
        viewModel.loadMessages(false);
    }
}
