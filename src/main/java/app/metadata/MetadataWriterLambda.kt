/*
 * Describes schema entries on a SchemaBuilder for two names, with kind choosing one of six fixed
 * layouts of column and index calls. Kinds 0 to 3 declare firstName and secondName columns plus an
 * index on firstName. Kind 4 and any other value declare a single firstName column and a
 * two-option index on secondName.
 */
package app.metadata

import app.metadata.ColumnOptions.INTEGER
import app.metadata.ColumnOptions.LONG
import app.metadata.ColumnOptions.TEXT
import app.metadata.SchemaBuilder

/**
 * @property firstName the first name passed to the builder
 * @property secondName the second name passed to the builder
 * @property kind selects which entries are built
 */
internal data class MetadataWriterLambda(
    val firstName: String,
    val secondName: String,
    val kind: Int,
) : (SchemaBuilder) -> Unit {

    override fun invoke(builder: SchemaBuilder) {
        val secondName = secondName
        val firstName = firstName
        when (kind) {
            0 -> with(builder) {
                column(firstName, TEXT)
                column(
                    secondName,
                    TEXT,
                    TEXT,
                    LONG,
                    LONG
                )
                index(firstName, LONG)
            }

            1 -> with(builder) {
                column(firstName, TEXT)
                column(secondName, TEXT, TEXT, TEXT)
                index(firstName, TEXT)
            }

            2 -> with(builder) {
                column(firstName, TEXT)
                column(
                    secondName,
                    TEXT,
                    TEXT,
                    INTEGER,
                    LONG
                )

                index(firstName, LONG)

            }

            3 -> with(builder) {
                column(firstName, TEXT)
                // Kind 3 is the only branch that declares firstName twice, first as TEXT and then
                // as INTEGER.
                column(firstName, INTEGER)
                column(
                    secondName,
                    TEXT,
                    INTEGER,
                    INTEGER,
                    LONG
                )
                index(firstName, LONG)
            }

            4 -> with(builder) {
                column(firstName, INTEGER)
                index(secondName, TEXT, INTEGER)
            }

            else -> with(builder) {
                // Every kind outside 0 to 4, negatives included, lands here; this branch differs
                // from kind 4 only in giving firstName LONG instead of INTEGER.
                column(firstName, LONG)
                index(secondName, TEXT, INTEGER)
            }
        }
    }
}
