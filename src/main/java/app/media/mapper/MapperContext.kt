package app.media.mapper

/** What a mapper may read while it maps a request's data: Coil's request options (its context). */
typealias MapperContext = coil.request.Options
