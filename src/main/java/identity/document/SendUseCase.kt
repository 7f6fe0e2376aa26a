package identity.document

/** The send use case, under the name the confirm step of a send gives it; the view model factory hands it in. */
typealias SendUseCase = app.flow.mapping.OptionsFactory
