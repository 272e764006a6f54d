package valrivan.steven.datamodels;

/**
 * Paging sent with the chat-list and message requests: skip entries, then at most limit.
 */
public class ChatPaging {
    public int skip;
    public int limit;

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
