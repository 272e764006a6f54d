/*
 * Holds a package's length, width, height, total and unit, read from a GLSize GraphQL fragment by
 * fromFragment and turned into a SizeInput for upload by toApolloUpload. It implements
 * Serializable so instances can go where Java serialization is used.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLSize;
import com.apollographql.apollo.sample.type.SizeInput;

import java.io.Serializable;

public class CnPackageSize implements Serializable {
    /**
     * Boxed Double fields allow null, which toApolloUpload treats as a value that is not set.
     */
    public Double length;
    public Double width;
    public Double height;
    public Double total;
    public String unit;

    public Double getHeight() {
        return height;
    }

    public Double getLength() {
        return length;
    }

    public Double getTotal() {
        return total;
    }

    public String getUnit() {
        return unit;
    }

    public Double getWidth() {
        return width;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    /**
     * The cast is not checked: a non-GLSize argument throws ClassCastException, and null gets
     * through the cast but then fails on length().
     */
    public CnPackageSize fromFragment(Object obj){
        GLSize glSize = (GLSize) obj;
        this.length = glSize.length();
        this.width = glSize.width();
        this.height = glSize.height();
        this.total = glSize.total();
        this.unit = glSize.unit();
        return this;
    }

    /**
     * Only non-null fields reach the builder; a size with just length 2.0 and unit set yields a
     * SizeInput carrying those two values and nothing else.
     */
    public SizeInput toApolloUpload(){
        SizeInput.Builder builder = SizeInput.builder();
        if (length != null){
            builder.length(length);
        }
        if (width != null){
            builder.width(width);
        }
        if (height != null){
            builder.height(height);
        }
        if (total != null){
            builder.total(total);
        }
        if (unit != null){
            builder.unit(unit);
        }
        return builder.build();
    }
}
