/*
 * Groups addresses by string key in three maps: a list of strings per key, a list of AddressData
 * per key, and one default string per key. The class itself never checks that the three maps share
 * the same keys, and each map is null until it is set.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressOnlyDataModel {
  public HashMap<String, ArrayList<String>> addressKey;
  public HashMap<String, ArrayList<AddressData>> addressDatas;
  public HashMap<String, String> defaultAddresse;

  public HashMap<String, ArrayList<AddressData>> getAddressDatas() {
    return addressDatas;
  }

  public HashMap<String, ArrayList<String>> getAddressKey() {
    return addressKey;
  }

  public HashMap<String, String> getDefaultAddresse() {
    return defaultAddresse;
  }

  public void setAddressDatas(HashMap<String, ArrayList<AddressData>> addressDatas) {
    this.addressDatas = addressDatas;
  }

  public void setAddressKey(HashMap<String, ArrayList<String>> addressKey) {
    this.addressKey = addressKey;
  }

  public void setDefaultAddresse(HashMap<String, String> defaultAddresse) {
    this.defaultAddresse = defaultAddresse;
  }
}
