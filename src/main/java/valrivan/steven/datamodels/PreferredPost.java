/*
 * Pairs a Post with a post id string. Both fields start null, and nothing checks that postID
 * matches post.id.
 */
package valrivan.steven.datamodels;

public class PreferredPost {
    public Post post;
    public String postID;

    public PreferredPost() {

    }

    public Post getPost() {
        return post;
    }

    public String getPostID() {
        return postID;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }
}
