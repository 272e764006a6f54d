/*
 * Mutable holder for a take request on a post: designator, payer and taker ids, a method string,
 * and three groups of delivery details (ibox, family mart and palmbox), each with its own
 * string-keyed map, plus an address and an IBoxInfo. The getters and setters only read and write
 * the public fields. Nothing here ties the filled group to method, so callers must keep them
 * consistent.
 */
package valrivan.steven.datamodels;

import java.util.HashMap;


public class TakePostRequestDataModel {
    public String method;
    public String designatorID;

    public String payerID;
    public String takerID;
    /**
     * A primitive int, so an unset select type reads as 0 rather than null.
     */
    public int iboxSelectType;
    /**
     * The map holds Object values, so any value type can go in and readers must cast what they
     * take out. The getter returns this same map, not a copy.
     */
    public HashMap<String, Object> iboxCvs;

    public FamilyMartInfo familyMartInfo;
    public HashMap<String, Object> familyCvs;

    public DeliveryInfoModel palmboxInfo;
    public HashMap<String, Object> palmboxCvs;
    /**
     * The size is a free string; no set of allowed values is checked here.
     */
    public String palmboxSelectedSize;

    public AddressData addressData;
    public IBoxInfo iBoxInfo;

    public AddressData getAddressData() {
        return addressData;
    }

    public String getDesignatorID() {
        return designatorID;
    }

    public HashMap<String, Object> getFamilyCvs() {
        return familyCvs;
    }

    public FamilyMartInfo getFamilyMartInfo() {
        return familyMartInfo;
    }

    public HashMap<String, Object> getIboxCvs() {
        return iboxCvs;
    }

    public int getIboxSelectType() {
        return iboxSelectType;
    }

    public String getMethod() {
        return method;
    }

    public HashMap<String, Object> getPalmboxCvs() {
        return palmboxCvs;
    }

    public DeliveryInfoModel getPalmboxInfo() {
        return palmboxInfo;
    }

    public String getPalmboxSelectedSize() {
        return palmboxSelectedSize;
    }

    public String getPayerID() {
        return payerID;
    }

    public String getTakerID() {
        return takerID;
    }

    /**
     * The accessor names keep the field's lower-case i after get and set, matching iBoxInfo rather
     * than the usual bean capitalization.
     */
    public IBoxInfo getiBoxInfo() {
        return iBoxInfo;
    }

    public void setAddressData(AddressData addressData) {
        this.addressData = addressData;
    }

    public void setDesignatorID(String designatorID) {
        this.designatorID = designatorID;
    }

    public void setFamilyCvs(HashMap<String, Object> familyCvs) {
        this.familyCvs = familyCvs;
    }

    public void setFamilyMartInfo(FamilyMartInfo familyMartInfo) {
        this.familyMartInfo = familyMartInfo;
    }

    public void setIboxCvs(HashMap<String, Object> iboxCvs) {
        this.iboxCvs = iboxCvs;
    }

    public void setIboxSelectType(int iboxSelectType) {
        this.iboxSelectType = iboxSelectType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPalmboxCvs(HashMap<String, Object> palmboxCvs) {
        this.palmboxCvs = palmboxCvs;
    }

    public void setPalmboxInfo(DeliveryInfoModel palmboxInfo) {
        this.palmboxInfo = palmboxInfo;
    }

    public void setPalmboxSelectedSize(String palmboxSelectedSize) {
        this.palmboxSelectedSize = palmboxSelectedSize;
    }

    public void setPayerID(String payerID) {
        this.payerID = payerID;
    }

    public void setTakerID(String takerID) {
        this.takerID = takerID;
    }

    public void setiBoxInfo(IBoxInfo iBoxInfo) {
        this.iBoxInfo = iBoxInfo;
    }
}
