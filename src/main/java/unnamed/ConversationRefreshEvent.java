package unnamed;

/**
 * Posted after an IM login, so the conversation screens rebuild their lists for the new user.
 */
public class ConversationRefreshEvent {
}
