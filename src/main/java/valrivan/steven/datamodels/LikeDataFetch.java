/*
 * Holds an int count and a boolean iLike. The accessors are isiLike and setiLike, which keep the
 * field's lower-case i.
 */
package valrivan.steven.datamodels;

public class LikeDataFetch {
    public int count;
    public boolean iLike;

    public int getCount() {
        return count;
    }

    public boolean isiLike() {
        return iLike;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setiLike(boolean iLike) {
        this.iLike = iLike;
    }

}
