/*
 * Groups a list of posts with two more lists, postID and visibility, as public fields with getters
 * and setters. Nothing here lines the lists up by index or checks their lengths, and all three
 * stay null until set.
 */
package valrivan.steven.datamodels;

import java.util.List;

public class PostWithVisibility {
    public List<Post> posts;
    public List<String> postID;
    public List<Boolean> visibility;

    public PostWithVisibility () {

    }

    public List<Post> getPosts() {
        return posts;
    }

    public List<String> getPostID() {
        return postID;
    }

    public List<Boolean> getVisibility(){
        return visibility;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void setPostID(List<String> postID) {
        this.postID = postID;
    }

    public void setVisibility(List<Boolean> visibility) {
        this.visibility = visibility;
    }
}
