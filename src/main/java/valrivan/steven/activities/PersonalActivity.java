/*
 * Hosts a user's profile page in a ProfileFragment and handles the relation actions raised from
 * it: adding or removing a friend, blocking, and reporting. The user id arrives as the
 * current_page_uid extra, is saved in the instance state and restored over the launch intent. It
 * is compared with ApiClient2's current user id to decide whether the page is the viewer's own,
 * which hides the advance button. The action handlers check for a signed-in user and show the
 * login dialog otherwise. They then either submit a RelationData or call deleteFriend through
 * ApiClient2. Successful responses are not used, and failures show a generic error toast.
 */
package valrivan.steven.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.RelationData;

import app.base.BaseActivity;
import app.base.CellAnimationDialog;
import app.api.ApiClient2;
import app.api.Observer;
import app.belvirio.ReportDialogFragment;
import app.dialog.BlockConfirmSheet;
import app.dialog.FriendActionDialog;
import app.dialog.NullContextDialog;
import app.enums.InfoPageType;
import app.enums.SuspendSheetType;
import app.fragments.ProfileFragment;
import app.listeners.RelationListener;
import app.util.CommonUtils;

public class PersonalActivity extends BaseActivity implements RelationListener, BlockConfirmSheet.BlockConfirmListener, FriendActionDialog.FriendActionListener {

    public TextView titleText;
    public ImageView advanceButton;
    public ImageView backButton;

    /**
     * Id of the profile owner, which is the value kept across recreation. It is null when the
     * intent lacks the extra, and such a page counts as someone else's.
     */
    public String currentPageUid;
    /**
     * Set in handleIntent and read by updateAdvanceVisibility.
     */
    public InfoPageType relationType;
    public NullContextDialog loadingDialog;

    /**
     * Lets the confirmation dialog's click listener reach removeFriend on this activity.
     */
    public static void removeFriendFromDialog(PersonalActivity activity, String actionUserId) {
        activity.removeFriend(actionUserId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal);
        initViews();
        Intent pageIntent = getIntent();
        // After recreation, the saved uid overrides the one in the launch intent. The change is
        // made on a copy, so getIntent still returns the intent as delivered.
        if (savedInstanceState != null) {
            pageIntent = new Intent(pageIntent).putExtra("current_page_uid", savedInstanceState.getString("current_page_uid"));
        }
        handleIntent(pageIntent);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the window goes away causes a leaked-window error, so it is
        // dismissed first.
        if(loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        super.onDestroy();
    }

    public final void submitRelationData(RelationData data){

        // Signed-out users get the login dialog instead. The success result of updateRelation is
        // ignored; an error is shown in a toast.
        if(ApiClient2.Companion.getInstance().getCurrentUserId() != null){

            ApiClient2.Companion.getInstance().updateRelation(data, new Observer<RelationData>() {
                @Override
                public void onNext(RelationData value) {

                }

                @Override
                public void onError(Exception e) {
                    Toast.makeText(PersonalActivity.this, getString(R.string.common_unknown_error), Toast.LENGTH_SHORT).show();
                }

            });

        }
        else{
            CommonUtils.showLoginDialog(PersonalActivity.this);
        }
    }

    @Override
    public void onPositiveClick() {

        // The animation dialog appears before the login check inside submitRelationData, so a
        // signed-out user sees it and then the login dialog.
        CellAnimationDialog dialog = new CellAnimationDialog();
        dialog.show(getSupportFragmentManager().beginTransaction(),"ok");

        String fromId = ApiClient2.Companion.getInstance().getCurrentUserId();
        RelationData model = new RelationData();
        model.setActionUserId(fromId);
        // Type 3 relation aimed at currentPageUid, with the current user as both the acting user
        // and the owning user.
        model.setType(3);
        model.setRelatedUserId(currentPageUid);
        model.setUserId(fromId);

        submitRelationData(model);

    }

    @Override
    public void onNegativeClick() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onDisplayNameLoaded(String displayName) {
        titleText.setText(displayName);
    }

    @Override
    public void reportUser(String id) {

        if(ApiClient2.Companion.getInstance().getCurrentUserId() != null){

            ReportDialogFragment reportDialog = new ReportDialogFragment();
            Bundle args = new Bundle();
            args.putSerializable("report_dialog_type", ReportDialogFragment.ReportDialogType.user);
            // The report target is currentPageUid, the page being viewed.
            args.putString("target_id", currentPageUid);
            reportDialog.setArguments(args);

            reportDialog.show(getSupportFragmentManager(), ReportDialogFragment.getDialogClassName());
        }
        else{
            CommonUtils.showLoginDialog(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate, where it takes precedence over the launch intent's extra.
        outState.putString("current_page_uid", currentPageUid);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so a later recreation starts
        // from it. handleIntent then rebuilds the page for the new uid.
        setIntent(intent);

        if(intent != null)
            handleIntent(intent);

    }



    public final void initViews() {
        titleText = (TextView) findViewById(com.stripe.android.R.id.title);
        advanceButton = (ImageView) findViewById(R.id.iv_advance);
        backButton = (ImageView) findViewById(R.id.backBtn);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                    finishAfterTransition();
                }
            }
            );
    }


    public final void updateAdvanceVisibility() {
        // The advance button opens the friend action dialog, wired in onRelationLoaded, and it is
        // hidden on the viewer's own page.
        if (relationType == InfoPageType.ME) {
            advanceButton.setVisibility(View.GONE);
        } else {
            advanceButton.setVisibility(View.VISIBLE);
        }

    }

    public final void handleIntent(Intent i) {

        // A missing extra gives null, which fails the comparison below and yields OTHERS.
        currentPageUid = i.getStringExtra("current_page_uid");

        String displayName = i.getStringExtra("detail_title");

        if (displayName != null) {
            titleText.setText(displayName);
            // A transition name is set only when a display name is passed, so the title can join a
            // shared-element transition under that name.
            titleText.setTransitionName("userDisplayNameTitle");
        }



        if (currentPageUid != null && currentPageUid.equals(ApiClient2.Companion.getInstance().getCurrentUserId())) {
            relationType = InfoPageType.ME;
        } else {
            relationType = InfoPageType.OTHERS;
        }

        // replace removes any fragment already in the container. A new intent or a recreation
        // therefore ends with a single ProfileFragment for the current uid instead of a stack.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment listFragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("current_page_uid", currentPageUid);
        listFragment.setArguments(args);
        ft.replace(R.id.rlay_container, listFragment);
        ft.commit();

        updateAdvanceVisibility();
    }

    @Override
    public void setFriended(String id, boolean friended) {

        if(ApiClient2.Companion.getInstance().getCurrentUserId() != null){
            // true sends a type 1 relation from the current user to id. false first asks for
            // confirmation, and the friend is removed only if the user answers yes.
            if (friended) {

                String fromId = ApiClient2.Companion.getInstance().getCurrentUserId();
                RelationData model = new RelationData();
                model.setActionUserId(fromId);
                model.setType(1);
                model.setRelatedUserId(id);
                model.setUserId(fromId);
                submitRelationData(model);

            } else {

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PersonalActivity.this);
                builder.setMessage(getString(R.string.personal_delete_are_you_sure_friend));
                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeFriendFromDialog(PersonalActivity.this, id);
                    }
                });
                builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }
        else{
            CommonUtils.showLoginDialog(PersonalActivity.this);
        }


    }

    /**
     * The current user id is passed without a null check. Callers check login before reaching
     * this. The success response is ignored; an error is shown in a toast.
     */
    public final void removeFriend(String removeId){

        ApiClient2.Companion.getInstance().deleteFriend(ApiClient2.Companion.getInstance().getCurrentUserId(), removeId, new Observer<String>() {
            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(PersonalActivity.this, getString(R.string.common_unknown_error), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onRelationLoaded(RelationData data) {

        // Each call replaces the listener, so the dialog opens with the most recently loaded
        // relation. Before the first call, this class sets no listener on the button.
        advanceButton.setOnClickListener((view) -> {
            FriendActionDialog friendActionDialog = new FriendActionDialog();
            Bundle bd = new Bundle();
            bd.putSerializable("relation_data", data);
            friendActionDialog.setArguments(bd);
            friendActionDialog.show(getSupportFragmentManager(), "bottomFriendsAction");
        });
    }

    @Override
    public void setBlocked(String id, boolean blocked) {


        if(ApiClient2.Companion.getInstance().getCurrentUserId() != null){

            // Blocking opens the double-confirm sheet for id. Unblocking calls removeFriend
            // directly, which is the same deleteFriend request used for unfriending.
            if (blocked) {

                BlockConfirmSheet bottomDialogFragment = new BlockConfirmSheet();
                Bundle bd = new Bundle();
                bd.putSerializable("bottom_sheet_type", SuspendSheetType.SUSPEND_DOUBLE_CONFIRM);
                bd.putString("current_page_uid", id);
                bottomDialogFragment.setArguments(bd);
                bottomDialogFragment.show(getSupportFragmentManager(), "BottomBlockDialog");

            } else {

                removeFriend(id);
            }

        }
        else{
            CommonUtils.showLoginDialog(PersonalActivity.this);
        }

    }
}
