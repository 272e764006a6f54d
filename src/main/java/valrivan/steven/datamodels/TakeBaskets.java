/*
 * Pairs an id with a Post built from an Apollo GLTakeBaskets fragment; fromFragment returns the
 * same instance.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLTakeBaskets;

import java.io.Serializable;

public class TakeBaskets implements Serializable{
    public String id;
    public Post post;

    public String getId() {
        return id;
    }

    public Post getPost() {
        return post;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public TakeBaskets fromFragment(Object data) {
        // Input that is not a GLTakeBaskets leaves both fields unchanged. Otherwise the id is cast
        // to String and the Post is built from the gLBasePost fragment nested in post.
        if (data instanceof GLTakeBaskets) {
            GLTakeBaskets glTakeBaskets = (GLTakeBaskets) data;
            this.id = (String) glTakeBaskets.id();
            this.post = new Post().fromFragment(glTakeBaskets.post().fragments().gLBasePost());
        }
        return this;
    }

}
