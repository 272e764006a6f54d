/*
 * Holds a result list of SearchMainModel entries, each with an id, display name, image URL, badge
 * image, short description and friend flag, all reached through plain getters and setters.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;

public class SearchPhoneDataModel {

    public ArrayList<SearchMainModel> result;

    public ArrayList<SearchMainModel> getResult() {
        return result;
    }

    public void setResult(ArrayList<SearchMainModel> result) {
        this.result = result;
    }


    /**
     * SearchMainModel is an inner, non-static class, so each instance is tied to an enclosing
     * SearchPhoneDataModel. Code creating entries on its own must first have an outer instance and
     * write outer.new SearchMainModel().
     */
    public class SearchMainModel {

        public String id;
        public String displayName;
        public String imageURL;
        public String badgeImage;
        public String shortDescription;
        /**
         * friend is a primitive, so an entry that never has it set reads as false.
         */
        public boolean friend;

        public boolean isFriend() {
            return friend;
        }

        public void setFriend(boolean friend) {
            this.friend = friend;
        }

        public String getBadgeImage() {
            return badgeImage;
        }

        public void setBadgeImage(String badgeImage) {
            this.badgeImage = badgeImage;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }
    }
}
