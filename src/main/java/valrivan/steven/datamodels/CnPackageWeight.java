package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLWeight;
import com.apollographql.apollo.sample.type.WeightInput;

import java.io.Serializable;

@Keep
public class CnPackageWeight implements Serializable {
    public Double value;
    public String unit;

    public String getUnit() {
        return unit;
    }

    public Double getValue() {
        return value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Unchecked cast: any other type throws ClassCastException, and null throws
     * NullPointerException.
     */
    public CnPackageWeight fromFragment(Object obj){
        GLWeight GLWeight = (GLWeight) obj;
        this.value = GLWeight.value();
        this.unit = GLWeight.unit();
        return this;
    }

    /**
     * value and unit are set only when non-null, so a missing one is left unset on the builder.
     */
    public WeightInput toApolloUpload(){
        WeightInput.Builder cb = WeightInput.builder();
        if (value != null){
            cb.value(value);
        }
        if (unit != null){
            cb.unit(unit);
        }
        return cb.build();
    }
}
