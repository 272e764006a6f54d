/*
 * Represents a category with one level of subcategories, built from a GLCategories GraphQL
 * fragment. fromFragment fills the parent's fields, turns each localized name into a
 * LocalizedDisplayData, and creates a new child CategoryDataModel for every subcategory entry.
 * Children get only weight, code and name, so their imageURL, subCategories, highlight and
 * showOnPost keep their defaults. fromFragment never sets highlight on either level.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLCategories;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CategoryDataModel {

    public String code;
    public String imageURL;
    public LocalizedDisplayData name;
    public ArrayList<CategoryDataModel> subCategories;
    public boolean highlight;
    public int weight;
    public boolean showOnPost;


    public boolean isShowOnPost() {
        return showOnPost;
    }

    public void setShowOnPost(boolean showOnPost) {
        this.showOnPost = showOnPost;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public CategoryDataModel() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public LocalizedDisplayData getName() {
        return name;
    }

    public void setName(LocalizedDisplayData name) {
        this.name = name;
    }

    public ArrayList<CategoryDataModel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(ArrayList<CategoryDataModel> subCategories) {
        this.subCategories = subCategories;
    }


    /**
     * Returns null when the object is not a GLCategories, so callers must check the result; on
     * success it returns this, with subCategories replaced.
     */
    public CategoryDataModel fromFragment(Object object){
        if (object instanceof GLCategories){
            GLCategories fragment = (GLCategories) object;
            code = fragment.code();
            name = new LocalizedDisplayData().fromFragment(fragment.name().fragments().gLLocalized());
            showOnPost = fragment.showOnPost();
            imageURL = fragment.imageUrl();
            weight = fragment.weight();

            // A new list is always assigned, so a null subcategories source yields an empty list
            // rather than null, and earlier children are dropped.
            ArrayList<CategoryDataModel> children  = new ArrayList<>();
            List<GLCategories.Subcategory> childrenSource = fragment.subcategories();
            if (childrenSource != null){
                for (int i = 0; i < childrenSource.size(); i++){
                    CategoryDataModel child = new CategoryDataModel();
                    // Each child reads the same gLSubCategories fragment once per field, copying
                    // weight, code and name and nothing else.
                    child.setWeight(childrenSource.get(i).fragments().gLSubCategories().weight());
                    child.setCode(childrenSource.get(i).fragments().gLSubCategories().code());
                    child.setName(new LocalizedDisplayData().fromFragment(childrenSource.get(i).fragments().gLSubCategories().name().fragments().gLLocalized()));
                    children.add(child);
                }
            }
            subCategories = children;
            return this;
        }
        return null;
    }
}
