/*
 * OpenInstall listener built by AccountInfoFragment with the current user id; its result feeds
 * back into that fragment's view model or invite field.
 */
package app.fragments;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

// reads install data: either a campaign to track or an invite code to prefill
public class InviteCallback extends AppInstallAdapter {
public final AccountInfoFragment owner;
public final String userId;

        public InviteCallback(AccountInfoFragment owner, String userId) {
        super();
        this.owner = owner;
        this.userId = userId;
        }


/**
 * Campaign wins: if both keys exist only the campaign is tracked. Malformed JSON is swallowed,
 * leaving the form unchanged.
 */
@Override
public void onInstall(AppData data) {
        String dataString = data.getData();
        try {
        JSONObject jsonObject = new JSONObject(dataString);
        if (jsonObject.has("campaign")) {
        String campaign = jsonObject.getString("campaign");
        owner.viewModel.trackCampaign(userId, campaign);
        } else if (jsonObject.has("inviteCode")) {
            owner.inviteInput.setText(jsonObject.getString("inviteCode"));
        }
    } catch (JSONException e) {
    }
    }
}
