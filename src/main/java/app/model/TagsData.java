/*
 * Holds a private list of tag strings, readable through getTags; initially null.
 */
package app.model;

import java.util.ArrayList;

public class TagsData {
    private ArrayList<String> tags;

    public ArrayList<String> getTags() {
        return tags;
    }
}
