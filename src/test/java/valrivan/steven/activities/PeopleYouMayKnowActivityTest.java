/*
 * One test registers a content provider under the contacts authority that returns two phone
 * numbers, grants the contacts permission and opens the suggestion screen from a fresh member's
 * pending list. It waits for two suggested members and dismisses the first. It then sends a
 * request to the remaining one, checks that a type 1 relation to carol appears on the server and
 * waits for the list to empty. Contacts serves every query the same two rows.
 */
package valrivan.steven.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** People you may know: from the friend requests, contacts' phone numbers find members on the server; one is dismissed, one asked to be a friend. */
@RunWith(RobolectricTestRunner.class)
public class PeopleYouMayKnowActivityTest {
    /** The device's contacts: Bob's and Carol's phone numbers. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection, arguments and sort order and returns a new
         * cursor with the same two rows each time. Only the _ID and phone NUMBER columns exist in
         * it.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{1, "+886987654321"});
            cursor.addRow(new Object[]{2, "+8613800000000"});
            return cursor;
        }
        /**
         * The write methods change nothing and report no rows affected; getType reports no MIME
         * type.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsFindMembersToDismissOrAdd() throws Exception {
        // Grants READ_CONTACTS on the application before any screen is built, so the contacts read
        // is permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers Contacts under ContactsContract.AUTHORITY, so resolver queries for contacts
        // URIs reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        JSONObject me = ProfileSteps.member("Pym " + System.nanoTime());
        MainEntranceActivity main = ChatSteps.openFriendsTab(me.getString("id"));
        main.findViewById(R.id.rlay_friend_request).performClick();
        PendingListActivity pending = Robolectric.buildActivity(PendingListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        pending.findViewById(R.id.rlay_suggest).performClick();
        Intent next = shadowOf(pending).getNextStartedActivity();
        PeopleYouMayKnowActivity people = Robolectric.buildActivity(PeopleYouMayKnowActivity.class, next).setup().get();
        ListView list = people.findViewById(R.id.lv_you_might_know);
        // Waits for both suggestions and for the second row to be Carol, which fixes the row order
        // the taps below rely on.
        SignInSteps.waitFor(() -> list.getChildCount() == 2 && name(list, 1).equals("Carol"));

        // Dismisses row 0, the suggestion that is not Carol; the wait below then needs Carol alone
        // at row 0.
        list.getChildAt(0).findViewById(R.id.iv_cancel).performClick();
        SignInSteps.waitFor(() -> list.getChildCount() == 1 && name(list, 0).equals("Carol"));
        list.getChildAt(0).findViewById(R.id.iv_ok).performClick();
        String relation = "query($u: String!) { Relations(where: {userId: {_eq: $u}, relatedUserId: {_eq: \"carol\"}}) { type } }";
        String token = me.getString("token");
        JSONObject vars = new JSONObject().put("u", me.getString("id"));
        // ProfileSteps.field returns the read value as an Object, so Integer.valueOf(1).equals
        // compares by value and is false for null while the row is missing.
        SignInSteps.waitFor(() -> Integer.valueOf(1).equals(ProfileSteps.field(token, relation, vars, "Relations", "type")));
        // Sending the request also removes Carol, leaving the list empty.
        SignInSteps.waitFor(() -> list.getChildCount() == 0);
    }

    /**
     * Reads the name text of an attached row; an index with no attached child makes getChildAt
     * return null and the call fail.
     */
    private static String name(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_name)).getText().toString();
    }
}
