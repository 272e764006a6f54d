/*
 * Mutable holder for one payment line: a name, an amount kept as text and an integer role, each
 * exposed through a public field and a matching getter and setter.
 */
package tech.velreto.tpdirect.api;

public class TPDPaymentItem {

    public String name;
    public String amount;
    public int role;

    public TPDPaymentItem(String name, String amount, int role) {
        this.name = name;
        this.amount = amount;
        this.role = role;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
