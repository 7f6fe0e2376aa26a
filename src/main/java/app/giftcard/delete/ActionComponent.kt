package app.giftcard.delete

/** What the delete gift card dialog asks of its view model: close it, or delete the card with this id. */
sealed class ActionComponent {
    object Cancel : ActionComponent()

    class Delete(val id: Long) : ActionComponent()
}
