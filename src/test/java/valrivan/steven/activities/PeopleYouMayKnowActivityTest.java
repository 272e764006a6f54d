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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** People you may know: from the friend requests, a contact's phone number finds that member on the server. */
@RunWith(RobolectricTestRunner.class)
public class PeopleYouMayKnowActivityTest {
    /** The device's contacts: one contact with Carol's phone number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{1, "+8613800000000"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsFindAMember() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainEntranceActivity main = ChatSteps.openFriendsTab("alice");
        main.findViewById(R.id.rlay_friend_request).performClick();
        PendingListActivity pending = Robolectric.buildActivity(PendingListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        pending.findViewById(R.id.rlay_suggest).performClick();
        Intent next = shadowOf(pending).getNextStartedActivity();
        PeopleYouMayKnowActivity people = Robolectric.buildActivity(PeopleYouMayKnowActivity.class, next).setup().get();
        ListView list = people.findViewById(R.id.lv_you_might_know);
        SignInSteps.waitFor(() -> list.getChildCount() > 0
                && "Carol".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText()));
    }
}
