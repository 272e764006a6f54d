package valrivan.steven.datamodels;

import java.util.ArrayList;

/**
 * The friends list read from the Graph API: data holds one entry per friend.
 */
public class FacebookRespDataModel {
    public ArrayList<FBSingle> data;

    public ArrayList<FBSingle> getData() {
        return data;
    }

    public static class FBSingle {
        public String id;

        public String getId() {
            return id;
        }
    }
}
