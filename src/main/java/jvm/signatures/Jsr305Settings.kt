/*
 * Holds JSR-305 report levels: a global level, an optional migration level and a per-annotation
 * map, with isDisabled derived once at construction. equals, hashCode and toString cover the three
 * level fields but not isDisabled.
 */
package jvm.signatures

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

class Jsr305Settings(val globalLevel: ReportLevel, val migrationLevel: ReportLevel?) {
    /**
     * Always empty here, so isDisabled depends only on the two levels.
     */
    val userDefinedLevelForSpecificAnnotation: Map<String, ReportLevel> = emptyMap()
    val isDisabled: Boolean

    init {
        // The lazily created value is not kept.
        lazy(SettingsLambda(0, this))
        // This runs after the map's initializer, because property initializers and init blocks run
        // in declaration order. A null migrationLevel leaves isDisabled false.
        isDisabled = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE &&
            userDefinedLevelForSpecificAnnotation.isEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false
        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: for a globalLevel hash of 3, a null migrationLevel (0) and a map hash of 5, the
        // result is (3*31+0)*31+5 = 2888.
        val result = (globalLevel.hashCode() * 31 + (migrationLevel?.hashCode() ?: 0)) * 31
        return userDefinedLevelForSpecificAnnotation.hashCode() + result
    }

    override fun toString(): String {
        return "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel, " +
            "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
    }
}
