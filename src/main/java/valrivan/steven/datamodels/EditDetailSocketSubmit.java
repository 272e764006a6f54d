/*
 * Plain pair of post_id and wish_id strings with accessors; neither is checked, so both, one or
 * neither may be set.
 */
package valrivan.steven.datamodels;

public class EditDetailSocketSubmit {

    public String post_id;
    public String wish_id;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }
}
