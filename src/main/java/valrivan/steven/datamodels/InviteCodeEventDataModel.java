/*
 * Holds an event's name as a LanPack plus three long values, startAt, endAt and createdAt, through
 * plain getters and setters. A long that is never set is 0, so 0 cannot be told apart from an
 * unset value.
 */
package valrivan.steven.datamodels;

public class InviteCodeEventDataModel {
    public long startAt, endAt, createdAt;
    public LanPack name;

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public LanPack getName() {
        return name;
    }

    public long getStartAt() {
        return startAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setName(LanPack name) {
        this.name = name;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }
}
