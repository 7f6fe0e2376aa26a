package jvm.signatures

/** The lazy bodies of the JSR-305 settings; kind 0 lists the settings' levels as their description. */
class SettingsLambda(private val kind: Int, private val settings: Jsr305Settings) : () -> Array<String> {
    override fun invoke(): Array<String> = buildList {
        add(settings.globalLevel.description)
        settings.migrationLevel?.let { add("under-migration:${it.description}") }
        settings.userDefinedLevelForSpecificAnnotation.forEach { (name, level) -> add("@$name:${level.description}") }
    }.toTypedArray()
}
