package results

/** A failed load, holding its exception, under the name the send-out view model uses. */
typealias ErrorResult = app.convert.state.ErrorResult
