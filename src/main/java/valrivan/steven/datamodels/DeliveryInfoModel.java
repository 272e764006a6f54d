/*
 * Serializable set of store and recipient delivery details that can be written out as JSON through
 * Gson.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.Serializable;

@Keep
public class DeliveryInfoModel implements Serializable {

    public String storeName;
    public String storeAddr;
    public String storeId;
    public String storeTel;
    public String userName;
    public String userTel;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * The Addr and Id accessors read and write storeAddr and storeId, so their property names
     * differ from the field names.
     */
    public String getAddr() {
        return storeAddr;
    }

    public void setAddr(String addr) {
        this.storeAddr = addr;
    }

    public String getId() {
        return storeId;
    }

    public void setId(String id) {
        this.storeId = id;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    /**
     * Gson serializes fields by their declared names, not through the accessors, so the keys are
     * storeAddr and storeId; for example, a store id "12" appears as "storeId":"12". A default
     * Gson instance leaves out fields that are null.
     */
    public String toJson(){
        return new Gson().toJson(this);
    }
}
