package app.username

import app.client.ClientHolder
import app.values.ValueHolder

/** The username repository that the view model's holder wraps. */
internal val ClientHolder.service: ValueHolder get() = client.inner
