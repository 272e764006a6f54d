package valrivan.steven.datamodels;

import java.util.ArrayList;

/**
 * One page of a full search: the total count, whether only hashtags matched, and the posts,
 * wishes or users found.
 */
public class SearchFullDataModel {
    public int count;
    public boolean hashtagOnly;
    public ArrayList<Post> posts;
    public ArrayList<WishDataModel> wishes;
    public ArrayList<User> users;

    public int getCount() {
        return count;
    }

    public boolean isHashtagOnly() {
        return hashtagOnly;
    }

    public ArrayList<Post> getPosts() {
        return posts;
    }

    public ArrayList<WishDataModel> getWishes() {
        return wishes;
    }

    public ArrayList<User> getUsers() {
        return users;
    }
}
