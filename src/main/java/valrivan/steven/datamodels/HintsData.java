/*
 * Groups nine HintsDataObject slots under short key-like names, with one getter and one setter per
 * slot and no other logic. Any slot that is never set is null, so each reader must handle null.
 */
package valrivan.steven.datamodels;

public class HintsData {
    /**
     * Five slots share this one declaration. There are no t_04 or t_06 fields, so a
     * reflection-based mapper such as Gson would skip keys with those names.
     */
    public HintsDataObject t_01, t_02, t_03, t_05, t_07;
    public HintsDataObject pr_01;
    public HintsDataObject c_01;
    public HintsDataObject po_01;
    public HintsDataObject s_02;

    public HintsDataObject getC_01() {
        return c_01;
    }

    public HintsDataObject getPo_01() {
        return po_01;
    }

    public HintsDataObject getPr_01() {
        return pr_01;
    }

    public HintsDataObject getS_02() {
        return s_02;
    }

    public HintsDataObject getT_01() {
        return t_01;
    }

    public HintsDataObject getT_02() {
        return t_02;
    }

    public HintsDataObject getT_03() {
        return t_03;
    }

    public HintsDataObject getT_05() {
        return t_05;
    }

    public HintsDataObject getT_07() {
        return t_07;
    }

    public void setC_01(HintsDataObject c_01) {
        this.c_01 = c_01;
    }

    public void setPo_01(HintsDataObject po_01) {
        this.po_01 = po_01;
    }

    public void setPr_01(HintsDataObject pr_01) {
        this.pr_01 = pr_01;
    }

    public void setS_02(HintsDataObject s_02) {
        this.s_02 = s_02;
    }

    public void setT_01(HintsDataObject t_01) {
        this.t_01 = t_01;
    }

    public void setT_02(HintsDataObject t_02) {
        this.t_02 = t_02;
    }

    public void setT_03(HintsDataObject t_03) {
        this.t_03 = t_03;
    }

    public void setT_05(HintsDataObject t_05) {
        this.t_05 = t_05;
    }

    public void setT_07(HintsDataObject t_07) {
        this.t_07 = t_07;
    }
}
