package valrivan.steven.datamodels;

import java.io.Serializable;

/**
 * A drop-off point picked on a map: its id, name, address and phone. Passed back in the result intent.
 */
public class TempBaseModel implements Serializable {
    public String id;
    public String name;
    public String addr;
    public String tel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
