package attachments

/**
 * Who may see a file attached to a trade chat in dispute: only the moderator (uploaded as not
 * public), or the moderator and the other party.
 */
enum class AttachmentVisibility {
    MODERATOR_ONLY,
    MODERATOR_AND_DISPUTE_COUNTERPART,
}
