package app.securityquestions

/** An error of loading or validating the security questions. */
abstract class SecurityQuestionsError
