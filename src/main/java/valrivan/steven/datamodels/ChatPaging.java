package valrivan.steven.datamodels;

/**
 * Paging sent with the chat-list and message requests: skip entries, then at most limit.
 */
public class ChatPaging {
    public int skip;
    public int limit;
}
