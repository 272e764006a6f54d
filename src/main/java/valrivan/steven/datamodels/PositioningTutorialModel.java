/*
 * Holds a tutorial page type number and two Integer lists named xWeight and yWeight. The setters
 * store the given list references, so later changes to those lists show through the getters.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;

public class PositioningTutorialModel {
    public int pageType;

    public ArrayList<Integer> xWeight;

    public ArrayList<Integer> yWeight;

    public int getPageType() {
        return pageType;
    }

    public ArrayList<Integer> getxWeight() {
        return xWeight;
    }

    public ArrayList<Integer> getyWeight() {
        return yWeight;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setxWeight(ArrayList<Integer> xWeight) {
        this.xWeight = xWeight;
    }

    public void setyWeight(ArrayList<Integer> yWeight) {
        this.yWeight = yWeight;
    }
}
