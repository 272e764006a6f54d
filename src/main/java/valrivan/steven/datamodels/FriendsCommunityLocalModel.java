/*
 * Pairs an int viewType with a list of CommunityDataModel entries and one separate
 * CommunityDataModel, through plain getters and setters. Nothing here ties viewType to which of
 * the two is filled; the code that builds or reads these objects decides that.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;

public class FriendsCommunityLocalModel {

    public int viewType;
    public ArrayList<CommunityDataModel> myCommunityDatas;
    public CommunityDataModel publicCommunityData;

    public ArrayList<CommunityDataModel> getMyCommunityDatas() {
        return myCommunityDatas;
    }

    public CommunityDataModel getPublicCommunityData() {
        return publicCommunityData;
    }

    public int getViewType() {
        return viewType;
    }

    public void setMyCommunityDatas(ArrayList<CommunityDataModel> myCommunityDatas) {
        this.myCommunityDatas = myCommunityDatas;
    }

    public void setPublicCommunityData(CommunityDataModel publicCommunityData) {
        this.publicCommunityData = publicCommunityData;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
