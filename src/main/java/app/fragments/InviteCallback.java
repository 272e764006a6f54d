package app.fragments;

import j.m.a.b.a_2;

import org.json.JSONException;
import org.json.JSONObject;

// reads install data: either a campaign to track or an invite code to prefill
public class InviteCallback extends a_2 {
public final AccountInfoFragment owner;
public final String userId;

        /**
         * The owner's viewModel and inviteInput must already be set by the time the callback
         * fires.
         */
        public InviteCallback(AccountInfoFragment owner, String userId) {
        super();
        this.owner = owner;
        this.userId = userId;
        }


/**
 * campaign takes precedence when both keys are present; malformed JSON is ignored, so nothing is
 * tracked or filled.
 */
@Override
public void a(j.m.a.c.a_2 data) {
        String dataString = data.b();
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
