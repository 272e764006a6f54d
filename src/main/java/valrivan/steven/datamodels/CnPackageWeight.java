/*
 * Holds a package weight value and its unit, read from a GLWeight fragment by fromFragment and
 * written to a WeightInput by toApolloUpload, which passes on only non-null fields.
 */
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
     * The cast is not checked: a non-GLWeight argument throws ClassCastException, and null throws
     * NullPointerException at value().
     */
    public CnPackageWeight fromFragment(Object obj){
        GLWeight glWeight = (GLWeight) obj;
        this.value = glWeight.value();
        this.unit = glWeight.unit();
        return this;
    }

    public WeightInput toApolloUpload(){
        WeightInput.Builder builder = WeightInput.builder();
        if (value != null){
            builder.value(value);
        }
        if (unit != null){
            builder.unit(unit);
        }
        return builder.build();
    }
}
