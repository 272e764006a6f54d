/*
 * Carries a category code, a subcategory code, a poster ID and a list of zones as public fields
 * with getters and setters; it has no conversion logic of its own.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;

public class CategoryRequestDataModel {
    public String categoryCode;
    public String subcategoryCode;
    public String posterID;
    /**
     * The setter stores the given list reference and the getter returns it, so changes made
     * through either reference show up in this object.
     */
    public ArrayList<String> zone;

    public CategoryRequestDataModel() {
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getPosterID() {
        return posterID;
    }

    public void setPosterID(String posterID) {
        this.posterID = posterID;
    }

    public String getSubcategoryCode() {
        return subcategoryCode;
    }

    public void setSubcategoryCode(String subcategoryCode) {
        this.subcategoryCode = subcategoryCode;
    }

    public ArrayList<String> getZone() {
        return zone;
    }

    public void setZone(ArrayList<String> zone) {
        this.zone = zone;
    }


}
