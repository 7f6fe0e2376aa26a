package usecases

/** Decides the direction of a conversion; ConvertViewModel is handed one. */
class ConvertDirectionUseCase
