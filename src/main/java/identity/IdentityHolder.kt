package identity

import app.repository.RemoteResultRepository

/** Hands the marketplace the repository that loads the user's verification status. */
class IdentityHolder(val repository: RemoteResultRepository)
