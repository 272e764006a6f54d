/*
 * Holds nine independent boolean flags. Each is false on a new instance and can be changed through
 * its setter or directly, since the fields are public. Nothing in the class reads the flags or
 * ties one to another. The t_ series has only 01, 02, 03, 05 and 07, so no field, getter or setter
 * exists for the numbers between them.
 */
package valrivan.steven.datamodels;

public class UserHintsRecords {
    public boolean t_01, t_02, t_03, t_05, t_07;

    public boolean po_01;

    public boolean s_02;

    public boolean pr_01;

    public boolean c_01;

    public boolean isC_01() {
        return c_01;
    }

    public boolean isPo_01() {
        return po_01;
    }

    public boolean isPr_01() {
        return pr_01;
    }

    public boolean isS_02() {
        return s_02;
    }

    public boolean isT_01() {
        return t_01;
    }

    public boolean isT_02() {
        return t_02;
    }

    public boolean isT_03() {
        return t_03;
    }

    public boolean isT_05() {
        return t_05;
    }

    public boolean isT_07() {
        return t_07;
    }

    public void setC_01(boolean c_01) {
        this.c_01 = c_01;
    }

    public void setPo_01(boolean po_01) {
        this.po_01 = po_01;
    }

    public void setPr_01(boolean pr_01) {
        this.pr_01 = pr_01;
    }

    public void setS_02(boolean s_02) {
        this.s_02 = s_02;
    }

    public void setT_01(boolean t_01) {
        this.t_01 = t_01;
    }

    public void setT_02(boolean t_02) {
        this.t_02 = t_02;
    }

    public void setT_03(boolean t_03) {
        this.t_03 = t_03;
    }

    public void setT_05(boolean t_05) {
        this.t_05 = t_05;
    }

    public void setT_07(boolean t_07) {
        this.t_07 = t_07;
    }
}
