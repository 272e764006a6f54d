/*
 * Bundles one rate request: the giver's id, the wish's id and a WishGetRatePackageInfo that
 * describes the package. Fields start as null and are set through plain setters with no checks.
 */
package valrivan.steven.datamodels;

public class WishGetRateRequestModel {
    public String giverID;
    public String wishId;
    public WishGetRatePackageInfo packageInfo;

    public String getGiverID() {
        return giverID;
    }

    public WishGetRatePackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getWishId() {
        return wishId;
    }

    public void setGiverID(String giverID) {
        this.giverID = giverID;
    }

    public void setPackageInfo(WishGetRatePackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }
}
