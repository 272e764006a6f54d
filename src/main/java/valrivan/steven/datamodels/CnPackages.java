/*
 * Groups a package code with an optional CnPackageWeight and CnPackageSize, converting the whole
 * tree from a GLPackages fragment and back into a PackageInput for upload. Each direction hands
 * the nested parts to their own fromFragment and toApolloUpload.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLPackages;
import com.apollographql.apollo.sample.type.PackageInput;

import java.io.Serializable;

@Keep
public class CnPackages implements Serializable{
    public CnPackageWeight weight;
    public CnPackageSize size;
    public String code;

    public String getCode() {
        return code;
    }

    public CnPackageSize getSize() {
        return size;
    }

    public CnPackageWeight getWeight() {
        return weight;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSize(CnPackageSize size) {
        this.size = size;
    }

    public void setWeight(CnPackageWeight weight) {
        this.weight = weight;
    }

    /**
     * Weight and size are rebuilt only when the fragment has them, so when one is absent any value
     * already on this instance is kept; code is always overwritten, even with null.
     */
    public CnPackages fromFragment(Object obj){
        GLPackages glPackages = (GLPackages) obj;
        if (glPackages.weight() != null){
            this.weight = new CnPackageWeight().fromFragment(glPackages.weight().fragments().gLWeight());
        }
        if (glPackages.size() != null){
            this.size = new CnPackageSize().fromFragment(glPackages.size().fragments().gLSize());
        }
        this.code = glPackages.packageCode();
        return this;
    }

    /**
     * Nested inputs are added only for non-null members, so a package holding just a code uploads
     * only packageCode.
     */
    public PackageInput toApolloUpload(){
        PackageInput.Builder builder = PackageInput.builder();

        if (code != null){
            builder.packageCode(code);
        }
        if(size != null){
            builder.size(size.toApolloUpload());
        }
        if(weight != null){
            builder.weight(weight.toApolloUpload());
        }
        return builder.build();
    }

}
