/*
 * Models a nested address list: a list of Cities, each with a city name and a list of Districts,
 * each with a district name and a postCode string.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;

public class FileAddressList {
    public ArrayList<Cities> cities;

    /**
     * The getter is named for an ArrayList while the field is cities. The list itself is returned,
     * so changes made through it show up in this object.
     */
    public ArrayList<Cities> getCitiesArrayList() {
        return cities;
    }

    public void setCitiesArrayList(ArrayList<Cities> cities) {
        this.cities = cities;
    }

    /**
     * Cities is an inner (non-static) class, so building one directly needs an enclosing
     * FileAddressList instance, as in list.new Cities(); Districts likewise needs a Cities
     * instance.
     */
    public class Cities {
        public String city;
        public ArrayList<Districts> districts;

        public String getCity() {
            return city;
        }

        public ArrayList<Districts> getDistricts() {
            return districts;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistricts(ArrayList<Districts> districts) {
            this.districts = districts;
        }

        public class Districts {
            public String district;
            public String postCode;

            public String getDistrict() {
                return district;
            }

            public String getPostCode() {
                return postCode;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }
        }
    }
}
