package unnamed;

/**
 * EventBus event: the conversation list reloads.
 */
public class ConversationRefreshEvent {
}
