/* Stand-in for the conversation state of Zoho SalesIQ Mobilisten (imported under the alias package "conversation"). */
package conversation;

public enum ConversationStatus {
    OPEN,
    CLOSED,
    MISSED
}
