package valrivan.steven.datamodels;

import java.io.Serializable;

/**
 * A drop-off point picked on a map: its id, name and address. Passed back in the result intent.
 */
public class TempBaseModel implements Serializable {
    public String id;
    public String name;
    public String addr;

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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
