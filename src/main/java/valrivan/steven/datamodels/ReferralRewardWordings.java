/*
 * Pairs a type string with LocalizedDisplayData reward wordings, both filled from an Apollo
 * GLReferralReward fragment through fromFragment, which returns the same instance.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLReferralReward;

import java.io.Serializable;

public class ReferralRewardWordings implements Serializable {
    public LocalizedDisplayData rewardWordings;
    public String type;

    public LocalizedDisplayData getRewardWordings() {
        return rewardWordings;
    }

    public String getType() {
        return type;
    }

    public void setRewardWordings(LocalizedDisplayData rewardWordings) {
        this.rewardWordings = rewardWordings;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ReferralRewardWordings() {
    }

    public ReferralRewardWordings fromFragment(Object data) {
        // Input that is not a GLReferralReward leaves both fields untouched. For a match, the
        // wordings come from the gLLocalized fragment nested in rewardWordings, so the query must
        // select it.
        if (data instanceof GLReferralReward) {
            GLReferralReward glReferralReward = (GLReferralReward) data;

            this.type = glReferralReward.type();
            this.rewardWordings = new LocalizedDisplayData().fromFragment(glReferralReward.rewardWordings().fragments().gLLocalized());
        }
        return this;
    }
}
