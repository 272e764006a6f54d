package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLSize;
import com.apollographql.apollo.sample.type.SizeInput;

import java.io.Serializable;

/**
 * Dimensions are boxed Doubles, so null means not given. toApolloUpload relies on this to skip
 * them.
 */
public class CnPackageSize implements Serializable {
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
     * Unchecked cast: any other type throws ClassCastException, and null throws
     * NullPointerException. Values, nulls included, are copied as given.
     */
    public CnPackageSize fromFragment(Object obj){
        GLSize GLSize = (GLSize) obj;
        this.length = GLSize.length();
        this.width = GLSize.width();
        this.height = GLSize.height();
        this.total = GLSize.total();
        this.unit = GLSize.unit();
        return this;
    }

    /**
     * Only non-null fields are set on the builder. For example, a size with just length and unit
     * sends those two and leaves the rest unset.
     */
    public SizeInput toApolloUpload(){
        SizeInput.Builder cb = SizeInput.builder();
        if (length != null){
            cb.length(length);
        }
        if (width != null){
            cb.width(width);
        }
        if (height != null){
            cb.height(height);
        }
        if (total != null){
            cb.total(total);
        }
        if (unit != null){
            cb.unit(unit);
        }
        return cb.build();
    }
}
