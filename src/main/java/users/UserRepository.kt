package users

/** The signed-in user's data, as the trade screen is handed it; the screen reads none of it yet. */
class UserRepository
